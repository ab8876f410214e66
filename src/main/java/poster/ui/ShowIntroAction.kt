/*
 * Hides the dialog by setting the shared State to false, then asks the deeplink navigator to open
 * a fixed link parsed into a Uri.
 */
package poster.ui

import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import app.deeplink.DeeplinkNavigator

class ShowIntroAction(
    private val navigator: DeeplinkNavigator,
    private val showDialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        navigator.launch("https://app-links.example/belleRo".toUri())
    }
}
