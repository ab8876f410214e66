/*
 * Fills a lazy list with a header row built from the title, one row per benefit, a steps title,
 * then one row per step, in that order.
 */
package app.activation.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Fills the list with the header, the benefits and the steps,
 * putting a divider between consecutive benefits and between consecutive steps.
 */
class ActivationLazyListLambda(
    val title: String,
    val dirty: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyList: LazyListScope) {
        lazyList.item("success header", null, composableLambdaInstance(-230678139, true, HeaderLambda(title, dirty)))
        WebsiteSuccessScreen.benefits.forEachIndexed { index, benefitResId ->
            lazyList.item("benefit_$index", null, composableLambdaInstance(481150703, true, BenefitLambda(benefitResId)))
            // Dividers are skipped after the last entry, so three benefits give benefit_0,
            // benefit_divider_0, benefit_1, benefit_divider_1, benefit_2, and an empty list adds
            // no rows.
            if (index != WebsiteSuccessScreen.benefits.size - 1) {
                lazyList.item("benefit_divider_$index", null, ActivationSuccessItems.BenefitDividerItem)
            }
        }
        lazyList.item("steps title", null, ActivationSuccessItems.StepsTitleItem)
        // Each step's first component is its item key, and lazy list keys must be unique, so every
        // step needs a distinct first value.
        WebsiteSuccessScreen.steps.forEachIndexed { index, step ->
            lazyList.item(step.first, null, composableLambdaInstance(1075267285, true, StepLambda(step)))
            if (index != WebsiteSuccessScreen.steps.size - 1) {
                lazyList.item("steps_divider_$index", null, ActivationSuccessItems.StepsDividerItemLambda)
            }
        }
    }
}
