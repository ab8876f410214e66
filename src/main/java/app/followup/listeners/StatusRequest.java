/*
 * A CookieJsonRequest whose constructor takes the status fragment but passes only the method, URL,
 * JSON body and Volley listeners to the superclass.
 */
package app.followup.listeners;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUStatusFragment;

import org.json.JSONObject;

import app.followup.CookieJsonRequest;

public class StatusRequest extends CookieJsonRequest {
    public StatusRequest(FUStatusFragment fragment, int method, String url, JSONObject jsonRequest,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
