/*
 * Binder interface for invalidation notices carrying table names, with a proxy that sends
 * onInvalidated to a remote binder as transaction code 1 without a reply parcel.
 */
package app.chat.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {

    public static abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {
        public static final int FIRST_TRANSACTION = 0;

        public static final class InvalidationCallbackProxy implements InvalidationCallback {
            public IBinder binder;

            /**
             * The proxy only wraps the binder it is given; asBinder hands that same binder back.
             */
            public InvalidationCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public final IBinder asBinder() {
                return this.binder;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    IBinder remote = this.binder;
                    // One-way call; the result of a failed transaction is ignored.
                    if (!remote.transact(1, parcel, null, 1)) {
                        int firstTransaction = InvalidationCallbackStub.FIRST_TRANSACTION;
                    }
                } finally {
                    // The pooled parcel is recycled in finally, including when transact throws a
                    // RemoteException.
                    parcel.recycle();
                }
            }
        }
    }

    void onInvalidated(String[] tables) throws RemoteException;
}
