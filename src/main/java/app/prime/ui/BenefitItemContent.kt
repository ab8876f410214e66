/*
 * Draws one benefit row through BenefitItem with the stored modifier, forcing the lowest bit of
 * the stored changed bits on and ignoring the incoming flags.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BenefitItemContent(
    private val modifier: Modifier,
    private val item: SubscriptionBenefitItem.SubscriptionBenefitRow,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BenefitItem(modifier, item, composer = composer, changedFlags = changedBits or 1)
    }
}
