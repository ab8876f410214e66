/*
 * Creates a cookie-aware JSON request and passes the method, URL, body and both listeners
 * unchanged to CookieJsonRequest.
 */
package app.followup;

import org.json.JSONObject;

import com.android.volley.Response;

public class ContextualRequest extends CookieJsonRequest {

	public ContextualRequest(ActivityRef pageInvoker,final int method, final String url,
			final JSONObject requestDataJson,
			final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
		super(method, url, requestDataJson, listener, errorListener);
	}


}
