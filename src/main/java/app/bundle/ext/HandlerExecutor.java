package app.bundle.ext;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An {@link Executor} that runs tasks on a {@link Handler}.
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    /**
     * Construct the Executor given a handler
     * @param handler The non-null {@link Handler} on which tasks are executed
     */
    public HandlerExecutor(@NonNull Handler handler) {
        // A null handler fails here rather than on the first execute.
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        // post returns false when the handler's looper is quitting; the Executor contract reports
        // that as RejectedExecutionException.
        if (!handler.post(Objects.requireNonNull(runnable))) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
