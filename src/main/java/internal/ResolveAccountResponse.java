/*
 * Bundles what account resolution returns: a status, the binder through which the account's
 * accessor is reached, the granted scopes and an int of flags, each stored as given.
 * ClientImplTest builds one with null scopes and zero flags and expects its binder to reach the
 * API client as the accessor.
 */
package internal;

import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import common.ConnectionStatus;

/**
 * The account resolved by sign-in: its accessor, the scopes granted and flags.
 */
public final class ResolveAccountResponse {
    public final ConnectionStatus status;
    public final IBinder accessorBinder;
    public final Set<Scope> grantedScopes;
    public final int resolvedFlags;

    public ResolveAccountResponse(ConnectionStatus status, IBinder accessorBinder, Set<Scope> grantedScopes, int resolvedFlags) {
        this.status = status;
        this.accessorBinder = accessorBinder;
        this.grantedScopes = grantedScopes;
        this.resolvedFlags = resolvedFlags;
    }
}
