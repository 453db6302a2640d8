package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Back button of the init-game menu: closes the app.
 */
public final class BackClickAction implements View.OnClickListener {
    public final Fragment fragment;

    // The code tells the menu's click actions apart; each class here has one meaning.
    public BackClickAction(int code, Fragment fragment) {
        // The code is not stored.
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws when the fragment is not attached.
        fragment.requireActivity().finish();
    }
}
