/*
 * Shows the empty-payouts layout and hides the list when given true, and the reverse when given
 * false; a null binding or missing view leaves that view unchanged.
 */
package payouts

import androidx.core.view.isVisible
import app.databinding2.PayoutsBindingBase
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment

class PayoutsVisibilityToggle(val fragment: PayoutsFragment) : (Boolean) -> Unit {

    override fun invoke(noPayouts: Boolean) {
        val fragmentBinding = fragment.binding as PayoutsBindingBase?
        fragmentBinding?.noPayoutsBinding?.rootLayout?.isVisible = noPayouts
        val finalBinding = fragment.binding as PayoutsBindingBase?
        finalBinding?.recyclerView?.isVisible = !noPayouts
    }
}
