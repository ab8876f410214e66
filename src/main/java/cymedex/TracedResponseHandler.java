/*
 * Wraps an Apache ResponseHandler so that each handled response first completes a
 * NetworkMetricsBuilder: completion time, status code, and content length and type when
 * NetworkMetricsUtil finds them, then build(). Only after that does the wrapped handler run, so
 * its own work falls outside the recorded completion time.
 */
package cymedex;

import perfmetrics.NetworkMetricsBuilder;
import com.google.firebase.perf.util.Timer;
import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class TracedResponseHandler<T> implements ResponseHandler<T> {
    public final ResponseHandler<? extends T> delegate;
    public final NetworkMetricsBuilder metrics;
    public final Timer timer;

    public TracedResponseHandler(ResponseHandler<? extends T> responseHandler, Timer timer, NetworkMetricsBuilder builderForSpan) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metrics = builderForSpan;
    }

    @Override // org.apache.http.client.ResponseHandler
    public T handleResponse(HttpResponse httpResponse) throws IOException {
        this.metrics.setResponseCompletedTime(this.timer.a());
        this.metrics.setResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = NetworkMetricsUtil.getContentLength(httpResponse);
        // A null length or type is skipped, leaving that metric unset.
        if (contentLength != null) {
            this.metrics.setResponsePayloadBytes(contentLength.longValue());
        }
        String responseContentType = NetworkMetricsUtil.getContentType(httpResponse);
        if (responseContentType != null) {
            this.metrics.setResponseContentType(responseContentType);
        }
        this.metrics.build();
        // The unchecked cast holds because the delegate returns a subtype of T.
        return (T) this.delegate.handleResponse(httpResponse);
    }
}
