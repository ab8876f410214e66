package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import changecustomer.ToCustomerCouponOtpFragment
import com.bumptech.glide.load.engine.o_2

class ContactInsertAction(private val view: ComposeView) : (String, String) -> Unit {

    override fun invoke(name: String, number: String) {
        // The owner is looked up on every call. The name and number are passed on unchanged as the
        // customer name and mobile.
        val owner = view.findNavController()
        o_2.i(
            owner,
            ToCustomerCouponOtpFragment(
                name = name,
                number = number
            )
        )
    }

}
