package ph.ixrabex.shakeysap.ui;

import a0.a_2;

import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.v0;
import androidx.lifecycle.ViewModelLazy;

import g9.h_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ph.ixrabex.shakeysap.LoadingFragmentViewModel;

import screens.FactoryLambda;
import app.gameui.FragmentOwnerProvider;
import app.gameui.HiltFragmentBase;
import app.gameui.LoadingBindingInflater;
import app.gameui.NoOpBackCallback;
import app.gameui.OwnerExtrasProvider;
import screens.OwnerLambda;
import app.gameui.SetObserversCoroutine;
import screens.StoreLambda;

import app.datastore.i_2;

import x0.d_2;

public final class LoadingFragment extends HiltFragmentBase {

  public static final int DEFAULT_CODE = 0;

  public i_2<d_2> stateHolder;

  public WebView webView;

  public final ViewModelLazy viewModel$delegate;

  public LoadingFragment() {
    super(LoadingBindingInflater.INSTANCE);
    FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
    v8.d_2 owner$delegate = a_2.w(new OwnerLambda(1, ownerProvider));
    // The ViewModel is created lazily on first access, keyed by the LoadingFragmentViewModel
    // class. The store, extras and factory all come from the same lazily resolved owner.
    this.viewModel$delegate = a_2.
        j(this,
            Reflection.getOrCreateKotlinClass(LoadingFragmentViewModel.class),
            new StoreLambda(1, (Serializable) owner$delegate),
            new OwnerExtrasProvider(owner$delegate),
            new FactoryLambda(this, owner$delegate, 1));
  }

  /**
   * The first call creates the ViewModel, so it must run while the owner can be resolved.
   */
  public static final LoadingFragmentViewModel getViewModel(LoadingFragment fragment) {
    return (LoadingFragmentViewModel) fragment.viewModel$delegate.getValue();
  }

  @Override
  public final void P(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    NoOpBackCallback onBackPressedCallback = new NoOpBackCallback();
    ComponentActivity activity = T();
    v0 fragmentViewLifecycleOwner = R;
    // The view lifecycle owner exists only between view creation and destruction. Outside that
    // window this throws rather than registering the back callback.
    if (fragmentViewLifecycleOwner == null) {
      throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }
    // The back callback is bound to the lifecycle of this fragment's view.
    activity.j.a(fragmentViewLifecycleOwner, onBackPressedCallback);
    // Logs under a fixed tag each time the view is set up.
    Log.d("myTag", "LoadingFragment");
    // Observers start in a coroutine tied to this fragment's lifecycle scope.
    h_2.j(this).i(new SetObserversCoroutine(this, null));
  }

}
