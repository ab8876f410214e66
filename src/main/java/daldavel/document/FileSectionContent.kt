package daldavel.document

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.app.auth.model.CustomerDetailsBinding
import app.daldavel.DaldaVelDocumentViewModel
import com.alveza.mhcpanel.fenranix.daldavel.DaldaVelDocumentFragment

@Composable
fun FileSectionContent(
    viewModel: DaldaVelDocumentViewModel,
    fragment: DaldaVelDocumentFragment
) {
    // The binding is looked up from the fragment. Opening a file starts the PDF viewer through
    // OpenFileCallback.
    DaldaVelDatePicker(
        viewModel = viewModel,
        binding = CustomerDetailsBinding.bindingFor(fragment),
        callback = OpenFileCallback(fragment)
    )
}
