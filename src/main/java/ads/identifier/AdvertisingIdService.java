/*
 * Defines a Binder IPC interface that reads an advertising ID and a limit-ad-tracking flag from
 * another process. The nested Proxy wraps a remote IBinder and turns each call into one
 * synchronous transaction. It writes the interface token into a request Parcel and sends code 1
 * for the ID or code 2 for the flag. It then rethrows any exception the remote side reported, and
 * only after that reads the typed result from the reply.
 */
package ads.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {


    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;


    abstract class Stub extends Binder implements AdvertisingIdService  {

        // Client-side proxy that forwards calls to the remote advertising ID provider
        public static class Proxy implements AdvertisingIdService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side can compare this token with its own descriptor, so it
                    // must match the string the provider expects.
                    data.writeInterfaceToken("androidx.ads.identifier.provider.IAdvertisingIdService");
                    remote.transact(1,data,reply,0);
                    // readException rethrows an exception the remote side wrote into the reply, so
                    // it has to come before the result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    data.recycle();
                    reply.recycle();
                }

            }

            @Override
            public boolean isLimitAdTrackingEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.ads.identifier.provider.IAdvertisingIdService");
                    remote.transact(2,data,reply,0);
                    reply.readException();
                    // The boolean travels as an int, and any nonzero value reads as true.
                    return reply.readInt() != 0;
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        }


        public static  final int descriptorId = 0;
    }

}
