/*
 * Sends a JSON object as the request body and parses the reply bytes into a JSONObject. The body
 * is serialized to a string and handed to BodyRequest. parseNetworkResponse decodes the bytes with
 * the charset from the headers, then builds the object; decoding and JSON errors come back as a
 * ParseError response instead of being thrown.
 */
package app.network;

import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import app.volley.NetworkResponse;

public class JsonRequest extends BodyRequest<JSONObject> {
    public JsonRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    public JsonRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener) {
        // A null body picks GET and any non-null body picks POST, so this constructor cannot send
        // a body with GET.
        this(body == null ? Method.GET : Method.POST, url, body, listener, errorListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(
                            response.data, HeaderParser.parseCharset(response.headers, "utf-8"));
            return new Response<>(
                    new JSONObject(jsonString), HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return new Response<>(new ParseError(e));
        } catch (JSONException je) {
            return new Response<>(new ParseError(je));
        }
    }
}
