/*
 * Turns the view model's back flag off for 1.5 seconds, then back on.
 */
package app.healthid

import com.alveza.aayuabhm.abhm.ui.dhi.healthid.HealthIdFragment
import kotlinx.coroutines.delay

suspend fun backPressCoroutine(
    fragment: HealthIdFragment,
) {
    fragment.viewModel.backEnabled = false
    delay(1500L)
    fragment.viewModel.backEnabled = true
}
