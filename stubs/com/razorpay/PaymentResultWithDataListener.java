// Stand-in for Razorpay's PaymentResultWithDataListener (razorpay standard-core, which the registry
// does not serve): what Checkout reports a payment's end to.
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String paymentId, PaymentData data);

    void onPaymentError(int code, String message, PaymentData data);
}
