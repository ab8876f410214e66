/*
 * Volley listener for the patient-details call made by the status fragment. On status 0 it stores
 * the whole "data" object as JSON text in shared preferences under CURRENT_USER_DETAILS, then asks
 * the fragment to fetch the view token. On status -1 it shows the server's "msg" as a toast. Any
 * exception is printed, and the progress dialog is dismissed in every case.
 */
package app.followup.listeners;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

import org.json.JSONObject;

import app.patient.data.AppPreference;

public class PatientDetailsResponseListener implements Response.Listener<JSONObject> {
    private final FUStatusFragment fragment;
    private final ProgressDialog dialog;

    public PatientDetailsResponseListener(FUStatusFragment fragment, ProgressDialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        JSONObject followupResponse = response;

        try {

            // optInt gives 0 when "status" is missing, so such a response goes down the success
            // path.
            int status = followupResponse.optInt("status");
            if(status == 0){
                // A missing "data" gives null here; the next line then throws into the catch
                // below, and fetchViewToken is not called.
                JSONObject data = followupResponse.optJSONObject("data");
                String phone = data.optString("phoneNumber");
                String name = data.optString("name");
                int age = data.optInt("age");
                String gender = data.optString("gender");
                AppPreference appPreference = AppPreference.getInstance();
                // PrescriptionPollTask later reads this same key and sends it on as PATIENT_JSON.
                String userDetails = data.toString();
                SharedPreferences.Editor editor = appPreference.prefs.edit();
                editor.putString("CURRENT_USER_DETAILS", userDetails);
                // apply() writes to disk asynchronously, but the in-memory preferences already
                // hold the value for the next read.
                editor.apply();

                // Called only once the details are saved, so later steps can read them.
                fragment.fetchViewToken();
            }
            else if(status == -1){
                // Any status other than 0 and -1 only closes the dialog.
                Toast.makeText(fragment.getActivity(), "" + followupResponse.optString("msg"), Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
