/*
 * Handles the JSON reply to a consultation request. It closes the progress dialog, then either
 * opens the summary screen from the reply's data or shows the server message. The owning flow
 * supplies the activity, the dialog and the category, and the rest of the summary extras come from
 * the activity's launching intent.
 */
package patient.consultation;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Toast;

import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.RMCSummaryActivity;

import org.json.JSONObject;

public final class RmcResponseListener implements com.android.volley.Response.Listener {
    public final ConsultationFlow owner;

    public RmcResponseListener(ConsultationFlow flowStep) {
        this.owner = flowStep;
    }

    @Override
    public final void onResponse(Object response) {
        ConsultationFlow flowStep = owner;
        JSONObject object = (JSONObject) response;
        // Nothing is done for a finishing or destroyed activity, so no dialog is dismissed and no
        // screen is started.
        if (flowStep.activity.isFinishing() || flowStep.activity.isDestroyed()) {
            return;
        }
        AlertDialog alertDialog = flowStep.progressDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            flowStep.progressDialog.dismiss();
        }
        try {
            // optInt gives 0 when status is missing, which takes the success branch.
            int optInt = object.optInt("status");
            if (optInt == 0) {
                // A missing data or servicePricing object causes an exception on the next reads,
                // which the catch below prints.
                JSONObject optJSONObject = object.optJSONObject("data");
                JSONObject payableAmountObject = optJSONObject.optJSONObject("servicePricing");
                Intent rmcSummaryIntent = new Intent(flowStep.activity, RMCSummaryActivity.class);
                rmcSummaryIntent.putExtra("PATIENT_JSON", flowStep.activity.getIntent().getStringExtra("PATIENT_JSON"));
                // Values absent from servicePricing or data arrive as 0 through optInt.
                rmcSummaryIntent.putExtra("deductionAmount", payableAmountObject.optInt("payableAmount"));
                rmcSummaryIntent.putExtra("alveZaId", optJSONObject.optInt("userId"));
                rmcSummaryIntent.putExtra("rmcCaseCategory", flowStep.category);
                rmcSummaryIntent.putExtra("caseCategory", flowStep.activity.getIntent().getStringExtra("hindiName"));
                rmcSummaryIntent.putExtra("parentCaseCategory", flowStep.activity.getIntent().getStringExtra("parentCaseCategory"));
                rmcSummaryIntent.putExtra("parentCaseCategoryInSelectedLanguage", flowStep.activity.getIntent().getStringExtra("parentCaseCategoryInSelectedLanguage"));
                rmcSummaryIntent.putExtra("earnedAmount", payableAmountObject.optInt("operatorCommission"));
                rmcSummaryIntent.putExtra("consultationDate", optJSONObject.optInt("createdOn"));
                flowStep.activity.startActivity(rmcSummaryIntent);
                // The current screen is finished after the summary starts, so back does not return
                // to it.
                flowStep.activity.finish();
                return;
            }
            // Only status -1 shows the message; any other status does nothing after the dialog
            // closes.
            if (optInt == -1) {
                // Prefixing the empty string keeps the toast text a String.
                Toast.makeText(flowStep.activity, "" + object.optString("msg"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
