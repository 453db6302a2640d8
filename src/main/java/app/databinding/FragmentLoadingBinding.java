package app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_loading: the root frame holds the web page once it is shown.
 */
public final class FragmentLoadingBinding implements ViewBinding {
    public final FrameLayout coordinatorHolder;

    public FragmentLoadingBinding(FrameLayout root) {
        // The holder is the root frame itself, so getRoot returns the same view.
        this.coordinatorHolder = root;
    }

    @Override
    public FrameLayout getRoot() {
        return coordinatorHolder;
    }
}
