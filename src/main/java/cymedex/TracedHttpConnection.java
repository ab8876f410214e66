/*
 * Wraps an HttpURLConnection and forwards each call to it while filling one shared
 * NetworkMetricsBuilder. Methods that read the response call recordRequest first, which stamps the
 * request start once and sets the HTTP method; the two -1 fields act as set-once markers shared
 * across calls. Any IOException stamps a completion time, is reported through NetworkMetricsUtil
 * and is rethrown. Returned streams are wrapped in TracedInputStream or TracedOutputStream with
 * the same metrics and timer, so later stream activity feeds the same record.
 */
package cymedex;

import perflog.PerfConfig;
import android.util.Log;
import perfmetrics.NetworkMetricsBuilder;
import com.google.firebase.perf.util.Timer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

public class TracedHttpConnection {
    public final HttpURLConnection connection;
    public final NetworkMetricsBuilder metrics;
    public final Timer timer;
    /**
     * Shared by every instance; it is read only in getErrorStream, to decide whether to log.
     */
    public static final PerfConfig logConfig = PerfConfig.getInstance();
    /**
     * -1 means no start time yet; connect and recordRequest set it once, so later calls keep the
     * first start.
     */
    public long connectStartTime = -1;
    /**
     * Stays -1 until the first getResponseCode or getResponseMessage call stamps the response
     * initiated time.
     */
    public long responseStartTime = -1;

    public TracedHttpConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkMetricsBuilder builderForSpan) {
        this.connection = httpURLConnection;
        this.metrics = builderForSpan;
        this.timer = timer;
        // The URL is recorded at construction, so a failure reported before any other call still
        // carries it.
        builderForSpan.setUrl(httpURLConnection.getURL().toString());
    }

    public void connect() throws IOException {
        if (this.connectStartTime == -1) {
            this.timer.c();
            long startTime = this.timer.a;
            this.connectStartTime = startTime;
            this.metrics.setRequestStartTime(startTime);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            // Rethrowing leaves the caller's error handling unchanged; the metrics report happens
            // first.
            throw e;
        }
    }

    public Object getContent() throws IOException {
        recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object content = this.connection.getContent();
            // For stream content no completion time is set and build() is not called here; instead
            // the stream is wrapped with this metrics and timer.
            if (content instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new TracedInputStream((InputStream) content, this.metrics, this.timer);
            }
            // Non-stream content finishes the record at once: content type, declared length,
            // completion time, then build().
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setResponseCompletedTime(this.timer.a());
            this.metrics.build();
            return content;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    /**
     * Same flow as getContent, but the class array is passed to getContent(Class[]).
     */
    public Object getContentWithTypes(Class[] clsArr) throws IOException {
        recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        try {
            Object contentWithTypes = this.connection.getContent(clsArr);
            if (contentWithTypes instanceof InputStream) {
                this.metrics.setResponseContentType(this.connection.getContentType());
                return new TracedInputStream((InputStream) contentWithTypes, this.metrics, this.timer);
            }
            this.metrics.setResponseContentType(this.connection.getContentType());
            this.metrics.setResponsePayloadBytes(this.connection.getContentLength());
            this.metrics.setResponseCompletedTime(this.timer.a());
            this.metrics.build();
            return contentWithTypes;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    public boolean isDoOutput() {
        return this.connection.getDoOutput();
    }

    /**
     * A failing response-code lookup here is only logged, and only when loggingEnabled is set; the
     * error stream is still returned, wrapped unless it is null.
     */
    public InputStream getErrorStream() {
        recordRequest();
        try {
            this.metrics.setResponseCode(this.connection.getResponseCode());
        } catch (IOException unused) {
            PerfConfig perfConfig = logConfig;
            if (perfConfig.loggingEnabled) {
                // Throws NullPointerException when logWriter is null, before anything is logged.
                Objects.requireNonNull(perfConfig.logWriter);
                Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
            }
        }
        InputStream errorStream = this.connection.getErrorStream();
        return errorStream != null ? new TracedInputStream(errorStream, this.metrics, this.timer) : errorStream;
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both use the wrapped connection, which keeps the two consistent.
        return this.connection.equals(obj);
    }

    public InputStream getInputStream() throws IOException {
        recordRequest();
        this.metrics.setResponseCode(this.connection.getResponseCode());
        // The code and content type are recorded before the stream is opened; a null stream is
        // returned unwrapped.
        this.metrics.setResponseContentType(this.connection.getContentType());
        try {
            InputStream inputStream = this.connection.getInputStream();
            return inputStream != null ? new TracedInputStream(inputStream, this.metrics, this.timer) : inputStream;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    /**
     * Does not call recordRequest; apart from the wrapping stream, only the failure path touches
     * the metrics.
     */
    public OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            return outputStream != null ? new TracedOutputStream(outputStream, this.metrics, this.timer) : outputStream;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    /**
     * Passes the call through and adds only failure reporting.
     */
    public Permission getPermission() throws IOException {
        try {
            return this.connection.getPermission();
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    @Override
    public int hashCode() {
        return this.connection.hashCode();
    }

    public String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    public int getResponseCode() throws IOException {
        recordRequest();
        // Only the first of getResponseCode or getResponseMessage stamps the response initiated
        // time.
        if (this.responseStartTime == -1) {
            long responseTime = this.timer.a();
            this.responseStartTime = responseTime;
            this.metrics.setResponseInitiatedTime(responseTime);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            this.metrics.setResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequest();
        if (this.responseStartTime == -1) {
            long responseTime = this.timer.a();
            this.responseStartTime = responseTime;
            this.metrics.setResponseInitiatedTime(responseTime);
        }
        try {
            String responseMessage = this.connection.getResponseMessage();
            // The response code is recorded after the message is read.
            this.metrics.setResponseCode(this.connection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.a());
            NetworkMetricsUtil.reportFailure(this.metrics);
            throw e;
        }
    }

    /**
     * Runs before each response read; the start time is set only once, but the method is rewritten
     * on every call.
     */
    public final void recordRequest() {
        if (this.connectStartTime == -1) {
            this.timer.c();
            long startTime = this.timer.a;
            this.connectStartTime = startTime;
            this.metrics.setRequestStartTime(startTime);
        }
        String requestMethod = getRequestMethod();
        if (requestMethod != null) {
            this.metrics.setHttpMethod(requestMethod);
        } else if (isDoOutput()) {
            this.metrics.setHttpMethod("POST");
        } else {
            this.metrics.setHttpMethod("GET");
        }
    }

    @Override
    public String toString() {
        return this.connection.toString();
    }
}
