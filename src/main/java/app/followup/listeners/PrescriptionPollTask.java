/*
 * Polls for consultation data after an upload and opens PrescriptionActivity with it. It blocks
 * with Thread.sleep, so it runs off the main thread. The UI work is posted to the main looper.
 * Each pass fetches through FollowupUploader or RecordUploader. A nonempty response is parsed on
 * the main thread and passed on, while repeated empty results end with an error toast.
 */
package app.followup.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PrescriptionActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.followup.FollowupUploader;
import app.patient.data.AppPreference;
import app.upload.RecordUploader;
import patient.consultation.AppUtils;

public class PrescriptionPollTask implements Runnable {

    /**
     * Checked before each pass and again on the main thread, so work stops once the activity is
     * finishing or destroyed.
     */
    private final AlvezaBaseActivity activity;
    private final String patientJson;
    private final String recordType;
    private final int patientId;
    /**
     * Dismissed on the main thread either when a response arrives or when the retries run out.
     */
    private final ProgressDialog progressDialog;

    public PrescriptionPollTask(AlvezaBaseActivity activity, String patientJson, String recordType,
                         int patientId, ProgressDialog progressDialog) {
        this.activity = activity;
        this.patientJson = patientJson;
        this.recordType = recordType;
        this.patientId = patientId;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {

        // Up to 3 attempts, 5 seconds apart
        int retryCount = 3;
        // If the activity finishes during polling, the loop ends without dismissing
        // progressDialog.
        while (!activity.isFinishing() && !activity.isDestroyed()) {

            String response = null;

            try {
                // Only the exact text "Followup" picks FollowupUploader; null or any other type
                // uses RecordUploader.
                if (recordType != null && recordType.contentEquals("Followup")) {
                    FollowupUploader fUploader = new FollowupUploader(patientId, activity, patientJson);
                    response = fUploader.fetchConsultationData();
                } else {
                    RecordUploader uploader = new RecordUploader(patientId, activity, patientJson);
                    try {
                        response = uploader.fetchConsultationData();
                    } catch (Exception e) {
                        // Only RecordUploader failures are recorded; FollowupUploader failures
                        // fall to the outer catch and are dropped, leaving response null.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            } catch (Exception ignored) { }

            // A null or empty response counts as a failed attempt.
            if (response != null && response.length() != 0) {

                final String responseBody = response;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {

                        // The activity may have closed while this message waited in the queue.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        progressDialog.dismiss();

                        try {
                            // Only the first element of "responses" is used. If the array is
                            // missing, the exception is recorded and no screen opens, though the
                            // dialog is already gone.
                            JSONArray responseArr = new JSONObject(responseBody).optJSONArray("responses");
                            JSONObject prescriptionData = responseArr.optJSONObject(0);

                            AppPreference appPreference = AppPreference.getInstance();
                            // Saved earlier by PatientDetailsResponseListener; null if that never
                            // ran.
                            String currentUserDetails = appPreference.prefs.getString("CURRENT_USER_DETAILS", null);

                            Intent prescription = new Intent(activity, PrescriptionActivity.class);
                            prescription.putExtra("PRESCRIPTION_DATA", prescriptionData.toString());
                            prescription.putExtra("PATIENT_JSON", currentUserDetails);
                            // The consultation that the status screen shows, for the medicines' sold status.
                            prescription.putExtra("CONSULTATION_DETAILS", activity.getIntent().getStringExtra("CONSULTATION_DETAILS"));
                            activity.startActivity(prescription);

                        }
                        catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                });

                // One successful fetch ends the polling.
                break;
            }

            // Trace: three failures drop the count 3 to 2 to 1 to 0. That makes three fetches with
            // two 5-second waits, about 10 seconds of sleeping before the toast.
            retryCount--;
            if (retryCount == 0) {
                AppUtils.showToastOnMainThread(activity, activity.getString(R.string.rmc_transaction_error_message), 1);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                break;
            }

            try {
                // An interrupted sleep is ignored and the next attempt starts at once.
                Thread.sleep(5000L);
            }
            catch (Exception ignored) { }
        }
    }
}
