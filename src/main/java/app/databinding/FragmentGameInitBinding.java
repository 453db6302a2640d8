/*
 * Holds the root and three buttons of the init-game layout; every view is passed in by the caller,
 * so the binding itself searches for none.
 */
package app.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_game_init: back, start (btnGame) and instructions (btnInstruction).
 */
public final class FragmentGameInitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button backButton;
    public final Button startButton;
    public final Button retryButton;

    public FragmentGameInitBinding(ConstraintLayout rootView, Button backButton, Button startButton, Button retryButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.startButton = startButton;
        this.retryButton = retryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, so callers get the layout type without
        // a cast.
        return rootView;
    }
}
