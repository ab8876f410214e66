/*
 * Wraps the file section in ComposeContainer.Render, passing the view model and fragment through
 * unchanged.
 */
package daldavel.document

import androidx.compose.runtime.Composable
import app.daldavel.DaldaVelDocumentViewModel
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment
import ui.lifecycle.compose.ComposeContainer

@Composable
fun FormSectionContent(
    viewModel: DaldaVelDocumentViewModel,
    fragment: DaldaVelDocumentFragment
) {
    ComposeContainer.Render {
        FileSectionContent(viewModel, fragment)
    }
}
