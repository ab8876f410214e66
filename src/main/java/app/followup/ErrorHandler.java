/*
 * Volley error listener whose reaction depends on kind: with an UpdateAppStatusService target it
 * finishes the service on any error, and with an activity target it only queries lifecycle state.
 */
package app.followup;

import android.content.ContextWrapper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.alveza.mhcpanel.patient_old_flow.data.service.UpdateAppStatusService;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;

/**
 * The kind chooses how target is cast when an error arrives: 0 expects AlvezaBaseActivity, any
 * other value UpdateAppStatusService. A mismatched pair throws ClassCastException only then.
 */
public final class ErrorHandler implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public ErrorHandler(ContextWrapper wrapper, int i) {
        this.kind = i;
        this.target = wrapper;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The VolleyError itself is never inspected; kind alone decides the branch.
        switch (kind) {
            case 0:
                AlvezaBaseActivity AlvezaBaseActivity = (AlvezaBaseActivity) this.target;
                if (!AlvezaBaseActivity.isFinishing()) {
                    AlvezaBaseActivity.isDestroyed();
                    return;
                }
                return;
            default:
                UpdateAppStatusService updateAppStatusService = (UpdateAppStatusService) this.target;
                int i = UpdateAppStatusService.DEFAULT_FLAGS;
                // Runs for every error when kind is non-zero, whatever the error holds.
                updateAppStatusService.finishService();
        }
    }
}
