package apiclient;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;

/**
 * An internal helper to convert Status into TaskCompletionSource calls.
 */
public class ApiResultUtils {
    
    /**
     * Convenience function to set the task based on a {@link Status} and optional
     * result.
     *
     * @param status status indicating the success/failure of the task
     * @param result result used when the {@link Status} is successful
     * @param source source of the task being completed
     */
    public static void setResultOrException(
            @NonNull Status status, Object result, @NonNull TaskCompletionSource source) {
        // A successful status completes the task with the result, which may be null. Any other
        // status fails the task with an ApiException that wraps the status.
        if (status.isSuccess()) {
            source.task.setResult(result);
        }
        else {
            source.task.setException(new ApiException(status));
        }
    }
}
