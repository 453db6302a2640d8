package app.gameui;

import android.content.DialogInterface;

import ph.ixrabex.shakeysap.ui.InitGameFragment;

/**
 * Dialog button handler that does nothing beyond touching a static field.
 */
public final class InitGameClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Reads a static field of InitGameFragment and takes no further action.
        int ignored = InitGameFragment.DEFAULT_CODE;
    }
}
