/*
 * A Runnable that, when run, forwards the bytes-sent and total-bytes values captured at
 * construction to a progress callback.
 */
package app.core;

import com.facebook.GraphRequest;

public final class ProgressNotifier implements Runnable {

    public final GraphRequest.b_2 callback;
    public final long bytesSent;
    public final long totalBytes;

    /**
     * The callback must also be a GraphRequest.f_2, or the cast throws ClassCastException.
     */
    @Override
    public final void run() {
        GraphRequest.b_2 callback = this.callback;
        long bytesSent = this.bytesSent;
        long totalBytes = this.totalBytes;
        ((GraphRequest.f_2) callback).a(bytesSent, totalBytes);
    }

    public ProgressNotifier(GraphRequest.b_2 callback, long bytesSent, long totalBytes) {
        this.callback = callback;
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }
}
