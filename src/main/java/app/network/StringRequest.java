/*
 * Delivers the reply body as a string and lets cancellation silence delivery. cancel clears the
 * listener under lock, and deliverResponse reads it under the same lock, so a response arriving
 * after cancel reaches nobody.
 */
package app.network;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import app.volley.NetworkResponse;

public class StringRequest extends Request<String> {
    public Response.Listener<String> listener;
    public final Object lock = new Object();
    public StringRequest(int method, String url, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // ISO-8859-1 is used when the headers name no charset; if the named charset is
            // unsupported, the catch decodes with the platform default instead.
            parsed = new String(response.data,
                    HeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return new Response<>(parsed, HeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (lock) {
            listener = this.listener;
        }
        // The listener is called outside the lock, so a slow callback does not block cancel.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
