/*
 * Reads the advertising ID and the limit-ad-tracking flag by binding to the Google Play services
 * identifier service and sending two raw Binder transactions. getAdvertisingIdInfo checks the
 * thread and the Play Store package, binds with a ServiceConnectionWaiter, and blocks in
 * takeBinder until onServiceConnected hands over the binder. It then sends both transactions and
 * unbinds. Every failure leaves through rethrow, so callers can receive checked exceptions such as
 * IOException without a throws clause.
 */
package ads.identifier2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import app.dorvelio.ui.ComposeUtils;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AdvertisingIdClient {
    public static AdInfo getAdvertisingIdInfo(Context context) {
        // takeBinder can block for up to 30 seconds, so a call on the main thread is refused up
        // front.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        } else {
            try {
                // Only probes for the Play Store package and discards the result; a missing
                // package throws NameNotFoundException, which the outer catch rethrows unchanged.
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                // The constructor ignores its argument, so null is enough.
                ServiceConnectionWaiter connection = new ServiceConnectionWaiter((ComposeUtils) null);
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                // If binding fails, control skips this block and reaches the IOException below;
                // unbinding happens only after a successful bind.
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // Null here means no binder arrived within the 30 second poll window.
                        IBinder binder = connection.takeBinder();
                        if (binder == null) {
                            throw new IOException("Google Play connection failed");
                        } else {

                            String advertisingId;
                            boolean limitAdTracking;
                            {
                                // Each transaction uses its own fresh pair of parcels, released in
                                // the finally block even when transact or readException throws.
                                Parcel data = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    // The service side checks this token before reading any
                                    // arguments, so it must match the service's interface name
                                    // exactly.
                                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                                    binder.transact(1, data, reply, 0);
                                    // Rethrows any exception the service wrote into the reply,
                                    // before the result is read.
                                    reply.readException();
                                    advertisingId = reply.readString();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                            }
                            {
                                Parcel data = Parcel.obtain();
                                Parcel reply = Parcel.obtain();
                                try {
                                    data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                                    // The second transaction carries one int argument, here 1, and
                                    // then reads an int reply.
                                    data.writeInt(1);
                                    binder.transact(2, data, reply, 0);
                                    reply.readException();
                                    // Any nonzero int becomes true; for example a reply of 1 gives
                                    // true and 0 gives false.
                                    limitAdTracking = 0 != reply.readInt();
                                } finally {
                                    reply.recycle();
                                    data.recycle();
                                }
                            }
                            return new AdInfo(advertisingId, limitAdTracking);
                        }
                    } finally {
                        // Runs after both transactions or after any exception from them, so the
                        // binding never outlives the call.
                        context.unbindService(connection);
                    }
                }
                throw new IOException("Google Play connection failed");
            } catch (Throwable e) {
                // rethrow never returns normally, so the throw keyword only satisfies the
                // compiler's flow check; T is inferred as RuntimeException, which lets checked
                // causes escape undeclared.
                throw rethrow(e);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is, whatever its
        // type.
        throw (T) thrown;
    }

    /**
     * Immutable result holder; id is null if the service wrote a null string.
     */
    public static final class AdInfo {

        public final String id;
        public final boolean limitAdTracking;

        public AdInfo(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    /**
     * Hands the binder from the connection callback to the thread waiting in takeBinder through a
     * queue of capacity one.
     */
    public static final class ServiceConnectionWaiter implements ServiceConnection {
        /**
         * Set by the first takeBinder call; a second call on the same instance throws
         * IllegalStateException.
         */
        public boolean connectionUsed;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public ServiceConnectionWaiter(ComposeUtils composeUtils) {
            this.connectionUsed = false;
            this.binderQueue = new LinkedBlockingQueue<>(1);
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // With capacity one, a second put blocks until the first binder has been taken.
                this.binderQueue.put(binder);
            } catch (InterruptedException e) {
            }

        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }

        public final IBinder takeBinder() throws InterruptedException {
            if (this.connectionUsed) {
                throw new IllegalStateException();
            } else {
                this.connectionUsed = true;
                // Returns null if no binder arrives within 30 000 ms.
                return this.binderQueue.poll(30000L, TimeUnit.MILLISECONDS);
            }
        }
    }
}
