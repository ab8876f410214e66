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

import androidx.appcompat.widget.x0_2;

import com.alveza.mhcpanel.patient_old_flow.R;

import androidx.core.app.NotificationCompat;

/**
 * The running flag is read and set under this instance's monitor, so one service instance starts
 * at most one worker thread, however many start commands arrive.
 */
public class UpdateAppStatusService extends Service {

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

        // Notification channels exist only from API 26, so the channel is created only there.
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

        // startId serves as the notification id, so the id changes with each start command.
        startForeground(startId, builder.build());

        synchronized (this) {
            if (!running) {
                running = true;
                new Thread(new x0_2(this, 8)).start();
            }

        }
        return START_STICKY;
    }
}
