/*
 * Wraps an OkHttp Callback so that each outcome fills a NetworkMetricsBuilder, created from the
 * PerfRequest, before the wrapped callback runs. A failure copies the URL and method from the
 * call's request, stamps the start and completion times and is reported through
 * NetworkMetricsUtil. A response passes the response, the metrics, the start time and a timer
 * reading to FirebasePerfOkHttpClient.a. The start time comes from the constructor, not from the
 * callback.
 */
package cymedex;

import perfmetrics.NetworkMetricsBuilder;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;
import inapp.PerfRequest;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class TracedCallback implements Callback {
    public final Callback delegate;
    public final NetworkMetricsBuilder metrics;
    public final long requestStartTime;
    public final Timer timer;

    public TracedCallback(Callback callback, PerfRequest request, Timer timer, long startTime) {
        this.delegate = callback;
        this.metrics = new NetworkMetricsBuilder(request);
        this.requestStartTime = startTime;
        this.timer = timer;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
        Request request = call.request();
        // The request, its URL and its method are each null-checked, so a missing part leaves that
        // metric unset.
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                this.metrics.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                this.metrics.setHttpMethod(request.method());
            }
        }
        this.metrics.setRequestStartTime(this.requestStartTime);
        this.metrics.setResponseCompletedTime(this.timer.a());
        NetworkMetricsUtil.reportFailure(this.metrics);
        this.delegate.onFailure(call, iOException);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        FirebasePerfOkHttpClient.a(response, this.metrics, this.requestStartTime, this.timer.a());
        this.delegate.onResponse(call, response);
    }
}
