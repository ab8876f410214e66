/*
 * Logs the debug messages a Graph API response carries, then hands the response to the wrapped
 * callback. It reads the "__debug__" object of the response's JSON body and its "messages" array,
 * and writes one log line per usable entry. A missing body, debug object or array simply skips the
 * logging.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;

import da.InternalUtility;
import da.Logging;
import sa0.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DebugMessageCallback implements GraphRequest.b_2 {
    /**
     * Receives each response after the logging; when null, nothing further runs.
     */
    public final GraphRequest.b_2 delegate;

    @Override
    public final void b(GraphResponse response) {

        GraphRequest.b_2 delegate = this.delegate;
        JSONObject jsonObject = response.b;
        JSONArray messages = null;

        JSONObject debug;
        if (jsonObject == null) {
            debug = null;
        } else {
            debug = jsonObject.optJSONObject("__debug__");
        }

        if (debug != null) {
            messages = debug.optJSONArray("messages");
        }

        if (messages != null) {
            int index = 0;
            int length = messages.length();

            // The loop visits entries 0 to length-1, and this check keeps an empty array from
            // entering it.
            if (length > 0) {
                String message;
                String type;
                String link;
                while(true) {
                    int next = index + 1;

                    JSONObject entry = messages.optJSONObject(index);
                    if (entry == null) {
                        message = null;
                    } else {
                        message = entry.optString("message");
                    }

                    if (entry == null) {
                        type = null;
                    } else {
                        type = entry.optString("type");
                    }

                    if (entry == null) {
                        link = null;
                    } else {
                        link = entry.optString("link");
                    }

                    // optString yields an empty string rather than null for an absent key, so only
                    // a slot that is not a JSON object is skipped here.
                    if (message != null && type != null) {
                        Logging logging = Logging.logger;
                        LoggingBehavior behavior = LoggingBehavior.GRAPH_API_DEBUG_INFO;
                        // Any type other than exactly "warning" is logged under the info
                        // behaviour.
                        if (Intrinsics.b(type, "warning")) {
                            behavior = LoggingBehavior.GRAPH_API_DEBUG_WARNING;
                        }

                        // For example, message "Old field" with link "L" becomes "Old field Link:
                        // L"; an empty or missing link leaves the message as it is.
                        if (!InternalUtility.isNullOrEmpty(link)) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(message);
                            builder.append(" Link: ");
                            builder.append(link);
                            message = builder.toString();
                        }

                        logging.b(behavior, "GraphRequest", message);
                    }

                    if (next >= length) {
                        break;
                    }

                    index = next;
                }
            }
        }

        // This runs after the logging, whether or not any messages were found.
        if (delegate != null) {
            delegate.b(response);
        }
    }

    public DebugMessageCallback(GraphRequest.b_2 delegate) {
        this.delegate = delegate;
    }
}
