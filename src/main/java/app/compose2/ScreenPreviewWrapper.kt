/*
 * Wraps a modifier into a composable lambda that shows the loading animation with it.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ScreenPreviewWrapper(private val modifier: Modifier) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        showLoadingAnimation(modifier)
    }
}
