package app.paymentmode

import androidx.navigation.NavDirections
import app.ui3.hideKeyboard
import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment

class PaymentModeResultHandler(
    private val fragment: PaymentModesFragment
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        // Writes the current paymentModesRequest into requestOffer before navigating away, so the
        // next screen receives the selected modes. The keyboard is hidden before the screen
        // changes.
        fragment.paymentModesViewModel.requestOffer =
            fragment.paymentModesViewModel.requestOffer.copy(paymentModes = fragment.paymentModesViewModel.paymentModesRequest)
        fragment.hideKeyboard()
        o_2.i(NavigationHelper.findNavController(fragment), directions)
    }
}
