/*
 * On the main thread, replaces the upload loader with a payment loader and posts
 * consultationDetails to the payment completion endpoint. It stores the request in the flow's
 * paymentRequest. RmcResponseListener handles the reply and SecondaryErrorListener handles
 * failures.
 */
package patient.consultation;

import app.followup.AuthManager;

import ad.ApiConfig;

import com.android.volley.Request;
import com.alveza.mhcpanel.patient_old_flow.R;

import dmax.dialog.SpotsDialog;

import org.json.JSONObject;

public class PaymentCompletionTask implements Runnable {
    public final ConsultationFlow presenter;

    public PaymentCompletionTask(ConsultationFlow presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ConsultationFlow flow = this.presenter;

        if (flow.activity.isFinishing() || flow.activity.isDestroyed()) return;

        // The upload step's loader is closed first, so only one loader shows at a time.
        if (flow.progressDialog != null && flow.progressDialog.isShowing())
            flow.progressDialog.dismiss();

        // The activity is checked again after the dismiss and before a new dialog is attached to
        // it.
        if (flow.activity.isFinishing() || flow.activity.isDestroyed()) return;

        flow.progressDialog = new SpotsDialog.Builder().setMessage(R.string.text_loader_payment_rmc).setTheme(R.style.Custom).setContext(flow.activity).build();
        flow.progressDialog.setCanceledOnTouchOutside(false);
        flow.progressDialog.setCancelable(false);
        flow.activity.showSafeDialog(flow.progressDialog);

        JSONObject params = new JSONObject();

        try {
            // putOpt skips a null value, so when consultationDetails is null the body is an empty
            // object.
            params.putOpt("consultationDetails", flow.consultationDetails);
        } catch (Exception e) {
            e.printStackTrace();
        }

        flow.paymentRequest = new PaymentRequest(flow, Request.Method.POST,
                ApiConfig.buildConfig.serverUrl + "/payment/complete_consultation_payment", params, new RmcResponseListener(flow), new SecondaryErrorListener(flow));
        AuthManager.getInstance().sendWithTimeout(flow.paymentRequest, 60);
    }
}
