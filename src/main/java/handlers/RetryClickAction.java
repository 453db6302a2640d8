package handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.gameui.InitGameClickListener;

import ph.ixrabex.shakeysap.R;

/**
 * Instructions button of the init-game menu: shows the rules in a dialog.
 */
public final class RetryClickAction implements View.OnClickListener {
    public final Fragment fragment;

    // The code tells the menu's click actions apart; each class here has one meaning.
    public RetryClickAction(int code, Fragment fragment) {
        // The code is not stored.
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws when the fragment is detached. A click on the button also closes
        // the dialog, as AlertDialog does by default.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.instructions)
                .setMessage(R.string.instructions_text)
                .setPositiveButton(R.string.ok, new InitGameClickListener())
                .show();
    }
}
