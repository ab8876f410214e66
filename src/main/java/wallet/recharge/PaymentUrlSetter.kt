package wallet.recharge

import com.paytm.pgsdk.TransactionManager

class PaymentUrlSetter(val target: TransactionManager) : () -> Unit {
    override fun invoke() {
        // Each call overwrites the payment page address with this fixed staging one.
        target.showPaymentUrl = "https://securegw-stage.paytm.in/theia/api/v1/showPaymentPage"
    }
}
