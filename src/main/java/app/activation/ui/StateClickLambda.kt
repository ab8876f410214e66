/*
 * Captures the view model, the click callback and a flags value, and passes them to
 * WebsiteSuccessScreen.SuccessScreen on each invoke.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import app.website.activation.WebsiteActivationSuccessViewModel

/** Re-runs [WebsiteSuccessScreen.SuccessScreen] when its scope restarts. */
class StateClickLambda(
    val state: WebsiteActivationSuccessViewModel,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Flags go out with the lowest bit set, so 8 becomes 9.
        WebsiteSuccessScreen.SuccessScreen(state, onClick, composer, changed or 1)
    }
}
