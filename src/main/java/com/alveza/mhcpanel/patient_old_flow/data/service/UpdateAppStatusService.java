/*
 * Runs as a foreground service that sends one APP_STATS activity to the server's app log, carrying
 * the counts of patient records and record images still pending upload. onStartCommand shows a
 * low-priority notification and starts the worker thread only when no worker is marked running.
 * The worker builds the JSON and queues a POST through AuthManager, whose listeners handle the
 * reply.
 */
package com.alveza.mhcpanel.patient_old_flow.data.service;

import app.patient.data.AppPreference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import ad.ApiConfig;
import app.followup.AuthManager;
import app.followup.ErrorHandler;
import app.followup.MultiResponseListener;
import app.patient.data.PatientDataStore;
import app.upload.StatusUpdateRequest;

import com.android.volley.Request;

import org.json.JSONObject;

import com.alveza.mhcpanel.patient_old_flow.R;

import androidx.core.app.NotificationCompat;

public class UpdateAppStatusService extends Service {

    /**
     * Guarded by synchronized (this) in onStartCommand; while it is true, repeated start commands
     * don't launch another worker thread.
     */
    public boolean running;

    public AppPreference preferences;

    public static final int DEFAULT_FLAGS = 0;

    public UpdateAppStatusService() {
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final void finishService() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Context context = getApplicationContext();

        // Notification channels exist only from Android 8.0 (API 26); on older versions the
        // channel id given to the builder below is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("LOW_PRIORITY", "Avoidable", NotificationManager.IMPORTANCE_MIN);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "LOW_PRIORITY");
        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setContentTitle("HealthApp");
        builder.setContentText("Updating app status...");
        builder.setAutoCancel(true);
        builder.setColor(getResources().getColor(R.color.accent));
        builder.setPriority(Notification.PRIORITY_MIN);

        // The notification id is startId, so each start command posts under the id the system gave
        // it.
        startForeground(startId, builder.build());

        synchronized (this) {
            if (!running) {
                running = true;
                new Thread(this::updateAppStatus).start();
            }

        }
        return START_STICKY;
    }

    /**
     * The worker: reports the records and images still waiting for upload on this device as the
     * app log's APP_STATS activity. The reply's listener marks the log alarm as set and stops the
     * service; an error stops it too.
     */
    public final void updateAppStatus() {
        preferences = AppPreference.getInstance();
        try {
            JSONObject extras = new JSONObject();
            extras.putOpt("pendingRecords", PatientDataStore.getInstance().countPatientRecords());
            extras.putOpt("pendingImages", PatientDataStore.getInstance().countPatientRecordImages());
            JSONObject json = new JSONObject();
            json.putOpt("extras", extras);
            json.putOpt("activity", "APP_STATS");
            // USER_ID falls back to 0 when the preference was never set.
            json.putOpt("userId", preferences.prefs.getInt("USER_ID", 0));
            // The URL is the configured server URL plus "/applog/log_activity". The request is
            // only queued here, so the thread ends right after and the reply is handled by the
            // listener and error handler.
            AuthManager.getInstance().sendWithRetry(new StatusUpdateRequest(this, Request.Method.POST, ApiConfig.buildConfig.serverUrl + "/applog/log_activity", json, new MultiResponseListener(this, 1), new ErrorHandler(this, 1)));
        } catch (Exception e) {
            // A failure while building or queueing the request stops the service at once instead
            // of waiting for a reply.
            e.printStackTrace();
            finishService();
        }
    }
}
