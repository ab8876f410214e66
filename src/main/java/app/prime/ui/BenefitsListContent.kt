/*
 * Composable body that renders BenefitsList with a stored modifier, item list and action callback.
 * It forwards the stored changed bits with the lowest bit forced on and ignores the flags it
 * receives.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class BenefitsListContent(
    private val modifier: Modifier,
    private val benefits: List<SubscriptionBenefitItem>,
    private val onAction: (SubscriptionBenefitsUiActions) -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BenefitsList(
            modifier = modifier,
            benefits = benefits,
            onAction = onAction,
            composer = composer,
            changedFlags = changedBits or 1
        )
    }
}
