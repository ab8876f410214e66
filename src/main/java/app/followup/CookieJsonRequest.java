package app.followup;

import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import app.patient.data.AppPreference;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

// Custom class to handle Cookies
public class CookieJsonRequest extends JsonObjectRequest {
    public CookieJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    public CookieJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The headers from super are copied into a new map, so adding Cookie never writes into the
        // map that super returned.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        AppPreference session = AppPreference.getInstance();

        // Add the saved Cookie to the header
        String cookie = session.prefs.getString("VOLLEY_COOKIE", null);
        if (cookie != null) {
            headers.put("Cookie", cookie);
        }
        return headers;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Extract Cookie from the response headers if it exists
        if (response.headers.containsKey("Set-Cookie")) {
            // A non-empty "Set-Cookie" value from response.headers replaces the whole saved
            // VOLLEY_COOKIE. getHeaders sends it on later requests.
            String setCookie = response.headers.get("Set-Cookie");
            if (setCookie != null && !setCookie.isEmpty()) {
                AppPreference session = AppPreference.getInstance();
                SharedPreferences.Editor editor = session.prefs.edit();
                editor.putString("VOLLEY_COOKIE", setCookie);
                editor.apply();
            }
        }

        // When response.statusCode is 401, the "isAuthenticated" entry is added before super parses the
        // reply.
        if (response.statusCode == 401) {
            response.headers.put("isAuthenticated", "nope");
        }

        return super.parseNetworkResponse(response);
    }
}
