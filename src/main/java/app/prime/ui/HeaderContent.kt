/*
 * Composable body that shows LoadingPlaceholder with the stored modifier, forcing on the lowest
 * stored changed bit and ignoring the flags passed in.
 */
package app.prime.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HeaderContent(
    private val modifier: Modifier,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        LoadingPlaceholder(
            modifier,
            composer = composer,
            changedFlags = changedBits or 1
        )
    }
}
