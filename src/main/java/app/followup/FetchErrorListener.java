package app.followup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles failure of a BlockingUpload. Performs two functions:
 * <ol>
 *     <li>Assigns the error to the BlockingUpload's error field.</li>
 *     <li>Releases the waiting thread by opening the condition variable.</li>
 * </ol>
 */
public class FetchErrorListener implements Response.ErrorListener {

    public final BlockingUpload task;

    /**
     * Creates a new error listener for the given task.
     *
     * @param task the BlockingUpload that should receive the error and unblock
     *             when this listener fires.
     */
    public FetchErrorListener(BlockingUpload task) {
        this.task = task;
    }

    /**
     * Called when the upload fails. Stores the {@link VolleyError} on the
     * task and opens the condition variable so the waiting thread can proceed.
     *
     * @param error the error returned by Volley describing what went wrong.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is set before done opens, so the waiting thread reads it after waking.
        task.error = error;
        task.done.open();
    }
}
