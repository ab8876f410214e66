// Stand-in for Razorpay's Checkout (razorpay standard-core, which the registry does not serve).
// Payments can't be made here: open() always ends in a cancelled payment, and nothing is charged.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private PaymentData paymentData;
    private Activity activity;

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int drawableResId) {
    }

    /** Ends at once as a payment that the user cancelled, with the order's id as its data. */
    public void open(Activity activity, JSONObject options) {
        this.activity = activity;
        paymentData = new PaymentData(options.optString("order_id", null), null, null);
        onError(PAYMENT_CANCELED, "Payment cancelled: Razorpay Checkout is not available");
    }

    public void onSuccess(String paymentId) {
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentSuccess(paymentId, paymentData);
        }
    }

    public void onError(int code, String message) {
        if (activity instanceof PaymentResultWithDataListener) {
            ((PaymentResultWithDataListener) activity).onPaymentError(code, message, paymentData);
        }
    }
}
