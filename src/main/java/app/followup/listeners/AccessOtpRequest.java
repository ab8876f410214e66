/*
 * The same pass-through to CookieJsonRequest as AccessJsonRequest, typed for the access fragment.
 * The method, URL, JSON body and both listeners reach the superclass constructor unchanged.
 */
package app.followup.listeners;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUAccessFragment;

import org.json.JSONObject;

import app.followup.CookieJsonRequest;

public class AccessOtpRequest extends CookieJsonRequest {
    public AccessOtpRequest(FUAccessFragment fragment, int method, String url, JSONObject jsonRequest,
                             Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
