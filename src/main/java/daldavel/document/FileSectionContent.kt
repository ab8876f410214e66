/*
 * Shows the date picker section, giving it the fragment's navigation controller and a callback
 * that opens a chosen document in a PDF viewer.
 */
package daldavel.document

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.daldavel.DaldaVelDocumentViewModel
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment

@Composable
fun FileSectionContent(
    viewModel: DaldaVelDocumentViewModel,
    fragment: DaldaVelDocumentFragment
) {
    DaldaVelDatePicker(
        viewModel = viewModel,
        host = fragment.findNavController(),
        onDocumentOpen = OpenFileCallback(fragment)
    )
}
