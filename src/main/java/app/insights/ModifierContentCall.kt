package app.insights

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A wrapper around the [IntroBanner] composable that allows it to be invoked
 * directly as a composable lambda.
 *
 * @property modifier The [Modifier] to be applied to the [IntroBanner].
 */
class ModifierContentCall(private val modifier: Modifier) : @Composable () -> Unit {
    /**
     * The stored modifier is passed through unchanged, so the caller sets the banner's layout.
     */
    override fun invoke() = IntroBanner(modifier)
}
