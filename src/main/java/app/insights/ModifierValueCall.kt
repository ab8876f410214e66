package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A small callable wrapper around [BenefitRow] so that a benefit row can be
 * invoked as a composable lambda.
 *
 * @param modifier Modifier applied to the underlying [BenefitRow].
 * @param value The value passed to the [BenefitRow].
 */
class ModifierValueCall(private val modifier: Modifier, private val value: Int) : @Composable () -> Unit {
    // Implement the invoke operator so this instance can be treated like a lambda.
    override fun invoke() {
        // Delegate rendering to the existing composable.
        BenefitRow(modifier, value)
    }
}
