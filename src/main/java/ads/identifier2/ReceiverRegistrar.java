/*
 * Registers broadcast receivers so that their callbacks run on one shared background thread
 * instead of the main thread, choosing the registerReceiver overload by API level.
 */
package ads.identifier2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

public class ReceiverRegistrar {
    public static volatile Handler receiverHandler;
    public static volatile Handler fallbackHandler;
    public static final Object lock = new Object();

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Double-checked locking: the volatile field lets later callers skip the lock once the
        // handler exists, and the second check stops two racing threads from each starting a
        // thread.
        if (ReceiverRegistrar.receiverHandler == null) {
            synchronized (ReceiverRegistrar.class) {
                if (ReceiverRegistrar.receiverHandler == null) {
                    // Created once and then reused by every receiver registered through
                    // registerReceiver.
                    HandlerThread handlerThread = new HandlerThread("handle_receiver");
                    handlerThread.start();
                    ReceiverRegistrar.receiverHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return ReceiverRegistrar.registerReceiverCompat(context, broadcastReceiver, intentFilter, null, ReceiverRegistrar.receiverHandler, flags);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        // Null arguments register nothing and return null, the same value returned when no sticky
        // broadcast matches.
        if (context == null || broadcastReceiver == null || intentFilter == null) {
            return null;
        }
        // Flags such as exported or not-exported are passed only on API 33 and later; on older
        // versions they are dropped.
        return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags) : context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler);
    }
}
