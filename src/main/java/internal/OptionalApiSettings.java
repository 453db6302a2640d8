/*
 * Carries the scope set an optional API asks for, keeping the given set itself rather than a copy.
 */
package internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Scopes an optional API needs.
 */
public final class OptionalApiSettings {
    public final Set<Scope> scopes;

    public OptionalApiSettings(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
