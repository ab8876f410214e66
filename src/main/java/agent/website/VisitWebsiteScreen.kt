/*
 * Wraps the scaffold content in a callable screen object, passing the back and retry callbacks
 * through unchanged.
 */
package agent.website

import androidx.compose.runtime.Composable
import patient.util.VisitWebsiteScaffold

class VisitWebsiteScreen(private  val onBackClick: () -> Unit, private val onRetryClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        VisitWebsiteScaffold.Content(onBackClick, onRetryClick)
    }
}
