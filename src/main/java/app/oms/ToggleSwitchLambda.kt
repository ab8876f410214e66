/*
 * Flips the fragment's toggle switch on each invocation; the Unit argument is ignored.
 */
package app.oms

import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import app.oms.binding.ActiveOrdersFragmentBinding

class ToggleSwitchLambda(private val fragment: OmsOrdersFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // A null state comes only from a null binding or switch, so the false fallback meets a
        // safe-call write that is skipped too.
        val currentToggleState = (fragment.binding as ActiveOrdersFragmentBinding?)?.toggleSwitch?.isChecked
        (fragment.binding as ActiveOrdersFragmentBinding?)?.toggleSwitch?.isChecked = currentToggleState?.not()
            ?: false
    }
}
