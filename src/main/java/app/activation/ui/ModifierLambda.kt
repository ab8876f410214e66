/*
 * Captures a modifier and a flags value, and passes them to WebsiteSuccessScreen.StepsSection each
 * time it is invoked.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [WebsiteSuccessScreen.StepsSection] when its scope restarts. */
class ModifierLambda(
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is always set, so 0 becomes 1.
        WebsiteSuccessScreen.StepsSection(modifier, composer, changed or 1)
    }
}
