/*
 * Uploads a consultation record on a worker thread and reports the outcome on the main thread.
 * Each attempt parses the JSON again and builds a new RecordUploader from the owning flow's mode,
 * image ids and activity. A false result and a thrown exception both count as a failed attempt. On
 * success it posts PaymentCompletionTask; after the last failure it dismisses the loader and shows
 * an error toast.
 */
package patient.consultation;

import android.os.Handler;
import android.os.Looper;

import app.upload.RecordUploader;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class CreateConsultationTask implements Runnable
{
    public final ConsultationFlow owner;
    public final String json;
    public final ArrayList imagePaths;
    public final String date;
    public final String tempData;

    public CreateConsultationTask(ConsultationFlow owner, String json, ArrayList imagePaths,
                           String date, String tempData) {
        this.owner = owner;
        this.json = json;
        this.imagePaths = imagePaths;
        this.date = date;
        this.tempData = tempData;
    }

    @Override
    public void run()
    {
        ConsultationFlow consultationFlow = owner;
        String json = this.json;
        ArrayList imagePaths = this.imagePaths;
        String date = this.date;
        String tempData = this.tempData;

        // Fails at once if there is no owner, before any upload is tried.
        Objects.requireNonNull(consultationFlow);
        // Up to three upload attempts, five seconds apart
        int maxRetryDelay = 3;
        while (true) {
            try {
                // Parsing the JSON inside the try means malformed text counts as a failed attempt,
                // and the exception is sent to Crashlytics.
                RecordUploader recordUploader = new RecordUploader(consultationFlow.mode, new JSONObject(json),
                        imagePaths, date, consultationFlow.imageIds, consultationFlow.activity, tempData);
                if (recordUploader.uploadRecord()) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // The payment step builds dialogs and requests, so it is posted to the main
                    // looper instead of being run on this thread.
                    mainHandler.post(new PaymentCompletionTask(consultationFlow));
                    return;
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            // Three failures count 3→2→1→0, which gives two sleeps, then the loader is dismissed and
            // the error toast shown.
            maxRetryDelay--;
            if (maxRetryDelay == 0) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (!consultationFlow.activity.isFinishing() && !consultationFlow.activity.isDestroyed())
                            consultationFlow.progressDialog.dismiss();
                    }
                });
                // The toast goes through a helper that moves it to the main thread, because this
                // code is still on the worker.
                AppUtils.showToastOnMainThread(consultationFlow.activity, consultationFlow.activity.getString(R.string.rmc_transaction_error_message), 1);
                return;
            }
            try {
                // An interrupt is swallowed, so it neither stops the retries nor shortens the
                // remaining attempts.
                Thread.sleep(5000L);
            } catch (Exception ignored) {
            }
        }
    }
}
