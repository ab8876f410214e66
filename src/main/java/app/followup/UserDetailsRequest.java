/*
 * Request whose constructor ignores the fetcher and passes method, URL, JSON body and both
 * listeners unchanged to CookieJsonRequest.
 */
package app.followup;

import com.android.volley.Response;

import org.json.JSONObject;

public class UserDetailsRequest extends CookieJsonRequest {

    // Constructor
    public UserDetailsRequest(UserDetailsFetcher userDetailsFetcher, int i, String s, JSONObject params, Response.Listener ok, Response.ErrorListener error) {
        super(i, s, params, ok, error);
    }

}
