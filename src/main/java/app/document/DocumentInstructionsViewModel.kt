package app.document

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class DocumentInstructionsViewModel : ViewModel() {
    /**
     * No replay or buffer, so collectors see only pairs emitted after subscribing.
     */
    val attachmentChannel = MutableSharedFlow<Pair<String,String>>()
}
