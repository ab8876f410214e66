// Stand-in for the Paytm All-in-One SDK's TransactionManager (the registry does not serve the
// SDK). Payments can't be made here: a started transaction ends at once as one that the user
// cancelled, and nothing is charged.
package com.paytm.pgsdk;

import android.app.Activity;

public class TransactionManager {
    public final PaytmOrder order;
    public final PaytmPaymentTransactionCallback callback;
    public boolean appInvokeEnabled = true;
    public String showPaymentUrl;
    public boolean autoFetchEnabled = true;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        this.appInvokeEnabled = enabled;
    }

    public void setShowPaymentUrl(String url) {
        this.showPaymentUrl = url;
    }

    public boolean isAutoFetchEnabled() {
        return autoFetchEnabled;
    }

    public void setAutoFetchEnabled(boolean enabled) {
        this.autoFetchEnabled = enabled;
    }

    /** Ends at once as a transaction that the user cancelled. */
    public void startTransaction(Activity activity, int requestCode) {
        callback.onBackPressedCancelTransaction();
    }
}
