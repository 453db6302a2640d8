/*
 * Loading screen fragment that gets its view model lazily, registers a back-press callback tied to
 * its view lifecycle and, once started, runs a coroutine that sets up observers. The view model
 * comes from createViewModelLazy with a lazily resolved owner, so it is built on the first
 * getViewModel call. Hilt injects dataStore.
 */
package ph.ixrabex.shakeysap.ui;

import android.os.Bundle;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ph.ixrabex.shakeysap.LoadingFragmentViewModel;

import app.gameui.DefaultFactoryProvider;
import app.gameui.FragmentOwnerProvider;
import app.gameui.HiltFragmentBase;
import app.gameui.LoadingBindingInflater;
import app.gameui.NoOpBackCallback;
import app.gameui.OwnerExtrasProvider;
import screens.OwnerLambda;
import app.gameui.SetObserversCoroutine;
import screens.StoreLambda;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentViewModelLazyKt;
import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LoadingFragment extends HiltFragmentBase {

  public static final int DEFAULT_CODE = 0;

  @Inject
  public DataStore<Preferences> dataStore;

  public WebView webView;

  public final ViewModelLazy viewModel$delegate;

  public LoadingFragment() {
    super(LoadingBindingInflater.INSTANCE);
    FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
    // The owner is resolved once and shared by the store, extras and factory providers, so all
    // three use the same owner.
    Lazy owner$delegate = LazyKt.lazy(new OwnerLambda(1, ownerProvider));
    this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.
        createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(LoadingFragmentViewModel.class),
            new StoreLambda(1, owner$delegate),
            new OwnerExtrasProvider(owner$delegate),
            new DefaultFactoryProvider(this, owner$delegate));
  }

  /**
   * Static accessor for the view model; the first call, from any caller, creates it through the
   * lazy delegate.
   */
  public static final LoadingFragmentViewModel getViewModel(LoadingFragment fragment) {
    return (LoadingFragmentViewModel) fragment.viewModel$delegate.getValue();
  }

  public final LoadingFragmentViewModel getViewModel() {
    return getViewModel(this);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    NoOpBackCallback onBackPressedCallback = new NoOpBackCallback();
    ComponentActivity activity = requireActivity();
    LifecycleOwner fragmentViewLifecycleOwner = getViewLifecycleOwner();
    // Registering the callback outside the view's lifetime fails with this message rather than
    // with a null owner.
    if (fragmentViewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }
    // The back callback is bound to the lifecycle of this fragment's view.
    activity.getOnBackPressedDispatcher().addCallback(fragmentViewLifecycleOwner, onBackPressedCallback);
    Log.d("myTag", "LoadingFragment");
    // launchWhenStarted runs the block only while the fragment lifecycle is at least STARTED and
    // suspends it while stopped; it follows the fragment lifecycle, not the view lifecycle, and
    // ends when the fragment is destroyed.
    LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(
        (scope, continuation) -> new SetObserversCoroutine(this).invoke(continuation));
  }

}
