/*
 * Each invoke reads state.planDetails.onBackground again and returns the SubscriptionContent
 * colors and brush for it as one untyped pair, in the same form as the background provider.
 */
package subscription.ui2

import app.subscription4.SubscriptionContent
import kotlin.jvm.internal.Lambda

class OnBackgroundColorPairProvider(
    val state: SubscriptionPlansViewState
) : Lambda<Pair<*, *>>(0), Function0<Pair<*, *>> {
    override fun invoke(): Pair<*, *>{
        // Color and brush derived from the plan onBackground
        val onBackgroundColors = SubscriptionContent.toColors(state.planDetails.onBackground.color)
        // toBrush receives the whole onBackground value, while toColors above gets only its color
        // field.
        val onBackgroundBrush = SubscriptionContent.toBrush(state.planDetails.onBackground)
        return Pair(onBackgroundColors, onBackgroundBrush)
    }
}
