/*
 * Adapts a response callback to a listener that takes the response's b field and the response
 * itself.
 */
package app.core;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public final class ResponseCallbackAdapter implements GraphRequest.b_2 {

    public final GraphRequest.d_2 listener;

    @Override
    public final void b(GraphResponse response) {
        GraphRequest.d_2 listener = this.listener;
        // A null listener drops the response.
        if (listener != null) {
            listener.a(response.b, response);
        }
    }

    public ResponseCallbackAdapter(GraphRequest.d_2 listener) {
        this.listener = listener;
    }
}
