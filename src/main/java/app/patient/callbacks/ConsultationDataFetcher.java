/*
 * Builds a request body from the consultation id and type, and authenticates it with a token
 * loaded for the patient id in the activity's launch extras. It then executes the request on
 * whatever thread calls run() and reads the reply directly. Only a reply whose status is 0 reaches
 * the activity, as the "data" string passed to showPrescription. Any throwable, checked or not,
 * leaves run() unchanged.
 */
package app.patient.callbacks;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ad.ApiConfig;
import app.followup.TokenRefresher;
import api.ApiResponse;
import network.ApiRequest;

import com.alveza.mhcpanel.patient_old_flow.ui.activity.ERXRecordDetailsActivity;

import java.util.Objects;

import org.json.JSONObject;

/**
 * Fetches one consultation's data and posts it to the main looper for the activity to show, so the
 * result is handled on the main thread.
 */
public final class ConsultationDataFetcher implements Runnable {
    public final int consultationId;
    public final String consultationType;
    public final ERXRecordDetailsActivity activity;

    public ConsultationDataFetcher(int i, String str, ERXRecordDetailsActivity eRXRecordDetailsActivity) {
        this.consultationId = i;
        this.consultationType = str;
        this.activity = eRXRecordDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = ERXRecordDetailsActivity.ZERO_CONST;
        try {
            int i2 = this.consultationId;
            String str = this.consultationType;
            ERXRecordDetailsActivity eRXRecordDetailsActivity = this.activity;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("consultationId", i2);
            jSONObject.put("consultationType", str);
            jSONObject.put("returnRequest", false);
            jSONObject.put("returnResponse", true);
            // The token belongs to the patient named by the "patientId" extra; if the intent has
            // no extras, requireNonNull throws and the error escapes through sneakyThrow.
            TokenRefresher tokenRefresher = new TokenRefresher(eRXRecordDetailsActivity.getApplicationContext());
            Bundle extras = eRXRecordDetailsActivity.getIntent().getExtras();
            Objects.requireNonNull(extras);
            tokenRefresher.loadTokenForUser(extras.getInt("patientId"));
            // execute() returns the response to this same thread, so the calling thread waits for
            // the network round trip.
            ApiResponse apiResponse = new ApiRequest(1, ApiConfig.buildConfig.dataServerUrl + "/data/v1/consultation/get_data", jSONObject, tokenRefresher).execute();
            JSONObject response = apiResponse.data;
            // A null body or any status other than 0 posts nothing, so the activity gets no call
            // at all in that case.
            if (response != null && response.optInt("status") == 0) {
                String optString = (apiResponse.data).optString("data");
                // optString is captured before posting, so the lambda only touches the activity on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(() -> eRXRecordDetailsActivity.showPrescription(optString));
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown as is, not wrapped, so callers see the real type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
