/*
 * An enabled back-press callback whose handler does nothing, so registering it swallows back
 * presses with no navigation.
 */
package app.gameui;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    @Override // androidx.activity.j_2
    public final void handleOnBackPressed() {
    }
}
