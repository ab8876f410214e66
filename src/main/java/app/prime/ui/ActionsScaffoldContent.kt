/*
 * Puts ActionsContent inside AppTheme: unless skipping is allowed, it wraps a new ActionsContent
 * for the same view model in a composable lambda and passes that to AppTheme as its content.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.prime.benefits.SubscriptionBenefitsViewModel
import app.theme.AppTheme

class ActionsScaffoldContent(
    private val actions: SubscriptionBenefitsViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when nothing changed since the previous composition
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                composableLambda(composer, -1403157299, true, ActionsContent(actions)),
                composer = composer,
                changedFlags = 6
            )
        }
    }
}
