// Stand-in for Google Play services' Scope (an OAuth scope): a device service that is not here.
package com.google.android.gms.common.api;

/**
 * It has no scope string and compares by identity, unlike Play services' Scope, which compares its
 * scope string.
 */
public final class Scope {
}
