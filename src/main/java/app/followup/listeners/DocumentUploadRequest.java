/*
 * A CookieJsonRequest whose constructor takes an upload fragment but passes only the method, URL,
 * JSON body and the two Volley listeners to the superclass. The fragment is not stored.
 */
package app.followup.listeners;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUDocumentUploadFragment;

import org.json.JSONObject;

import app.followup.CookieJsonRequest;

public class DocumentUploadRequest extends CookieJsonRequest {
    public DocumentUploadRequest(FUDocumentUploadFragment fragment, int method, String url, JSONObject jsonRequest,
                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
