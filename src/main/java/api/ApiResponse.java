package api;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The outcome of one blocking request: the decoded body, or the error that ended it.
 */
public class ApiResponse {
    public final JSONObject data;
    public final VolleyError error;
    public final NetworkResponse networkResponse;

    public ApiResponse(JSONObject data, VolleyError error, NetworkResponse networkResponse) {
        this.data = data;
        this.error = error;
        this.networkResponse = networkResponse;
    }
}
