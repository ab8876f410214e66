/*
 * Handles a Volley error the same way as ProgressErrorListener, but passes the payment request to
 * the activity's error handler.
 */
package patient.consultation;

import android.app.AlertDialog;

import com.android.volley.VolleyError;

public final class SecondaryErrorListener implements com.android.volley.Response.ErrorListener {
    public final ConsultationFlow owner;

    public SecondaryErrorListener(ConsultationFlow flowStep) {
        this.owner = flowStep;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ConsultationFlow flowStep = this.owner;
        if (!flowStep.activity.isFinishing() && !flowStep.activity.isDestroyed()) {
            AlertDialog alertDialog = flowStep.progressDialog;
            if (alertDialog != null && alertDialog.isShowing()) {
                flowStep.progressDialog.dismiss();
            }
            // The payment request, not the create request, goes with the error.
            flowStep.activity.handleApiError(error, flowStep.paymentRequest);
        }
    }
}
