package internal;

import com.google.android.gms.common.api.Scope;

import java.util.Map;
import java.util.Set;

/**
 * Scopes the client asks for, and the settings of its optional APIs.
 */
public final class ClientSettings {
    public final Set<Scope> scopes;
    /**
     * Keyed by API. An API with no entry has no optional settings.
     */
    public final Map<com.google.android.gms.common.api.a_2<?>, OptionalApiSettings> optionalApiSettings;

    public ClientSettings(Set<Scope> scopes, Map<com.google.android.gms.common.api.a_2<?>, OptionalApiSettings> optionalApiSettings) {
        this.scopes = scopes;
        this.optionalApiSettings = optionalApiSettings;
    }
}
