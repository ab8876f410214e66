/*
 * A typed pass-through to CookieJsonRequest for the choose-doctor fragment's requests;
 * DoctorSearchListener builds one for each doctor search. Every argument except the fragment
 * reaches the superclass unchanged.
 */
package app.followup.listeners;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment;

import org.json.JSONObject;

import app.followup.CookieJsonRequest;

public class ChooseDoctorRequest extends CookieJsonRequest {
    public ChooseDoctorRequest(FUChooseDoctorFragment fragment, int method, String url, JSONObject jsonRequest,
                               Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
