/*
 * Composable wrapper that renders EmptyCoupons with the modifier captured at construction.
 */
package app.coupons.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class DashboardScreenLambda(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyCoupons(modifier)
    }
}
