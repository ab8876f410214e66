package wallet.recharge

import i60.i_2

class PaymentUrlSetter(val target: i_2) : () -> Unit {
    override fun invoke() {
        // Each call overwrites target.c with this fixed payment page address.
        target.c = "https://securegw-stage.paytm.in/theia/api/v1/showPaymentPage"
    }
}
