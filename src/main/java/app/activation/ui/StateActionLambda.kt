/*
 * Draws the success screen from the view model and the click callback, as the body of a
 * two-argument composable.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import app.website.activation.WebsiteActivationSuccessViewModel

class StateActionLambda(
    val state: WebsiteActivationSuccessViewModel,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Masked with 0xb, a changed of 2 may skip when the composer allows it, while 3 masks to 3
        // and always redraws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            WebsiteSuccessScreen.SuccessScreen(state, onClick, composer, 8)
        }
    }
}
