package screens;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view-model store of the lazily resolved owner.
 */
public final class StoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Lazy<?> ownerLazy;

    // The code tells lambdas of one shape apart; this class has one meaning.
    public StoreLambda(int code, Lazy<?> ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public ViewModelStore invoke() {
        // The owner is resolved on first use, not at construction. A non-owner value throws
        // ClassCastException.
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
