package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Gives a client the signed-in account.
 */
public interface AccountAccessor extends IInterface {
    // Local side: a binder of this kind is found by its descriptor and used without a proxy.
    class Stub extends Binder implements AccountAccessor {
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, which is 1.
         */
        public static final int code = IBinder.FIRST_CALL_TRANSACTION; // transaction of the account call

        public Stub() {
            // Registers this stub under the descriptor, so a local queryLocalInterface lookup
            // returns it without a proxy.
            attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
