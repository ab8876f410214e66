/*
 * Declares a CookieJsonRequest subtype whose constructor hands method, URL, JSON body and both
 * listeners straight to the superclass for the patient-details edit screen.
 */
package app.patient.callbacks;

import app.followup.CookieJsonRequest;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity;

import org.json.JSONObject;

public class EditPatientRequest extends CookieJsonRequest {
    public EditPatientRequest(EditPatientPersonalDetailsActivity editPatientPersonalDetailsActivity, int i, String str, JSONObject jSONObject, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, jSONObject, listener, errorListener);
    }
}
