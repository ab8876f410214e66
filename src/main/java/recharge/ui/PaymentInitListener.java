/*
 * Handles the payment start response: status 0 stores the signed token, opens checkout for the
 * activity's chosen gateway, sets the WALLET_STATE preference and logs a recharge_start event with
 * the entered amount, while -1 shows the server message. Any Exception is printed, and the dialog
 * is dismissed afterwards.
 */
package recharge.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import analytics.AnalyticsLogger;
import app.patient.data.AppPreference;

import com.android.volley.Response;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity;

import org.json.JSONObject;

public final class PaymentInitListener implements Response.Listener {
    public final RechargeWalletActivity activity;
    public final ProgressDialog dialog;

    public PaymentInitListener(RechargeWalletActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;

        try {
            // optInt yields 0 when status is absent, so such a response takes the success branch;
            // other values do nothing but close the dialog.
            int status = json.optInt("status");
            if (status == 0) {
                JSONObject data = json.optJSONObject("data");

                activity.signedToken = data.optString("signedPaymentToken");

                // A gateway other than the two named opens no checkout, yet the preference and
                // analytics steps still run.
                if (activity.paymentGateway.equals("razorpay")) {
                    activity.razorpayOrderId = data.optString("paymentOrderId");
                    activity.extraToken = data.optString("pgKeyId");

                    int amount = data.optInt("amount");
                    activity.orderNumber = data.optString("merchant_id");

                    activity.openRazorpayCheckout(
                            activity.razorpayOrderId,
                            activity.extraToken,
                            amount
                    );

                } else if (activity.paymentGateway.equals("paytm_v3")) {
                    activity.paytmParams = data;
                    activity.startPaytmPayment();
                }

                SharedPreferences prefs = AppPreference.getInstance().prefs;
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("WALLET_STATE", true);
                editor.apply();

                Bundle bundle = new Bundle();
                // If the amount field does not parse as a long, the exception is caught after
                // checkout has started and the preference is written, and no event is logged.
                bundle.putLong(
                        "amount",
                        Long.parseLong(
                                activity.amountInput.getText().toString().trim()
                        )
                );

                AnalyticsLogger.logEvent(activity, "recharge_start", bundle);

            } else if (status == -1) {
                Toast.makeText(
                        activity.getApplicationContext(),
                        "" + json.optString("msg"),
                        Toast.LENGTH_LONG
                ).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
