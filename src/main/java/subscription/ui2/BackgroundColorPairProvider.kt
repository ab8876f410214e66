/*
 * Each invoke reads state.planDetails.background again and returns the SubscriptionContent colors
 * and brush for it as one untyped pair.
 */
package subscription.ui2

import app.subscription4.SubscriptionContent
import kotlin.jvm.internal.Lambda

class BackgroundColorPairProvider(val state: SubscriptionPlansViewState) : Lambda<Pair<*, *>>(0),
    Function0<Pair<*, *>> {
    override fun invoke(): Pair<*, *>{
        // Color and brush derived from the plan background
        val backgroundColors = SubscriptionContent.toColors(state.planDetails.background.color)
        val backgroundBrush = SubscriptionContent.toBrush(state.planDetails.background)
        // The order is fixed, colors first and brush second, so callers unpack the pair by
        // position.
        return Pair(backgroundColors, backgroundBrush)
    }

}
