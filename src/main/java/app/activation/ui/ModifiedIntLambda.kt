/*
 * Captures a modifier, a benefit resource id and a flags value, and passes them to
 * WebsiteSuccessScreen.BenefitRow each time it is invoked.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [WebsiteSuccessScreen.BenefitRow] when its scope restarts. */
class ModifiedIntLambda(
    val modifier: Modifier,
    val benefitResId: Int,
    val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The lowest flag bit is always set, so a captured 6 is sent as 7.
     */
    override fun invoke(composer: Composer, force: Int) {
        WebsiteSuccessScreen.BenefitRow(modifier, benefitResId, composer, changed or 1)
    }
}
