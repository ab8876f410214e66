package app.compose2

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import changecustomer.ToCustomerCouponActivationSuccessFragment
import com.bumptech.glide.load.engine.o_2

class ServiceChargeUrlOpener(
    private val composeView: ComposeView
) : Function1<String, Unit> {

    override fun invoke(url: String) {
        // The nav controller is looked up on every call, so the view must already sit inside a
        // navigation host when the url opens.
        val navController = composeView.findNavController()

        o_2.i(navController, ToCustomerCouponActivationSuccessFragment(url))
    }
}
