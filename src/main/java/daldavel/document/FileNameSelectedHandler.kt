package daldavel.document

import com.bumptech.glide.load.engine.o_2
import app.daldavel.DaldaVelDocumentViewModel
import app.navigation.ToDocumentInstructionsFragment

/**
 * Records the document type before navigating.
 */
internal class FileNameSelectedHandler(private val viewModel: DaldaVelDocumentViewModel, private val host: androidx.navigation.NavController) :
    (String) -> Unit {
    override fun invoke(fileName: String) {
        // Set first, so the instructions screen opens with the type already stored.
        viewModel.setDocumentType(fileName)
        o_2.i(
            host,
            ToDocumentInstructionsFragment(fileName)
        )
    }
}
