/*
 * Captures a modifier, a label and a flags value, and passes them to
 * WebsiteSuccessScreen.BenefitList each time it is invoked.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [WebsiteSuccessScreen.BenefitList] when its scope restarts. */
class ModifiedLabelLambda(
    val modifier: Modifier,
    val label: String,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is always set, so a captured 2 is sent as 3.
        WebsiteSuccessScreen.BenefitList(modifier, label, composer, changed or 1)
    }
}
