/*
 * Bound to one plan string, it tracks the hot-card click for that plan. It then sets the view
 * model's navigationEvents to a ToWelviVikDialogAction carrying the same plan.
 */
package app.component

import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import app.events.ValueHolder

class SelectPlanAction(val fragment: SellWelviVikFragment, val plan: String) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.let { vm ->
            vm.sehatSathiAnalytics.trackHealthCardHotCardsClicked(plan)

            vm.navigationEvents.value = ValueHolder(ToWelviVikDialogAction(plan))
        }
    }
}
