/*
 * Navigates to the add-image bottom sheet so the user can pick a reminder attachment, limited to
 * images of any subtype and PDFs.
 */
package duereminder

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import app.navigation.NavGraphDirections

internal class AttachmentPickerAction(private val view: ComposeView) : () -> Unit {

    override fun invoke() {
        // The sheet is tagged with parent "reminder" and file name "customer_reminder_attachment",
        // and is told its caller is the parent fragment type.
        view.findNavController().navigateSafe(
            NavGraphDirections.toAddImageBottomSheet(
                parent = "reminder",
                fileName = "customer_reminder_attachment",
                caller = CallerFragmentType.PARENT_FRAGMENT,
                supportedMimeTypes = arrayOf(
                    "image/*",
                    "application/pdf",
                ),
            ),
        )
    }
}
