/*
 * Turns off the fragment view model's reload flag for 1.5 seconds, then turns it back on.
 */
package app.healthid.ui

import kotlinx.coroutines.delay
import com.alveza.aayuabhm.abhm.ui.dhi.viewhealthid.ViewHealthIdFragment

suspend fun delayOnBack(fragment: ViewHealthIdFragment) {

        fragment.viewModel.shouldReload = false

        // Turned back on after 1.5 s
        delay(1500)

        // Not reached if the coroutine is cancelled during the delay, so the flag then stays
        // false.
        fragment.viewModel.shouldReload = true

}
