package app.followup;

import org.json.JSONObject;

import com.android.volley.Response;

public class ApiRequest extends CookieJsonRequest {
	/**
	 * Constructor
	 *
	 * @param method HTTP method
	 * @param url request URL
	 * @param jsonRequest request payload
	 * @param listener success listener
	 * @param errorListener error listener
	 */
	public ApiRequest(
			int method, String url, JSONObject jsonRequest,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
	}
}
