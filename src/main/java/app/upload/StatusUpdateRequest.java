/*
 * A CookieJsonRequest whose constructor passes the method, URL, JSON body and Volley success and
 * error listeners straight to the parent.
 */
package app.upload;

import app.followup.CookieJsonRequest;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.data.service.UpdateAppStatusService;

import org.json.JSONObject;

public class StatusUpdateRequest extends CookieJsonRequest {
    public StatusUpdateRequest(UpdateAppStatusService service, int method, String url, JSONObject param, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, param, listener, errorListener);
    }
}
