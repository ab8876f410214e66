/*
 * Opens a chosen attachment. A PDF starts an external viewer activity from the fragment, and
 * anything else navigates to the zoom view screen through the ComposeView's NavController.
 */
package duereminder

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_customers.ui.addnewduereminder.AddNewDueReminderFragment
import app.ui3.AppDialogs
import app.navigation.NavGraphDirections

internal class AttachmentOpenHandler(
    private val fragment: AddNewDueReminderFragment,
    private val view: ComposeView,
) : (Pair<String, String>) -> Unit {

    override fun invoke(attachmentPath: Pair<String, String>) {
        // Only an exact match on "application/pdf" goes to the viewer intent; every other MIME
        // value falls through to the zoom view.
        if (attachmentPath.second == "application/pdf") {
            fragment.startActivity(
                AppDialogs.createPdfViewerIntent(
                    fragment.requireContext(),
                    attachmentPath.first,
                ),
            )
        } else {
            // The zoom view gets a one-element array holding the path and start index 0, so it
            // opens on that single file.
            view.findNavController().navigateSafe(
                NavGraphDirections.ToZoomViewFragment(
                    arrayOf(attachmentPath.first),
                    0,
                ),
            )
        }
    }
}
