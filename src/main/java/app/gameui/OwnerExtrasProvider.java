/*
 * Supplies CreationExtras for ViewModel creation from a lazily resolved store owner. invoke
 * returns the owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory. It falls back to CreationExtras.Empty when the owner lacks
 * that interface or returns null, so the result is never null.
 */
package app.gameui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public OwnerExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }

    @Override // f9.a_2
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
