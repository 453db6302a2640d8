/*
 * Splash fragment that inflates fragment_splash and, as soon as its view is created, navigates
 * with an action whose id is computed at run time.
 */
package ph.ixrabex.shakeysap.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFragment extends Fragment {

  public SplashFragment() {
    // Passing the layout to the Fragment constructor makes the base class inflate it, so no
    // onCreateView override is needed.
    super(ph.ixrabex.shakeysap.R.layout.fragment_splash);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // Navigation runs on every view creation, so a recreated view navigates again.
    Intrinsics.checkNotNullParameter(view, "view");
    // The id passed on is computed at run time from an encoded expression.
    NavHostFragment.findNavController(this).navigate(new ActionOnlyNavDirections(2047250775 - ((Integer.parseInt("lm2r6c", 35) ^ 0xca78048d) - -1898852496)));
  }
}
