/*
 * Reacts to connectivity broadcasts by checking off the main thread whether the network actually
 * reaches the internet, then either starting record upload or scheduling a retry. The check opens
 * a request to a public site and treats HTTP 200 as online. A non-200 reply or no active network
 * shows the upload notification, and those cases and any exception each post a retry 5 s later on
 * the main-thread handler. A static flag keeps checks from overlapping.
 */
package com.alveza.mhcpanel.patient_old_flow.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.HandOffAction;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;

import app.dispatch.DeferredAction;

import patient.consultation.AppUtils;

import patient.session.UploadNotificationManager;

/**
 * Listens to changes in app level network connectivity.
 */
public class AppConnectivityReceiver extends BroadcastReceiver {

    public static AppConnectivityReceiver instance;
    public final Context context;
    /**
     * Bound to the main looper, so retries posted from the worker thread run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so the guard is shared by every receiver instance, while synchronized on the method
     * locks only one instance.
     */
    public static boolean isChecking;


    public AppConnectivityReceiver(Context context) {
        // Holding the application context means the receiver never keeps the broadcast's own
        // context alive.
        this.context = context.getApplicationContext();
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        // The work goes to a newly started thread, so onReceive returns at once on the main
        // thread.
        new Thread(new DeferredAction(this, 8)).start();
    }

    public final synchronized void onConnectivityChanged(boolean willRetry) {

        // A second call while a check is in progress returns at once; every exit path below must
        // clear the flag, or later checks would never run.
        if (isChecking) {
            return;
        }
        isChecking = true;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            isChecking = false;
            return;
        }

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which takes the
        // offline branch.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            activeNetwork.getType();
            HttpURLConnection httpquery = null;
            try {
                httpquery = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("https://www.google.com/").openConnection());
                httpquery.setRequestProperty("User_Agent", "healthapp.example bot");
                httpquery.setRequestProperty("Connection", "close");
                // This limits connecting, and reading the response code, to 10 s each.
                httpquery.setConnectTimeout(10000);
                httpquery.setReadTimeout(10000);
                httpquery.connect();
                // Only 200 counts as online; a redirect or any other status is handled as offline
                // and retried.
                if (httpquery.getResponseCode() == 200) {
                    UploadNotificationManager.getInstance(context).showNotification();
                    AppUtils.startRecordUpload(context);
                } else {
                    UploadNotificationManager.getInstance(context).showNotification();
                    // Clearing all pending callbacks first keeps at most one retry queued, however
                    // many failures arrive.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new HandOffAction(this, 7), 5000);
                }

            } catch (Exception e) {
                // On an exception the same 5 s retry is queued; finally still disconnects and
                // resets the flag.
                e.printStackTrace();
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new HandOffAction(this, 7), 5000);
            } finally {
                if (httpquery != null) {
                    httpquery.disconnect();
                }
                // Cleared in finally so that an exception can't leave the guard set.
                isChecking = false;
            }
        } else {
            // notify internet loss
            UploadNotificationManager.getInstance(context).showNotification();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new HandOffAction(this, 7), 5000);

            // This branch has no finally, so the flag is cleared by hand.
            isChecking = false;
        }
    }


}
