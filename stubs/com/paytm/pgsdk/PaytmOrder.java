// Stand-in for the Paytm All-in-One SDK's order (com.paytm.appinvokesdk, which the registry does
// not serve): the values that a transaction is started with.
package com.paytm.pgsdk;

public class PaytmOrder {
    public final String orderId;
    public final String mid;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
