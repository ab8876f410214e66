/*
 * Volley JSON request that gets the cookie handling of CookieJsonRequest and adds nothing of its
 * own.
 */
package app.imageviewer;

import app.followup.CookieJsonRequest;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

import org.json.JSONObject;

/**
 * CookieJsonRequest class for fetching case configuration.
 */
public class ConfigRequest extends CookieJsonRequest {
    /**
     * The fragment argument is not passed on; method, URL, JSON body and both listeners go to
     * CookieJsonRequest unchanged.
     */
    public ConfigRequest(RMCChooseCaseFragment fragment, int method, String url,
            JSONObject requestBody, Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }
}
