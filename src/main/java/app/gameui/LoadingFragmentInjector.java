/*
 * Hilt entry point on the fragment component; calling injectLoadingFragment fills the given
 * fragment's injected members from that component.
 */
package app.gameui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import ph.ixrabex.shakeysap.ui.LoadingFragment;

/**
 * Members-injects LoadingFragment from its fragment component.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface LoadingFragmentInjector {
    void injectLoadingFragment(LoadingFragment fragment);
}
