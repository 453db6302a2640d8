/*
 * A no-argument function object that returns the fragment given at construction, so a caller that
 * needs a deferred ViewModelStoreOwner can use the fragment itself.
 */
package app.gameui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // f9.a_2
    public final Object invoke() {
        return this.fragment;
    }
}
