package app.gameui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;

import com.onesignal.e3_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import java.util.Set;

import ph.ixrabex.shakeysap.ui.LoadingFragment;

/**
 * Hilt base for LoadingFragment: wraps the context, builds the component lazily and injects
 * exactly once across both attach paths.
 */
public abstract class HiltFragmentBase extends app.coroutines.BaseFragment implements o8.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.e_2 componentManager;
    public boolean disableContextFix;
    public boolean injected = false;
    public final Object lock = new Object();

    public HiltFragmentBase(f9.q_2 bindingInflater) {
        super(bindingInflater);
    }

    // Wraps the host context once and reads the @DisableFragmentGetContextFix binding.
    public final void injectIfNeeded() {
        // Runs at most once; later attaches reuse the first wrapper and flag.
        if (this.contextWrapper == null) {
            Context context = super.j();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            Set flags = ((k8.a_2) a1.a_2.q(super.j(), k8.a_2.class)).b();
            int size = flags.size();
            boolean single = true;
            Object[] formatArgs = new Object[0];
            // More than one bound flag is a configuration error and fails fast.
            if (size > 1) {
                single = false;
            }
            if (!single) {
                throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", formatArgs));
            }
            // No binding means the fix stays disabled, so j() may hand out the wrapper even before
            // attach.
            this.disableContextFix = !flags.isEmpty() ? ((Boolean) flags.iterator().next()).booleanValue() : true;
        }
    }

    @Override // androidx.fragment.app.p
    public final void B(Context context) {
        super.B(context);
        injectIfNeeded();
        // B and z can both run for one attach; the flag keeps injection to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoadingFragmentInjector) h()).injectLoadingFragment((LoadingFragment) this);
    }

    @Override // androidx.fragment.app.p
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Inflated views get the fragment-scoped wrapper so they can resolve view-scoped bindings.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // o8.b_2
    public final Object h() {
        // Double-checked locking; the volatile field makes the created manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.e_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override // androidx.fragment.app.p
    public final Context j() {
        // Returns null while detached only when the fix flag is false.
        if (super.j() == null && !this.disableContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.p
    public final t0_2.b_2 l() {
        t0_2.b_2 defaultFactory = super.l();
        l8.c_2 factories = ((l8.b_2) e3_2.p(this, l8.b_2.class)).a();
        factories.getClass();
        defaultFactory.getClass();
        // Combines the default factory with the Hilt-provided factories.
        return new l8.f(factories.a, defaultFactory, factories.b);
    }

    @Override // androidx.fragment.app.p
    public final void z(Activity activity) {
        this.G = true;
        boolean sameContext = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null) {
            // Walk down to the Activity behind the stored wrapper.
            Context context = wrapper;
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper is reached.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        // A retained fragment reattached to a different Activity would keep stale injections, so
        // this throws.
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoadingFragmentInjector) h()).injectLoadingFragment((LoadingFragment) this);
    }
}
