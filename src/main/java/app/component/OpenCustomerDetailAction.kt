/*
 * When invoked with no arguments, it records the customer-details analytics event on the
 * fragment's view model. It then sets navigationEvents to an action-only direction toward the
 * customer-details destination, so the navigation itself is left to whatever observes that
 * LiveData.
 */
package app.component

import androidx.navigation.ActionOnlyNavDirections
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.navigation.R
import app.events.ValueHolder

class OpenCustomerDetailAction(val fragment: SellWelviVikFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.let { vm ->
            vm.sehatSathiAnalytics.trackHealthCardCustomerDetailsEntered()

            vm.navigationEvents.value = ValueHolder(
                ActionOnlyNavDirections(R.id.to_enterAayuCustomerDetailFragment)
            )
        }
    }

}
