package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import ph.ixrabex.shakeysap.R;

/**
 * Start button of the init-game menu: opens the game screen.
 */
public final class StartClickAction implements View.OnClickListener {
    public final Fragment fragment;

    // The code tells the menu's click actions apart; each class here has one meaning.
    public StartClickAction(int code, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must sit inside a nav host. Navigating with an action the current
        // destination lacks throws.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_initGameFragment_to_gameFragment);
    }
}
