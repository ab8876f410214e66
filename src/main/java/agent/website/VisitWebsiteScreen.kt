package agent.website

import androidx.compose.runtime.Composable
import patient.util.g0_2

class VisitWebsiteScreen(private  val onBackClick: () -> Unit, private val onRetryClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // onBackClick goes in the first slot and onRetryClick in the second.
        g0_2.h(onBackClick, onRetryClick)
    }
}
