// Stand-in for Google Play services' GoogleApi: a device service that is not here.
package com.google.android.gms.common.api;

/**
 * Empty in this stub, unlike GoogleApi, which has client methods.
 */
public class b_2<O extends a_2.c_2> {
}
