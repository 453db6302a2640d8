package app.gameui;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

/**
 * Supplies the view-model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
public final class DefaultFactoryProvider extends g9.j_2 implements f9.a_2 {
    public final androidx.fragment.app.p fragment;
    public final v8.d_2 ownerLazy;

    public DefaultFactoryProvider(androidx.fragment.app.p fragment, v8.d_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override // f9.a_2
    public final Object m() {
        t0_2.b_2 factory;
        w0_2 owner = a0.a_2.b(this.ownerLazy);
        androidx.lifecycle.k_2 factoryOwner = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
        // A null owner factory falls through to the fragment, so the result is never null.
        if (factoryOwner == null || (factory = factoryOwner.l()) == null) {
            factory = this.fragment.l();
        }
        g9.i_2.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
