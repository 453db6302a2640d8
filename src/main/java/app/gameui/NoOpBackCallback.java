package app.gameui;

/**
 * Enabled back callback that swallows back presses and does nothing.
 */
public final class NoOpBackCallback extends androidx.activity.j_2 {
    public NoOpBackCallback() {
        super(true);
    }

    @Override // androidx.activity.j_2
    public final void a() {
    }
}
