package app.gameui;

/**
 * Uses the fragment itself as the view-model store owner.
 */
public final class FragmentOwnerProvider extends g9.j_2 implements f9.a_2 {
    public final androidx.fragment.app.p fragment;

    public FragmentOwnerProvider(androidx.fragment.app.p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // f9.a_2
    public final Object m() {
        return this.fragment;
    }
}
