/*
 * Renders SubscriptionBenefitsScreen from stored changed bits and never skips; the incoming flags
 * are ignored.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import app.prime.benefits.SubscriptionBenefitsViewModel

class ActionsContentWrapper(
    private val actions: SubscriptionBenefitsViewModel,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        SubscriptionBenefitsScreen(
            actions,
            composer = composer,
            changedFlags = changedBits or 1
        )
    }
}
