/*
 * Composable lambda showing IntroSurface with the stored callback as its onUpgrade action.
 */
package app.insights

import androidx.compose.runtime.Composable

class ActionContentCall(private val onClick: () -> Unit) : @Composable () -> Unit {
    override fun invoke() = IntroSurface(onUpgrade = onClick)
}
