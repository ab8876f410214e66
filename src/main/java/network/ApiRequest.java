package network;

import android.os.ConditionVariable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import api.ApiResponse;
import app.followup.AuthManager;
import app.followup.TaskErrorListener;
import app.followup.TaskResponseListener;
import app.followup.TokenRefresher;

/**
 * Runs one JSON request synchronously against the data server, with the session's data access
 * token. The caller must not be on the thread that runs the listeners, or it never returns.
 */
public class ApiRequest {
    public final int method;
    public final String url;
    public final JSONObject body;
    public final TokenRefresher session;
    public final boolean retryOnAuthFailure;

    public JSONObject response;
    public VolleyError error;
    public final Object lock = new ConditionVariable();

    public ApiRequest(int method, String url, JSONObject body, TokenRefresher session) {
        this(method, url, body, session, true);
    }

    public ApiRequest(int method, String url, JSONObject body, TokenRefresher session, boolean retryOnAuthFailure) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.session = session;
        this.retryOnAuthFailure = retryOnAuthFailure;
    }

    public ApiResponse execute() {
        send();
        // On an authorization failure the token is refreshed and the request sent once more.
        if (retryOnAuthFailure && error != null && error.networkResponse != null
                && (error.networkResponse.statusCode == 401 || error.networkResponse.statusCode == 403)) {
            session.refresh();
            send();
        }
        return error != null ? new ApiResponse(null, error, error.networkResponse) : new ApiResponse(response, null, null);
    }

    private void send() {
        ConditionVariable done = (ConditionVariable) lock;
        done.close();
        error = null;
        response = null;
        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                new TaskResponseListener(this), new TaskErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>(super.getHeaders());
                headers.put("AuthToken", session.oldDAT);
                return headers;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
        AuthManager.getInstance().getRequestQueue().add(request);
        done.block();
    }
}
