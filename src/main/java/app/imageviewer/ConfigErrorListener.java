package app.imageviewer;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.CreateRMCActivity;
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment;

/**
 * Handles errors in the remote configuration request.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    /**
     * The <code>RMCChooseCaseFragment</code> instance associated with the error listener.
     * <p>
     * This instance holds the context and UI elements related to the <code>RMCChooseCaseFragment</code>,
     * ensuring that the listener can interact with the fragment to handle errors and update the UI accordingly.
     */
    public final RMCChooseCaseFragment fragment;

    /**
     * Constructs a new instance of <code>ConfigErrorListener</code>.
     *
     * @param fragment The <code>RMCChooseCaseFragment</code> instance to be associated with this error listener.
     */
    public ConfigErrorListener(RMCChooseCaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The loader is dismissed first, whatever state the activity is in.
        fragment.dismissDialog(fragment.loaderDialog);
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // common error handling
        if (activity instanceof CreateRMCActivity) {
            ((CreateRMCActivity) fragment.getActivity()).handleApiError(error,
                            fragment.pendingRequest);
            fragment.dismissAndFinish();
        }
    }
}
