package screens;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the view-model store owner through the given producer.
 */
public final class OwnerLambda extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<?> ownerProducer;

    // The code tells lambdas of one shape apart; this class has one meaning.
    public OwnerLambda(int code, Function0<?> ownerProducer) {
        // Arity 0, matching invoke's empty argument list.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // The cast is unchecked, so a producer giving anything but a store owner throws
        // ClassCastException.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
