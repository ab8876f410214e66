package app.declineorder

import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragmentArgs
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragmentDirections

/** Opens the substitute screen for the order that [fragment] declines. */
class DeclineOrderNavigationHandler(private val fragment: DeclineOrderFragment) : () -> Unit {
    override fun invoke() {
        val orderId = DeclineOrderFragmentArgs.fromBundle(fragment.requireArguments()).orderId
        fragment.findNavController().navigate(DeclineOrderFragmentDirections.declinedToSubstituteAction(orderId))
    }
}
