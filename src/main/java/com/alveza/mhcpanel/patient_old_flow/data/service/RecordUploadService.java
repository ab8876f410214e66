package com.alveza.mhcpanel.patient_old_flow.data.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.util.Log;

import analytics.AnalyticsLogger;

import buildinfo.BuildConfigData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRecord;

import ad.ApiConfig;

import app.followup.AuthManager;
import app.followup.RecordUploader;
import app.followup.TokenRefresher;

import app.helpers.AppHelpersKt;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import androidx.core.app.NotificationCompat;

import org.json.JSONObject;


import security.TokenEncoder;

import patient.session.UploadNotificationManager;

import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import app.patient.data.RealmConfigFactory;

import app.upload.ServiceRunnable;

import patient.consultation.AppUtils;
import patient.consultation.NotificationHelper;

/**
 * Foreground service that uploads pending patient records user by user. The static uploading flag
 * is set when a pass starts and cleared on every exit path.
 */
public class RecordUploadService extends Service {
    /**
     * Set by RecordUploadServiceTriggerActivity once it sees this service running.
     */
    public static boolean isServiceStarted;

    public static boolean uploading;

    public final static Object uploadLock = new Object();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // While a pass is running, start commands spawn no second worker.
        if(!uploading) {
            uploading = true;
            Thread t = new Thread(new ServiceRunnable(this));
            t.start();
        }

        // START_STICKY lets the system recreate the service after killing it. The intent may then
        // be null, and it is not read here.
        return START_STICKY;
    }

    /**
     * Runs a whole upload pass on the calling thread, including 5 s retry sleeps, so it must not
     * run on the main thread.
     */
    public static void uploadRecords2(RecordUploadService service) {

        NotificationHelper.createDefaultChannel(service.getApplicationContext());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext(), "DEFAULT");
        builder.setSmallIcon(R.drawable.ic_notification_small);
        builder.setContentTitle(service.getString(R.string.app_name));
        builder.setContentText("app is running in background");
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        // The service goes to the foreground before any slow work below.
        service.startForeground(102, builder.build());
        service.sendBroadcast(new Intent("com.alveza.mhcpanel.RECORD_UPLOAD_SERVICE_STARTED")
                .setPackage(service.getPackageName()));

        AppHelpersKt.logDebug("RecordUploadService:uploadRecords() entry");

        // Append the start time to the service log file
        BuildConfigData buildConfig = ApiConfig.buildConfig;
        // The start-time log line is best effort. IO errors are ignored and never stop the upload.
        // Debug builds log to a file.
        if (buildConfig.debug) {
            Context applicationContext = service.getApplicationContext();
            String timestamp = new SimpleDateFormat("dd MMM yyyy, hh:mm:ss aa", Locale.ENGLISH).format(new Date());
            try {
                File logDir = applicationContext.getExternalFilesDir("LOGS");
                File logFile = new File(logDir, "RecordUploadService.txt");
                // Append mode keeps the earlier start times in the file.
                FileOutputStream stream = new FileOutputStream(logFile, true);
                OutputStreamWriter writer = new OutputStreamWriter(stream);
                writer.append(timestamp);
                writer.append("\n");
                writer.close();
                stream.close();
            } catch (IOException ignored) {
            }
        }

        // Every early return below clears this flag again before finishUpload.
        uploading = true;
        // The upload queue is the app's one Volley queue, which AuthManager holds.
        AuthManager.initialize(service.getApplicationContext());

        try {
            JSONObject obj = new JSONObject();
            obj.putOpt("SERVICE_TYPE", "Android Fgn Service");
            new RecordUploader(0, service.getApplicationContext()).logActivity("SERVICE_STARTED", obj, false);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        UploadNotificationManager.getInstance(service.getApplicationContext()).showNotification();

        // The checks run in this order: network, pending records, wifi-only policy. Each exit
        // stops the service without uploading.
        if (!AppUtils.isNetworkAvailable(service.getApplicationContext())) {
            Log.i("RecordUploadService", "Returning: No Internet");
            AppHelpersKt.logDebug("RecordUploadService: stopping; no internet.");

            uploading = false;
            service.finishUpload();
            return;
        }


        long cnt = PatientDataStore.getInstance().countPatientRecords();
        boolean recordsPending = cnt > 0;

        if (!recordsPending) {
            Log.i("RecordUploadService", "Returning: No pending records");
            AppHelpersKt.logDebug("RecordUploadService: stopping; no pending records.");

            uploading = false;
            service.finishUpload();
            return;
        }
        if (service.isWifiBlocked()) {
            Log.i("RecordUploadService", "Returning: No Wifi. Wifi pref is enabled.");
            AppHelpersKt.logDebug("RecordUploadService: stopping; wifi pref enabled.");
            uploading = false;
            service.finishUpload();
            return;
        }

        // Spawn 1 RecordUploader for each user & wait till it exits
        synchronized (uploadLock) {

            // Null or empty means there is no user to upload for. The loop is then skipped and the
            // recount below decides the log message.
            int[] patientUserIds = PatientDataStore.getInstance().getPatientIds();
            if (patientUserIds != null && patientUserIds.length != 0) {
                boolean interrupted = false;
                for (int userId : patientUserIds) {
                    try {
                        boolean wifiBlocked = service.uploadPatientRecords(userId);
                        // A wifi block or a logout stops the remaining users. An exception for one
                        // user is reported, and the loop goes on with the next user.
                        if (wifiBlocked || !AppPreference.isLoggedIn()) {
                            interrupted = true;
                            break;
                        }
                    } catch (Exception e) {
                        AppHelpersKt.logDebug("RecordUploadService: exception in handlePatientRecords().");
                        FirebaseCrashlytics.getInstance().recordException(e);
                        service.reportUploadError(userId, e);
                        e.printStackTrace();
                    }
                }

                // The event is only logged when the loop was not cut short
                if (!interrupted) {
                    AnalyticsLogger.logEvent(service, "upload_record_done", null);
                }
            }
        }

        UploadNotificationManager.getInstance(service.getApplicationContext()).showNotification();

        // The service stops whatever the recount shows. Records still pending wait for a later
        // start, because nothing here reschedules.
        cnt = PatientDataStore.getInstance().countPatientRecords();
        recordsPending = cnt > 0;
        if (!recordsPending) {
            Log.i("RecordUploadService", "Returning: Successful");
            AppHelpersKt.logDebug("RecordUploadService: stopping; records uploaded.");
            uploading = false;
            service.finishUpload();
        } else {
            Log.i("RecordUploadService", "Returning: Something went wrong in upload.");
            AppHelpersKt.logDebug("RecordUploadService: stopping; records not uploaded, will retry later.");
            uploading = false;
            service.finishUpload();
        }
    }

    /**
     * Runs in a loop until either all patient records of the specified uid are uploaded,
     * the user logs out or upload is blocked because no wifi is available.
     * @param userId The uid of the user in context
     * @return true if upload was stopped because wifi is required but not connected, else false
     */
    public final boolean uploadPatientRecords(int userId) {

        TokenRefresher tokenRefresher = new TokenRefresher(getApplicationContext());
        tokenRefresher.loadTokenForUser(userId);
        // Cursor for the query below, advanced to each record's id, so a record that stays pending
        // after a failed attempt is not picked again in this pass.
        int prevRecordId = 0;

        while (true) {
            if (isWifiBlocked()) // check if upload is permitted on mobile data/wifi
                return true;

            PatientRecord r = null;
            // Reads hold the PatientDataStore instance's monitor. Each Realm is opened and closed
            // inside the block.
            synchronized (PatientDataStore.getInstance()) {
                Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                // first record of this patient with an id greater than the previous one
                RealmQuery query = realm.where(PatientRecord.class);
                query.equalTo("patientId", userId);
                query.greaterThan("id", prevRecordId);
                r = (PatientRecord) query.findFirst();

                if (r == null) {
                    realm.close();
                } else {
                    // Both branches close the Realm. After close, r is used only as returned by
                    // realm.M.
                    r = realm.copyFromRealm(r);
                    realm.close();
                }
            }

            // check if records are exhausted.
            if (r == null) {
                // A null cursor result does not mean nothing is pending, since skipped records
                // still count. The token is deleted only when this user has no records left.
                boolean recordsRemaining = true;
                synchronized (PatientDataStore.getInstance()) {
                    Realm realm = Realm.getInstance(new RealmConfigFactory().createRealmConfiguration());
                    RealmQuery query = realm.where(PatientRecord.class);
                    query.equalTo("patientId", userId);
                    long pendingCount = query.count();
                    realm.close();
                    if (pendingCount <= 0)
                        recordsRemaining = false;
                }
                if (!recordsRemaining) {
                    TokenEncoder tokenEncoder = new TokenEncoder();

                    Intent deleteTokenIntent = new Intent(tokenRefresher.context, DataAccessTokenService.class);
                    deleteTokenIntent.putExtra("uid", tokenRefresher.userId);
                    // The DELETE op compares this id with getTokenId of the stored token, so both
                    // sides derive the id the same way.
                    deleteTokenIntent.putExtra("tokenId", tokenEncoder.getTokenId(tokenRefresher.tokenId));
                    deleteTokenIntent.putExtra("op", "DELETE");
                    tokenRefresher.context.startService(deleteTokenIntent);
                }
                // Runs whether or not the token was deleted.
                tokenRefresher.reset();
                return false;
            }

            prevRecordId = r.getId();

            UploadNotificationManager.getInstance(getApplicationContext()).showNotification();

            RecordUploader uploader;
            boolean done = false;
            // Retries the same record every 5 s until upload() returns true. A logout returns at
            // once, and a wifi block returns true at once. An exception is reported and the loop
            // moves on to the next record.
            while (!done) {
                if (isWifiBlocked())
                    return true;
                try {
                    uploader = new RecordUploader(r, getApplicationContext(), tokenRefresher);
                    done = uploader.upload();
                    if (!AppPreference.isLoggedIn()) {
                        return false;
                    }
                    if (!done) {
                        Thread.sleep(5000);
                    }
                } catch (Exception e) {
                    reportUploadError(userId, e);
                    AppHelpersKt.logDebug("RecordUploadService: exception in handlePatientRecords().RecordUploader.upload()");
                    FirebaseCrashlytics.getInstance().recordException(e);
                    break;
                }
            }
            // Logout also returns false, so callers check isLoggedIn themselves.
            if (!AppPreference.isLoggedIn())
                break;
        }

        return false;
    }

    /**
     * Send the error reports to the server
     * @param userId The user id for which the upload failed
     * @param e The exception which occurred
     */
    public final void reportUploadError(int userId, Exception e) {
        try {
            AppHelpersKt.logDebug("RecordUploadService: reported upload error to healthapp server.");
            JSONObject obj = new JSONObject();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            obj.putOpt("error", sw.toString());
            obj.putOpt("SERVICE_TYPE", "Android Fgn Service");
            // Failures while reporting are only printed, so this method never throws to its
            // caller.
            new RecordUploader(userId, getApplicationContext()).logActivity("ERR_IN_PROCESS_RECORD", obj, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Indicates if upload is blocked because it is limited to wifi and no wifi is connected
     * @return true if upload is not permitted on the current network else false
     */
    public final boolean isWifiBlocked() {
        // Defaults to false, so without the preference any network is allowed.
        Boolean wifiOnly = AppPreference.getInstance().prefs.getBoolean("UPLOAD_ON_WIFI_ONLY", false);
        if (wifiOnly) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            // Only an active WIFI-type network counts. Any other active type, or none, blocks the
            // upload.
            final boolean isConnected = activeNetwork != null &&
                    activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            return !isConnected;
        }
        return false;
    }

    /**
     * Marks the upload process as done and sets the service for stopping on its own
     */
    public final void finishUpload() {
        // true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }

}
