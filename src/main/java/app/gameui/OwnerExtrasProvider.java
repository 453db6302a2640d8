package app.gameui;

import androidx.lifecycle.w0_2;

/**
 * Supplies creation extras from the owner when it provides defaults.
 */
public final class OwnerExtrasProvider extends g9.j_2 implements f9.a_2 {
    public final v8.d_2 owner;

    public OwnerExtrasProvider(v8.d_2 ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }

    @Override // f9.a_2
    public final Object m() {
        w0_2 storeOwner = a0.a_2.b(this.owner);
        androidx.lifecycle.k_2 factoryOwner = storeOwner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) storeOwner : null;
        e1.a_2 extras = factoryOwner != null ? factoryOwner.m() : null;
        // Falls back to empty extras so the result is never null.
        return extras == null ? e1.a_2.a_3.b : extras;
    }
}
