/*
 * Captures a modifier, a text and a flags value, and passes them to
 * WebsiteSuccessScreen.StoreLinkRow each time it is invoked.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [WebsiteSuccessScreen.StoreLinkRow] when its scope restarts. */
class ModifiedTextLambda(
    val modifier: Modifier,
    val text: String,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The lowest flag bit is always set, so a captured 4 is sent as 5.
        WebsiteSuccessScreen.StoreLinkRow(modifier, text, composer, changed or 1)
    }
}
