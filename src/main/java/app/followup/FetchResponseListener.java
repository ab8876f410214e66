package app.followup;

import com.android.volley.Response;

/**
 * Handles the successful response of a BlockingUpload. Performs two cleanup
 * actions after a successful network call:
 * <ol>
 *     <li>Assigns the returned response to the BlockingUpload's response field.</li>
 *     <li>Opens the condition variable so the waiting thread stops blocking.</li>
 * </ol>
 */
public class FetchResponseListener implements Response.Listener<com.android.volley.NetworkResponse> {

    public final BlockingUpload task;

    /**
     * Creates a new response listener for the given task.
     *
     * @param task the BlockingUpload that should receive the response and unblock
     *             when this listener fires.
     */
    public FetchResponseListener(BlockingUpload task) {
        this.task = task;
    }

    /**
     * Called when the upload succeeds. Stores the response on the task and
     * opens the condition variable so the waiting thread can proceed.
     *
     * @param response the network response returned by the server.
     */
    @Override
    public void onResponse(com.android.volley.NetworkResponse response) {
        // The response is set before done opens, so the waiting thread reads it after waking.
        task.response = response;
        task.done.open();
    }
}
