/*
 * Adapts a no-argument back press into a PlansAction.BackClick sent to onBackClick.
 */
package subscription.ui2

class BackHandler(

  private val onBackClick: (PlansAction) -> Unit
) : Function0<Unit> {

  override fun invoke() = onBackClick(PlansAction.BackClick)
}
