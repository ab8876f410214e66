package app.auth.model;

import org.json.JSONException;

/** A request whose body is sent as JSON. */
public interface vb_2 {
    /** The JSON body of the request. */
    String zza() throws JSONException;
}
