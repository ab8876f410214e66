/*
 * Callable that runs a caller-supplied hook, then navigates to the add-image bottom sheet with the
 * picker restricted to PDFs and images.
 */
package app.valmevo.lambdas

import androidx.navigation.NavController
import app.navigation.NavGraphDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType

internal class LaunchDocumentPicker(
    private val onBeforeLaunch: () -> Unit,
    private val launcher: NavController
) : () -> Unit {
    override fun invoke() {
        onBeforeLaunch()
        // All arguments are fixed, so every invocation opens the same sheet configuration,
        // allowing PDF and any image MIME type.
        val request = NavGraphDirections.toAddImageBottomSheet(
            "agent documents",
            "GST Certificate",
            CallerFragmentType.PARENT_FRAGMENT,
            arrayOf("application/pdf", "image/*")
        )
        launcher.navigateSafe(request)
    }
}
