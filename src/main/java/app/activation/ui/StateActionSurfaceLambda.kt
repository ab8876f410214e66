/*
 * Wraps the success screen content in ComposeContainer.Render, forming the layer above
 * StateActionLambda.
 */
package app.activation.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.website.activation.WebsiteActivationSuccessViewModel
import ui.lifecycle.compose.ComposeContainer

class StateActionSurfaceLambda(
    val state: WebsiteActivationSuccessViewModel,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // composableLambda keeps one instance under this key in the current composition and
            // gives it the block of each new StateActionLambda, so the current state and onClick
            // are always the ones used.
            ComposeContainer.Render(composableLambda(composer, 582054772, true, StateActionLambda(state, onClick)), composer, 6)
        }
    }
}
