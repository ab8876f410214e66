/*
 * Starts RecordUploadService again and again from an invisible activity that ignores back presses,
 * until the service is seen running or the attempts run out. Each resume registers an
 * UploadServiceStartedReceiver, zeroes the attempt count and posts a ConsultationPaymentProcess
 * runnable to the main-thread handler. Under a static lock, the runnable checks the service's
 * static isServiceStarted flag and the running-service list. It either finishes the activity or
 * reschedules itself every 200 ms while starting the service again. With the 25-attempt cap,
 * polling lasts about five seconds per resume before the activity closes.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity;

import com.alveza.mhcpanel.patient_old_flow.data.service.RecordUploadService;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.patient.callbacks.UploadServiceStartedReceiver;

import patient.consultation.AppUtils;

/**
 * An invisible activity that keeps starting RecordUploadService until it is seen running, or until
 * it gives up.
 */
public class RecordUploadServiceTriggerActivity extends AppCompatActivity {

    /**
     * Counts start requests made since the last resume; the runnable stops once it reaches 25.
     */
    public int attempts;
    /**
     * Bound to the main looper in onCreate, so the polling runnable runs on the UI thread.
     */
    public Handler handler;
    public UploadServiceStartedReceiver receiver;
    /**
     * Static, so checks of the shared isServiceStarted flag are serialised across every instance
     * of this activity.
     */
    public static final Object lock = new Object();

    /**
     * Shows a transparent full-screen view while waiting for the upload service to start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Suppresses the transition animation so the screen appears with no visible change.
        overridePendingTransition(0, 0);
        View v = new View(getApplicationContext());
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(p);
        v.setBackgroundColor(Color.TRANSPARENT);
        setContentView(v);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onBackPressed() {

        // Does not call super, so back never closes the screen; only the runnable finishes it.
        AppUtils.showToastOnMainThread(getApplicationContext(), "Please wait", Toast.LENGTH_LONG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listens for the upload-started broadcast until the next pause. The attempt count resets
        // on every resume, so each resume gets a fresh budget.
        receiver = new UploadServiceStartedReceiver(this);
        registerReceiver(receiver, new IntentFilter("com.alveza.mhcpanel.RECORD_UPLOAD_SERVICE_STARTED"));
        attempts = 0;
        handler.postDelayed(new ConsultationPaymentProcess(this), 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver unregisters itself when the broadcast comes, and unregistering it again
        // throws.
        try {
            unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * One polling step; it reposts itself, so a single instance drives every retry and keeps a
     * reference to the activity while queued.
     */
    private static class ConsultationPaymentProcess implements Runnable {
        private final RecordUploadServiceTriggerActivity recordUploadServiceTriggerActivity;

        public ConsultationPaymentProcess(RecordUploadServiceTriggerActivity recordUploadServiceTriggerActivity) {
            this.recordUploadServiceTriggerActivity = recordUploadServiceTriggerActivity;
        }

        @Override
        public void run() {
            synchronized (RecordUploadServiceTriggerActivity.lock) {
                if (!RecordUploadService.isServiceStarted && recordUploadServiceTriggerActivity.attempts < 25) {
                    ActivityManager manager = (ActivityManager) recordUploadServiceTriggerActivity.getSystemService(ACTIVITY_SERVICE);
                    // A match in the running-service list sets the shared flag, so later runs see
                    // the service as started.
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (RecordUploadService.class.getName().equals(service.service.getClassName())) {
                            RecordUploadService.isServiceStarted = true;
                            break;
                        }
                    }
                    if (!RecordUploadService.isServiceStarted) {
                        // Reschedules this same runnable 200 ms out, then requests a foreground
                        // start, so at most 25 requests follow each resume.
                        recordUploadServiceTriggerActivity.handler.postDelayed(this, 200);
                        Intent i = new Intent(recordUploadServiceTriggerActivity, RecordUploadService.class);
                        ContextCompat.startForegroundService(recordUploadServiceTriggerActivity, i);
                        ++recordUploadServiceTriggerActivity.attempts;
                    } else {
                        recordUploadServiceTriggerActivity.finish();
                    }
                } else {
                    // Reached when the flag was already set or all 25 attempts are used; the
                    // activity closes either way.
                    recordUploadServiceTriggerActivity.finish();
                }
            }
        }
    }
}
