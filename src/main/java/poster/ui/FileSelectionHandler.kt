/*
 * Takes an attachment pair, closes the current surface through onDismiss, then navigates to the
 * zoom view with only the pair's first string.
 */
package poster.ui

import androidx.navigation.NavController
import app.navigation.NavGraphDirections
import kotlin.Pair

/**
 * Opens the selected attachment in the zoom view.
 */
class FileSelectionHandler(
    private val onDismiss: () -> Unit,
    private val launcher: NavController
) : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        onDismiss()
        // This is a one-element array, so attachmentIndex 0 is the only valid index, and the
        // pair's second string is not passed on.
        val attachmentsList = arrayOf(pair.first)
        val navigateAction = NavGraphDirections.ToZoomViewFragment(
            attachmentsList = attachmentsList,
            attachmentIndex = 0
        )
        NavigationUtils.navigate(launcher, navigateAction)
    }
}
