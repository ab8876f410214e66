/*
 * Serves as a navigation callback: given directions, it copies the view model's payment-mode
 * requests into the offer, hides the keyboard, then navigates with navigateSafe.
 */
package app.paymentmode

import androidx.navigation.NavDirections
import app.navigation.navigateSafe
import app.ui3.hideKeyboard
import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment

class PaymentModeResultHandler(
    private val fragment: PaymentModesFragment
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        // Reassigns a copy so that only paymentModes changes on the offer.
        fragment.paymentModesViewModel.requestOffer =
            fragment.paymentModesViewModel.requestOffer.copy(paymentModes = fragment.paymentModesViewModel.paymentModesRequest)
        fragment.hideKeyboard()
        NavigationHelper.findNavController(fragment).navigateSafe(directions)
    }
}
