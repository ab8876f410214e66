/*
 * Handles successful JSON replies for two callers, choosing the branch by kind: 0 casts target to
 * UserDetailsFetcher and caches the user's details, while any other value casts it to
 * ConsultationFlow and continues the consultation. The caller must pass a target of the type its
 * kind expects, or the cast throws ClassCastException outside the try blocks.
 */
package app.followup;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import app.helpers.AppHelpersKt;
import app.patient.data.AppPreference;
import app.patient.data.PatientDataStore;
import patient.consultation.AppUtils;
import patient.consultation.ConsultationFlow;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merged listener for both UserDetailsFetcher and ConsultationFlow.
 * Uses a 'kind' field to decide which logic to execute.
 */
public final class SwitchResponseListener implements Response.Listener<JSONObject> {

    public final int kind;
    public final Object target;

    public SwitchResponseListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 0: {
                /* --- UserDetailsFetcher logic --- */
                UserDetailsFetcher fetcher = (UserDetailsFetcher) target;
                try {
                    int status = response.optInt("status");
                    // On status 0, recentDoctors and recentHospitals are turned into lists with
                    // Gson and pushed to PatientDataStore, then removed so CURRENT_USER_DETAILS
                    // holds only the remaining fields as a JSON string. Clearing forceRefresh and
                    // setting fetchState to 3 happen only on this path.
                    if (status == 0) {
                        JSONObject userData = response.optJSONObject("data");
                        // A missing data object or doctors list makes the following calls throw
                        // NullPointerException, which the catch below reports with the same toast
                        // as a non-zero status.
                        JSONArray recentDoctors = userData.optJSONArray("recentDoctors");

                        Gson gson = new Gson();
                        ArrayList doctorslist =
                                (ArrayList) gson.fromJson(recentDoctors.toString(), new DoctorListTypeToken2(fetcher).getType());

                        PatientDataStore.getInstance().setDoctorsToCategoryOne(doctorslist, true);

                        JSONArray recentHospitals = userData.optJSONArray("recentHospitals");
                        ArrayList hospitalslist =
                                (ArrayList) gson.fromJson(recentHospitals.toString(), new HospitalListTypeToken(fetcher).getType());

                        PatientDataStore.getInstance().setHospitalsToCategoryOne(hospitalslist, true);
                        userData.remove("recentDoctors");
                        userData.remove("recentHospitals");

                        AppPreference session = AppPreference.getInstance();
                        SharedPreferences.Editor editor = session.prefs.edit();
                        editor.putString("CURRENT_USER_DETAILS", String.valueOf(userData));
                        editor.apply();
                        UserDetailsFetcher.forceRefresh = false;
                        fetcher.fetchState = 3;
                    } else {
                        AppHelpersKt.logDebug("MappingDataFetcher: Error response. " + response);
                        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("MappingDataFetcher: Error response. " + response));
                        AppUtils.showToastOnMainThread(fetcher.context,  "Failed to get patient details, please try later.", Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    AppHelpersKt.logDebug("MappingDataFetcher: failed to parse response. " + e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                    e.printStackTrace();
                    AppUtils.showToastOnMainThread(fetcher.context,  "Failed to get patient details, please try later.", Toast.LENGTH_LONG);
                }
                break;
            }

            default: {
                /* --- ConsultationFlow logic --- */
                ConsultationFlow dacf = (ConsultationFlow) target;
                // Nothing happens, not even dismissing the dialog, once the activity is finishing
                // or destroyed, so no dialog or toast is touched for an activity that is going
                // away.
                if (!dacf.activity.isFinishing() && !dacf.activity.isDestroyed()) {
                    if (dacf.progressDialog != null && dacf.progressDialog.isShowing()) {
                        dacf.progressDialog.dismiss();
                    }

                    try {
                        int status = response.optInt("status");
                        // On status 0 the consultation details and the data's id, stored as mode,
                        // are kept on the flow, and CURRENT_RECORD_ID is cleared before
                        // submitConsultation, so the next FollowupUploader run requests a fresh
                        // record id instead of reusing the previous one.
                        if (status == 0) {
                            JSONObject data = response.optJSONObject("data");
                            dacf.consultationDetails = data.optString("consultationDetails");
                            dacf.mode = data.optInt("id");

                            SharedPreferences.Editor editor = AppPreference.getInstance().prefs.edit();
                            editor.putString("CURRENT_RECORD_ID", "");
                            editor.apply();
                            dacf.submitConsultation();
                        } else if (status == -1) {
                            Toast.makeText(
                                    dacf.activity,
                                    "" + response.optString("msg"),
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(
                                dacf.activity,
                                "Failed to get consultation details, please try later.",
                                Toast.LENGTH_LONG
                        ).show();
                    }
                }
                break;
            }
        }
    }
}
