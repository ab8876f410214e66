package app.auth.model;

import com.google.android.gms.internal.firebase_auth_api.zzrl;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads a JSON body into the given type; a String is taken as it stands. */
public final class JsonResponseParser {
    private JsonResponseParser() {
    }

    public static Object parse(String json, Type type) throws zzrl {
        if (type == String.class) {
            return json;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            throw new zzrl("Unable to parse the response as " + type, e);
        }
    }
}
