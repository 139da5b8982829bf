/*
 * Server side of the multi-instance invalidation Binder interface: onTransact checks each call's
 * interface token, decodes its arguments and hands them to this object cast to
 * MultiInstanceInvalidationService$b, so any instance must be that subclass. Code 1 reads a
 * callback and a name, passes them to r and replies with its int result; code 2 removes a callback
 * and a client id under a lock; code 3 passes table names and a client id to p and writes no
 * reply. The descriptor query returns the interface name, and other codes fall through to Binder.
 */
package app.chat.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

public abstract class InvalidationServiceStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * attachInterface lets queryLocalInterface in the same process return this object instead of a
     * proxy.
     */
    public InvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        InvalidationCallback callback = null;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // 1598968902 is the interface descriptor transaction
                    if (code != 1598968902) {
                        return super.onTransact(code, parcel, reply, flags);
                    }
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                int clientId = parcel.readInt();
                String[] tables = parcel.createStringArray();
                ((MultiInstanceInvalidationService$b) this).p(tables, clientId);
                return true;
            }
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder binder = parcel.readStrongBinder();
            // A binder from the same process is used as the callback directly; a remote one is
            // wrapped in a proxy, and a null binder leaves the callback null.
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (local != null && local instanceof InvalidationCallback) {
                    callback = (InvalidationCallback) local;
                } else {
                    callback = new InvalidationCallback.InvalidationCallbackStub.InvalidationCallbackProxy(binder);
                }
            }
            int clientId = parcel.readInt();
            MultiInstanceInvalidationService$b service = (MultiInstanceInvalidationService$b) this;
            // The client id is boxed so remove matches it as an object, not a position, and both
            // removals happen while holding the x lock.
            synchronized (service.this$0.x) {
                service.this$0.x.unregister(callback);
                service.this$0.w.remove(Integer.valueOf(clientId));
            }
            reply.writeNoException();
            return true;
        }
        parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        IBinder binder = parcel.readStrongBinder();
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (local != null && local instanceof InvalidationCallback) {
                callback = (InvalidationCallback) local;
            } else {
                callback = new InvalidationCallback.InvalidationCallbackStub.InvalidationCallbackProxy(binder);
            }
        }
        String name = parcel.readString();
        int result = ((MultiInstanceInvalidationService$b) this).r(callback, name);
        reply.writeNoException();
        reply.writeInt(result);
        return true;
    }
}
