package app.auth.model;

import org.json.JSONException;

/** A request whose body is sent as JSON. */
public interface JsonRequestBody {
    /** The JSON body of the request. */
    String toJson() throws JSONException;
}
