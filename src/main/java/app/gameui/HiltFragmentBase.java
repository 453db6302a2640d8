/*
 * Hilt base for the loading fragment. It wraps the host context, builds the fragment's component
 * lazily, and injects the fragment once on attach. Both onAttach overloads run the same sequence:
 * attach, set up the wrapper through injectIfNeeded, then inject unless the injected flag is
 * already set. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's fragment factory.
 */
package app.gameui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import core.BindingFragment;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import java.util.Set;

import ph.ixrabex.shakeysap.ui.LoadingFragment;

public abstract class HiltFragmentBase extends BindingFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextFix;
    public boolean injected = false;
    /**
     * Used only as the monitor when generatedComponent creates componentManager.
     */
    public final Object lock = new Object();

    public HiltFragmentBase(Function3 bindingInflater) {
        super(bindingInflater);
    }

    // Wraps the host context once and reads the @DisableFragmentGetContextFix binding.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // The wrapper is built on super.getContext, the unwrapped host context, because this
            // class's getContext would return the wrapper itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            Set flags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            int size = flags.size();
            boolean single = true;
            Object[] formatArgs = new Object[0];
            // Zero or one bound value is accepted; two or more are rejected.
            if (size > 1) {
                single = false;
            }
            if (!single) {
                throw new IllegalStateException(String.format("Cannot bind the flag @DisableFragmentGetContextFix more than once.", formatArgs));
            }
            // No binding means the fix stays disabled, so getContext() may hand out the wrapper even before
            // attach.
            this.disableContextFix = !flags.isEmpty() ? ((Boolean) flags.iterator().next()).booleanValue() : true;
        }
    }

    @Override // androidx.fragment.app.p
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Both onAttach forms can run for one attach; the flag keeps injection to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoadingFragmentInjector) generatedComponent()).injectLoadingFragment((LoadingFragment) this);
    }

    @Override // androidx.fragment.app.p
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper context, so views inflated for this fragment see
        // that wrapper instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // o8.b_2
    public final Object generatedComponent() {
        // The unsynchronized test skips the lock once the manager exists, and the second test
        // inside the lock keeps two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.p
    public final Context getContext() {
        // An unattached fragment with the fix enabled gets null, as the platform gives. Otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.p
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // getClass() forces a null check on the superclass factory before Hilt wraps it.
        defaultFactory.getClass();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override // androidx.fragment.app.p
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different Activity than the one the stored wrapper was built on is
        // rejected, because the wrapper and the injected objects belong to the first host.
        boolean sameContext = true;
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null) {
            // Walk down to the Activity behind the stored wrapper.
            Context context = wrapper;
            // The walk stops at the first Activity or at the first context that is not a
            // ContextWrapper. If it ends on something other than this activity, the attach is
            // rejected.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            }
        }
        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((LoadingFragmentInjector) generatedComponent()).injectLoadingFragment((LoadingFragment) this);
    }
}
