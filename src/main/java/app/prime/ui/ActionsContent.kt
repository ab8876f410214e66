/*
 * Composable body that renders SubscriptionBenefitsScreen for the held view model, unless the
 * composer lets it skip its whole group.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import app.prime.benefits.SubscriptionBenefitsViewModel

class ActionsContent(
    private val actions: SubscriptionBenefitsViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when nothing changed since the previous composition
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A fixed changed-flags value is passed here; the incoming flags are not forwarded.
            SubscriptionBenefitsScreen(actions, composer = composer, changedFlags = 8)
        }
    }
}
