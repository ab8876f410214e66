/*
 * Holds a shared flow, without replay, that carries pairs of document id and attachment name.
 */
package app.document

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class DocumentInstructionsViewModel @Inject constructor() : ViewModel() {
    val attachmentChannel = MutableSharedFlow<Pair<String,String>>()
}
