/*
 * Shows a summary of one wallet recharge built from intent extras. It shows a success view, a
 * failed view for status -1, or a pending view with a refund note for any other status. The date
 * shown is the device time when the screen is created, formatted in the saved locale, not a time
 * from the server. Pressing back sends a rechargeWallet broadcast before the screen closes.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.patient.data.AppPreference;
import androidx.core.content.ContextCompat;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import recharge.ui.SummaryToolbarListener;

public class RechargeWalletSummaryActivity extends AlvezaBaseActivity {

    public TextView statusText;
    public TextView transactionIdText;
    public TextView cashPointsText;
    public TextView dateText;
    public ImageView statusIcon;
    public TextView fromText;

    @Override
    public void onBackPressed() {
        Intent intent2 = new Intent();
        intent2.setAction("rechargeWallet");
        // setPackage keeps the broadcast inside this app's own package.
        intent2.setPackage(getPackageName());
        sendBroadcast(intent2);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_recharge_wallet_summary);
        SecondaryToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarEventListener(new SummaryToolbarListener(this));
        toolbar.setTitle(getString(R.string.wallet_recharge));
        statusIcon = findViewById(R.id.status_icon);
        statusText = findViewById(R.id.tv_transaction_failed);
        cashPointsText = findViewById(R.id.tv_CashPoints);
        dateText = findViewById(R.id.tv_date);
        transactionIdText = findViewById(R.id.tv_transaction_id);
        fromText = findViewById(R.id.tvFrom);
        // paymentStatus must be present and must equal "success" exactly for the success view,
        // since equals is called on it directly.
        if (getIntent().getExtras().getString("paymentStatus").equals("success")) {
            statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_success));
            statusText.setText(getString(R.string.wallet_recharge_success));
            statusText.setTextColor(ContextCompat.getColor(this, R.color.colorWalletDetailsGreen));
        } else {
            // getInt returns 0 when status is absent, but the failure branch of
            // handleRechargeResult always supplies it. For example, -1 shows the failed view and 2
            // shows the pending view with its refund message.
            if (getIntent().getExtras().getInt("status") == -1) {
                statusText.setText(getString(R.string.wallet_recharge_failed));
                statusText.setTextColor(ContextCompat.getColor(this, R.color.colorWalletRed));
                statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_failed));
                fromText.setVisibility(View.GONE);
            } else {
                statusText.setText(getString(R.string.wallet_recharge_problem));
                statusIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pending));
                statusText.setTextColor(ContextCompat.getColor(this, R.color.colorWalletDetailsGold));
                fromText.setVisibility(View.VISIBLE);
                fromText.setText(getString(R.string.recharge_fail_refund_msg));
            }
            statusText.setVisibility(View.VISIBLE);
            transactionIdText.setVisibility(View.GONE);
        }
        String orderNumber = getIntent().getExtras().getString("orderNumber");
        String amount = getIntent().getExtras().getString("amount");
        // Uses the locale saved under selected_locale, falling back to "en".
        dateText.setText(getResources().getString(R.string.date_prefix,
                new SimpleDateFormat("dd MMM yyyy, hh:mm aa", new Locale(AppPreference.getInstance().prefs.getString("selected_locale", "en"))).format(Calendar.getInstance().getTime())));
        // The order number must be numeric, because Long.valueOf parses it before formatting; for
        // example, "1234" becomes 1234 in the prefix.
        transactionIdText.setText(getResources().getString(R.string.transaction_id_prefix, Long.valueOf(orderNumber)));
        // The amount is parsed as a double, so "500" is shown as "500.0" after the currency
        // prefix.
        cashPointsText.setText(getResources().getString(R.string.Rs) + " " + Double.parseDouble(amount));
    }
}
