package app.followup;

import android.os.ConditionVariable;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import network.ApiRequest;

/**
 * Handles failure of an ApiRequest. Performs two functions:
 * <ol>
 *     <li>Assigns the error to the ApiRequest's error field.</li>
 *     <li>Releases the waiting thread by opening the condition variable.</li>
 * </ol>
 */
public class TaskErrorListener implements Response.ErrorListener {

    public final ApiRequest task;

    /**
     * Creates a new error listener for the given task.
     *
     * @param task the ApiRequest that should receive the error and unblock
     *             when this listener fires.
     */
    public TaskErrorListener(ApiRequest task) {
        this.task = task;
    }

    /**
     * Called when the request fails. Stores the {@link VolleyError} on the
     * task and opens the condition variable so the waiting thread can proceed.
     *
     * @param error the error returned by Volley describing what went wrong.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is set before open(), so the thread that open() releases sees it.
        task.error = error;
        ((ConditionVariable) task.lock).open();
    }
}
