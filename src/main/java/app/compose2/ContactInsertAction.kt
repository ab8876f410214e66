package app.compose2

import androidx.compose.ui.platform.ComposeView
import changecustomer.ToCustomerCouponOtpAction
import com.bumptech.glide.load.engine.o_2

class ContactInsertAction(private val view: ComposeView) : (String, String) -> Unit {

    override fun invoke(name: String, number: String) {
        // The owner is looked up on every call. The name and number are passed on unchanged as the
        // customer name and mobile.
        val owner = view.getOwner()
        o_2.i(
            owner,
            ToCustomerCouponOtpAction(
                customerName = name,
                customerMobile = number
            )
        )
    }

}
