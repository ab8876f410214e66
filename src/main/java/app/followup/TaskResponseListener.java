package app.followup;

import android.os.ConditionVariable;

import com.android.volley.Response;

import network.ApiRequest;

import org.json.JSONObject;

/**
 * Handles the successful response of an ApiRequest. Performs two cleanup
 * actions after a successful network call:
 * <ol>
 *     <li>Assigns the returned response to the ApiRequest's response field.</li>
 *     <li>Opens the condition variable so the waiting thread stops blocking.</li>
 * </ol>
 */
public class TaskResponseListener implements Response.Listener<JSONObject> {

    public final ApiRequest task;

    /**
     * Creates a new response listener for the given task.
     *
     * @param task the ApiRequest that should receive the response and unblock
     *             when this listener fires.
     */
    public TaskResponseListener(ApiRequest task) {
        this.task = task;
    }

    /**
     * Called when the request succeeds. Stores the response on the task and
     * opens the condition variable so the waiting thread can proceed.
     *
     * @param response the JSON response returned by the server.
     */
    @Override
    public void onResponse(JSONObject response) {
        // The response is set before open(), so the thread that open() releases sees it.
        task.response = response;
        ((ConditionVariable) task.lock).open();
    }
}
