package document.instructions.ui

import app.navigation.DocumentDirections
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import d4.NavController

/**
 * This is the upload button's click action. It opens the add-image bottom sheet for this document,
 * marked as called from the parent fragment. The sheet's request key is passed so its result can
 * be picked up.
 */
class AgentDocumentsUploadAction(
    private val documentId: String,
    private val onUploaded: NavController,
) : () -> Unit {
    override fun invoke() {
        val directions = DocumentDirections.toAddImageBottomSheet(
            "agent documents",
            documentId,
            CallerFragmentType.PARENT_FRAGMENT,
            AddImageBottomSheet.REQUEST_KEY
        )
        o_2.i(onUploaded, directions)
    }
}
