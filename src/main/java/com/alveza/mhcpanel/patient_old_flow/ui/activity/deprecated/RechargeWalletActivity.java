/*
 * Lets the user top up a wallet through one of two payment gateways and then reports the outcome.
 * onCreate shows the balance, taken from the launching intent or fetched by WalletBalanceFetcher
 * and delivered to onBalanceLoaded, and wires the gateway buttons, which check the amount, store
 * the gateway name and post a start-recharge request. Razorpay results arrive in onPaymentSuccess
 * or onPaymentError and go to verifyPayment. Paytm results arrive through the TransactionManager
 * callback or onActivityResult and go through handlePaytmResult or failPayment to completePayment.
 * The fields signedToken, razorpayOrderId and orderNumber carry state across the asynchronous
 * gateway step into those payloads and the summary screen.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated;

import ad.ApiConfig;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


import app.followup.AuthManager;
import app.followup.CookieJsonRequest;
import app.followup.DoctorListResponseListener;
import app.followup.MultiErrorListener;
import app.followup.WalletBalanceFetcher;

import app.patient.data.AppPreference;
import app.base.AppUtils;
import app.storage2.BundleJsonConverter;
import patient.session.SessionTimeoutManager;
import com.paytm.pgsdk.PaytmOrder;
import wallet.WalletListener;

import analytics.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.alveza.mhcpanel.base.utils.extensions.BuildType;
import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity;
import com.alveza.mhcpanel.patient_old_flow.utils.view.SecondaryToolbar;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import recharge.ui.AmountRadioListener;
import recharge.ui.PaymentInitListener;
import recharge.ui.PrimaryErrorListener;
import recharge.ui.RechargeResponseListener;
import recharge.ui.SecondaryErrorListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own Razorpay result listener, toolbar listener, wallet balance listener and text
 * watcher for the amount field, so all of those callbacks land in this activity.
 */
public class RechargeWalletActivity extends AlvezaBaseActivity implements PaymentResultWithDataListener, SecondaryToolbar.ToolbarEventListener, WalletListener, TextWatcher {

    /**
     * startPaytmPayment reads orderId, mid, txnToken, amount and callbackUrl from this object with
     * getString, which throws when a key is absent; the surrounding catch then stops the
     * transaction before it starts.
     */
    public JSONObject paytmParams;

    public CookieJsonRequest startRechargeRequest;
    public CookieJsonRequest completeRechargeRequest;
    public CookieJsonRequest completePaytmRequest;
    public EditText amountInput;
    /**
     * Stays empty until a gateway button sets it to "razorpay" or "paytm_v3". startRecharge sends
     * it as paymentGateway.
     */
    public String paymentGateway = "";
    /**
     * Set from the Paytm orderId in startPaytmPayment and passed to the summary screen, which
     * parses it with Long.valueOf.
     */
    public String orderNumber;
    public String razorpayOrderId;
    public String extraToken;
    /**
     * Sent as signedPaymentToken in every completion payload. JSONObject.putOpt leaves the key out
     * while this is null.
     */
    public String signedToken;
    /**
     * Holds the currency prefix plus the amount when taken from the intent, but only the rounded
     * number after onBalanceLoaded.
     */
    public String balanceAmount;
    public TextView balanceView;
    public ImageView backImage;
    public ImageButton backButton;
    public RadioGroup amountGroup;
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked to portrait, so a rotation does not recreate the activity while a gateway flow is
        // in progress.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_recharge_wallet);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Lets the Razorpay checkout load its resources early, before openRazorpayCheckout needs
        // them.
        Checkout.preload(getApplicationContext());
        SecondaryToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.recharge_wallet));
        toolbar.setToolbarEventListener(this);
        amountGroup = findViewById(R.id.rgAmount);
        backButton = findViewById(R.id.ibtBack);
        backImage = findViewById(R.id.ivBack);
        amountInput = findViewById(R.id.et_RechargeWalletActivity_RechargeAmount);
        TextView razorPayRechargeBtn = findViewById(R.id.tv_RazzorPay_Recharge);
        RelativeLayout paytmRechargeBtn = findViewById(R.id.tv_Paytm_Recharge);
        balanceView = findViewById(R.id.tv_RechargeWalletActivity_BalanceAmount);
        boolean attachListeners = true;
        // A balance supplied in the intent skips the fetch here. onResume still fetches on every
        // resume, and a status of 0 or -1 then overwrites this text.
        if (getIntent().hasExtra("balanceAmount")) {
            balanceAmount = getResources().getString(R.string.Rs) + " " + getIntent().getExtras().getString("balanceAmount");
            balanceView.setText(balanceAmount);
        } else if (!AppUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show();
            // Without a connection the recharge controls are left without listeners
            attachListeners = false;
        } else {
            new WalletBalanceFetcher(this, this).fetchWalletBalance();
        }
        if (attachListeners) {
            backButton.setOnClickListener(view -> onBackPressed());
            backImage.setOnClickListener(v -> onBackPressed());
            razorPayRechargeBtn.setOnClickListener(v -> {
                // The click goes on only when validateAmount passes and checkMinimumAmount reports
                // no problem. Both methods show their own toast, so this handler just returns.
                if (!validateAmount() || checkMinimumAmount()) {
                    return;
                }

                paymentGateway = "razorpay";
                startRecharge();
            });
            paytmRechargeBtn.setOnClickListener(v -> {
                if (!validateAmount() || checkMinimumAmount()) {
                    return;
                }
                // PaymentInitListener starts the Paytm checkout for this gateway, paytm_v3
                paymentGateway = "paytm_v3";
                startRecharge();
            });
            // Typing in the amount field clears the radio selection through onTextChanged.
            amountGroup.setOnCheckedChangeListener(new AmountRadioListener(this));
            amountInput.addTextChangedListener(this);
        }
        // FromFollowUp shows the follow-up layout and the back controls. It also makes
        // handleRechargeResult return a result to the caller instead of opening the summary
        // screen.
        if (getIntent().getBooleanExtra("FromFollowUp", false)) {
            findViewById(R.id.llFollowUpLayout).setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            backImage.setVisibility(View.VISIBLE);
        }
        // A required amount prefills the field, with the cursor moved to the end, and hides and
        // disables every preset option. checkMinimumAmount then enforces this amount as a floor.
        if (getIntent().hasExtra("rechargeAmount")) {
            amountInput.setText(getIntent().getStringExtra("rechargeAmount"));
            amountInput.setSelection(amountInput.length());
            amountGroup.setVisibility(View.GONE);
            for (int i = 0; i < amountGroup.getChildCount(); i++) {
                (amountGroup.getChildAt(i)).setEnabled(false);
            }
        }
    }
    /**
     * Returns true when the recharge must be blocked, and never blocks when no rechargeAmount
     * extra exists. For example, with the extra "500", an entry of "300" gives 300 < 500, a toast
     * and true, while "500" gives false.
     */
    public final boolean checkMinimumAmount() {
        if (!getIntent().hasExtra("rechargeAmount")) {
            return false;
        }
        String minAmount = getIntent().getStringExtra("rechargeAmount").trim();
        String entered = amountInput.getText().toString().trim();
        if (minAmount.isEmpty() || entered.isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_amount), Toast.LENGTH_SHORT).show();
            return true;
        }
        int min = Integer.parseInt(getIntent().getStringExtra("rechargeAmount"));
        int val = Integer.parseInt(entered);
        if (val < min) {
            Toast.makeText(this, String.format(getString(R.string.aayu_card_error_invalid_recharge_amount), min), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
    /**
     * Starts a recharge by posting the amount, the chosen gateway and an optional service token to
     * start_wallet_recharge. The progress dialog is handed to both the success and the error
     * listener.
     */
    public final void startRecharge() {
        if (!AppUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.initialising_payment));
        progressDialog.setCanceledOnTouchOutside(false);
        showSafeDialog(progressDialog);
        JSONObject inputParams = new JSONObject();
        try {
            // Sent as an int parsed from the trimmed text, after validateAmount has already
            // accepted it.
            inputParams.putOpt("amount", Integer.parseInt(amountInput.getText().toString().trim()));
            inputParams.putOpt("paymentGateway", paymentGateway);
            // The service token is nested as rechargePurposeParams.serviceTokenV2, not placed at
            // the top level.
            if (getIntent().hasExtra("serviceToken")) {
                JSONObject slotDetails = new JSONObject();
                slotDetails.put("serviceTokenV2", getIntent().getStringExtra("serviceToken"));
                inputParams.putOpt("rechargePurposeParams", slotDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startRechargeRequest = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/payment/start_wallet_recharge", inputParams, new PaymentInitListener(this, progressDialog), new PrimaryErrorListener(this, progressDialog)) {};
        // Only this start request uses sendWithRetry; both completion requests use sendWithTimeout
        // with 60.
        AuthManager.getInstance().sendWithRetry(startRechargeRequest);
    }
    /**
     * The checks run in order: empty, not a positive int, then a leading zero. "" fails the first
     * check, while "abc", "0" and "2147483648" fail the second. "050" parses to 50 but fails the
     * leading-zero check, and "250" passes all three.
     */
    public final boolean validateAmount() {
        if (TextUtils.isEmpty(amountInput.getText())) {
            Toast.makeText(getApplicationContext(), getString(R.string.enter_amount), Toast.LENGTH_LONG).show();
            return false;
        } else if (!parsesToPositiveInt(amountInput.getText().toString())) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_invalid_recharge_amount), Toast.LENGTH_LONG).show();
            return false;
        } else if (amountInput.getText().toString().startsWith("0")) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_invalid_recharge_zero_amount), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
    /**
     * Integer.parseInt throws on any non-numeric text or on a value outside the int range. That
     * exception maps to false, just like a zero or negative value.
     */
    private static boolean parsesToPositiveInt(String text) {
        try {
            return Integer.parseInt(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
    /**
     * Status 0 rounds data.cashPoints, so 249.6 becomes "250", and status -1 shows "0". Any other
     * status leaves the balance view unchanged. A missing data object throws, and the catch
     * swallows it.
     */
    @Override
    public void onBalanceLoaded(JSONObject response) {
        try {
            int status = response.optInt("status");
            if (status == 0) {
                JSONObject data = response.optJSONObject("data");
                balanceAmount = String.valueOf(Math.round(data.optDouble("cashPoints")));
                String balanceText = getResources().getString(R.string.Rs) + " " + balanceAmount;
                balanceView.setText(balanceText);
            } else if (status == -1) {
                balanceAmount = "0";
                String balanceText = getResources().getString(R.string.Rs) + " " + balanceAmount;
                balanceView.setText(balanceText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every Paytm failure path ends here: each SDK failure callback and any non-OK activity
     * result. It sends an erred payload with the message and the signed token to the Paytm
     * completion endpoint.
     */
    public final void failPayment(String message) {
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt("erred", true);
            payload.putOpt("errMsg", message);
            payload.putOpt("signedPaymentToken", signedToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        completePayment(payload);
    }
    /**
     * Sets RESULT_OK even when the payment failed, so the caller must read paymentStatus. On an
     * error, the message comes from the response key "oer". The entered amount is returned as
     * rechargedAmount in both cases.
     */
    public final void finishWithResult(JSONObject response) {
        try {
            Intent intent = new Intent();
            int status = response.optInt("status");
            if (status == 0) {
                JSONObject payload = response.optJSONObject("data");
                int walletAmount = payload.optInt("cashPoints");
                intent.putExtra("paymentStatus", "success");
                intent.putExtra("cashPoints", walletAmount);
            } else {
                intent.putExtra("paymentStatus", "error");
                intent.putExtra("paymentMessage", response.optString("oer"));
            }
            intent.putExtra("rechargedAmount", amountInput.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Completion request for the Paytm gateway. The dialog is shown only while the activity is not
     * finishing, because a window cannot be shown for an activity that is going away.
     */
    public final void completePayment(JSONObject payload) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Completing payment...");
        if (!isFinishing()) {
            showSafeDialog(progressDialog);
        }
        completePaytmRequest = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/payment/app_complete_wallet_recharge_paytm_payment", payload, new DoctorListResponseListener(this, progressDialog, 1), new MultiErrorListener(this, progressDialog, 1)) {};
        AuthManager.getInstance().sendWithTimeout(completePaytmRequest, 60);
    }
    /**
     * Completion request for the Razorpay gateway. It sends the signed token, the stored order id,
     * and the payment id and signature from the gateway. The erred and errMsg keys are added only
     * for a failed payment.
     */
    public final void verifyPayment(String paymentId, String signature, boolean erred, String errorMessage) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.verify_payment));
        if (!isFinishing()) {
            showSafeDialog(progressDialog);
        }
        JSONObject payload = new JSONObject();
        try {
            payload.putOpt("signedPaymentToken", signedToken);
            payload.putOpt("razorpayOrderId", razorpayOrderId);
            payload.putOpt("razorpayPaymentId", paymentId);
            payload.putOpt("razorpaySignature", signature);
            if (erred) {
                payload.putOpt("erred", true);
                payload.putOpt("errMsg", errorMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        completeRechargeRequest = new CookieJsonRequest(1, ApiConfig.buildConfig.serverUrl + "/payment/complete_wallet_recharge", payload, new RechargeResponseListener(this, progressDialog), new SecondaryErrorListener(this, progressDialog)) {};
        AuthManager.getInstance().sendWithTimeout(completeRechargeRequest, 60);
    }
    /**
     * Logs recharge_done or recharge_failed with the amount as a long, and marks the user property
     * on success. It then routes the result: follow-up or required-amount launches return it with
     * finishWithResult, and every other launch opens the summary screen.
     */
    public final void handleRechargeResult(JSONObject response) {
        try {
            int status = response.optInt("status");
            Bundle eventCounters = new Bundle();
            long rechargeAmount = Long.parseLong(amountInput.getText().toString().trim());
            eventCounters.putLong("amount", rechargeAmount);
            if (status == 0) {
                FirebaseAnalytics.getInstance(this).setUserProperty("recharge_once_done", "true");
                AnalyticsLogger.logEvent(getApplicationContext(), "recharge_done", eventCounters);
            } else {
                AnalyticsLogger.logEvent(getApplicationContext(), "recharge_failed", eventCounters);
            }
            if (getIntent().getBooleanExtra("FromFollowUp", false)) {
                finishWithResult(response);
            } else if (getIntent().hasExtra("rechargeAmount")) {
                finishWithResult(response);
            } else {
                // Both branches supply amount and orderNumber, which the summary screen parses
                // unconditionally. Only the failure branch adds status, which the summary uses to
                // choose between its failed and pending views.
                Intent intent = new Intent(this, RechargeWalletSummaryActivity.class);
                if (status == 0) {
                    JSONObject data = response.optJSONObject("data");
                    int walletAmount = data.optInt("cashPoints");
                    intent.putExtra("paymentStatus", "success");
                    intent.putExtra("amount", amountInput.getText().toString().trim());
                    intent.putExtra("orderNumber", orderNumber);
                    intent.putExtra("cashPoints", walletAmount);
                } else {
                    intent.putExtra("status", response.optInt("status"));
                    intent.putExtra("paymentStatus", "failed");
                    intent.putExtra("amount", amountInput.getText().toString().trim());
                    intent.putExtra("orderNumber", orderNumber);
                }
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the Razorpay form with the order id, key and amount from its caller. The key is set
     * both on the Checkout and in the options, and the amount is sent as its decimal string. Email
     * and phone are prefilled from the stored agent, with "" in place of null. Any exception shows
     * the error text together with the exception message.
     */
    public void openRazorpayCheckout(String razorpayOrderId, String rpKey, int amount) {
        Checkout checkout = new Checkout();
        try {
            JSONObject options = new JSONObject();
            checkout.setKeyID(rpKey);
            options.putOpt("key", rpKey);
            options.putOpt("order_id", razorpayOrderId);
            options.putOpt("name", getResources().getString(R.string.text_checkout_form_company_name));
            options.putOpt("description", getResources().getString(R.string.text_checkout_form_description));
            options.putOpt("currency", getResources().getString(R.string.text_checkout_form_currency));
            String payment = String.valueOf(amount);
            options.putOpt("amount", payment);
            JSONObject prefill = new JSONObject();
            String preFillEmail = AppPreference.getAgent().getEmailId();
            prefill.putOpt("email", preFillEmail != null ? preFillEmail : "");
            String preFillPhone = AppPreference.getAgent().getPhoneNumber();
            prefill.putOpt("contact", preFillPhone != null ? preFillPhone : "");
            options.putOpt("prefill", prefill);
            checkout.setImage(R.mipmap.ic_launcher);
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.error_in_payment) + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    /**
     * Copies every key of the gateway bundle into a JSON payload. A STATUS other than TXN_SUCCESS,
     * compared without regard to case, adds erred with the RESPMSG text. The signed token is added
     * in both cases before the payload goes to completePayment.
     */
    public final void handlePaytmResult(Bundle response) {
        Log.d("LOG", "Payment Transaction is successful " + response);
        JSONObject payload = new JSONObject();
        for (String key : response.keySet()) {
            try {
                payload.putOpt(key, response.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            if (!payload.optString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                payload.putOpt("erred", true);
                payload.putOpt("errMsg", payload.getString("RESPMSG"));
            }
            payload.putOpt("signedPaymentToken", signedToken);
            completePayment(payload);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
    /**
     * Builds a PaytmOrder from paytmParams and records orderId as orderNumber. Every failure
     * callback maps to failPayment with an SDK message or a fixed label.
     */
    public final void startPaytmPayment() {
        try {
            orderNumber = paytmParams.getString("orderId");
            PaytmOrder order = new PaytmOrder(orderNumber, paytmParams.getString("mid"), paytmParams.getString("txnToken"), paytmParams.getString("amount"), paytmParams.getString("callbackUrl"));
            TransactionManager paytmCheckout = new TransactionManager(order, new PaytmPaymentTransactionCallback() {
                @Override
                public void onBackPressedCancelTransaction() {
                    failPayment("CancelTransaction");
                }
                @Override
                public void onErrorProceed(String s) {
                    failPayment(s);
                }
                @Override
                public void clientAuthenticationFailed(String s) {
                    failPayment(s);
                }
                @Override
                public void networkNotAvailable() {
                    failPayment("networkNotAvailable");
                }
                @Override
                public void onTransactionCancel(String inErrorMessage, Bundle bundle) {
                    failPayment(inErrorMessage);
                }
                // The SDK sends its result as a JSON string under "response". That string is
                // turned into a bundle, and if it fails to parse, the raw bundle is used instead.
                @Override
                public void onTransactionResponse(Bundle bundle) {
                    try {
                        String response = bundle.getString("response");
                        JSONObject param = new JSONObject(response);
                        Bundle bundle2 = BundleJsonConverter.INSTANCE.jsonToBundle(param);
                        handlePaytmResult(bundle2);
                    } catch (Exception e) {
                        handlePaytmResult(bundle);
                    }
                }
            });
            // Turns off the SDK's app-invoke mode for this transaction.
            paytmCheckout.setAppInvokeEnabled(false);
            // Only builds other than release override the payment page URL; release builds keep
            // the SDK default.
            if (ApiConfig.buildConfig.buildType != BuildType.RELEASE) {
                // setting the endpoint for payment gateway
                paytmCheckout.setShowPaymentUrl("https://securegw-stage.paytm.in/theia/api/v1/showPaymentPage");
            }
            // 10934 is the request code that onActivityResult matches to pick up the Paytm result.
            paytmCheckout.startTransaction(this, 10934);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPaymentSuccess(String rpPaymentId, PaymentData paymentData) {
        try {
            verifyPayment(paymentData.getPaymentId(), paymentData.getSignature(), false, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPaymentError(int code, String errorMessage, PaymentData paymentData) {
        try {
            verifyPayment(paymentData.getPaymentId(), paymentData.getSignature(), true, errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackClicked() {
        onBackPressed();
    }
    @Override
    public void onResume() {
        // Fetches the balance again on every resume, so the view reflects a completed recharge
        // after returning from a gateway. The session timeout is bound to the top bar and started
        // here, then cleared in onPause.
        super.onResume();
        new WalletBalanceFetcher(this, this).fetchWalletBalance();
        SessionTimeoutManager sessionTimeoutManager = SessionTimeoutManager.getInstance(this);
        sessionTimeoutManager.bind(findViewById(R.id.rlTopBar));
        sessionTimeoutManager.start(false);
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        amountGroup.clearCheck();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent inData) {
        super.onActivityResult(requestCode, resultCode, inData);
        if (inData == null) return;
        if (requestCode == 10934) {
            if (resultCode == RESULT_OK) {
                String response = inData.getStringExtra("response");
                try {
                    JSONObject obj = new JSONObject(response);
                    handlePaytmResult(BundleJsonConverter.INSTANCE.jsonToBundle(obj));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String errorMessage = inData.getStringExtra("nativeSdkForMerchantMessage");
                failPayment(errorMessage);
            }
        }
    }
    @Override
    public void onPause() {
        SessionTimeoutManager.getInstance(this).clear();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the user data that the Razorpay SDK stored, once the activity is destroyed.
        Checkout.clearUserData(getApplicationContext());
    }
}
