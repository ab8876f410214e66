package document.instructions.ui

import app.navigation.NavGraphDirections
import app.navigation.navigateSafe
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import androidx.navigation.NavController

/**
 * This is the upload button's click action. It opens the add-image bottom sheet for this document,
 * marked as called from the parent fragment. The sheet offers pictures alone.
 */
class AgentDocumentsUploadAction(
    private val documentId: String,
    private val onUploaded: NavController,
) : () -> Unit {
    override fun invoke() {
        val directions = NavGraphDirections.toAddImageBottomSheet(
            "agent documents",
            documentId,
            CallerFragmentType.PARENT_FRAGMENT,
            arrayOf("image/*")
        )
        onUploaded.navigateSafe(directions)
    }
}
