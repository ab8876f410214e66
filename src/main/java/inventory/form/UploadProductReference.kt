package inventory.form

import addupdate.StoreInventoryAddUpdateViewModel
import addupdate.UploadProductCoroutine
import animation.engine.viewModelScope
import com.google.android.play.core.appupdate.i_2

internal class UploadProductReference(
    private val viewModel: StoreInventoryAddUpdateViewModel
) : () -> Unit {
    /**
     * Returns at once; the upload runs as a coroutine and finishes later.
     */
    override fun invoke() {
        // Starts the upload in the view model's scope
        i_2.h(viewModel.viewModelScope, null, null, UploadProductCoroutine(viewModel, null), 3, null)
    }
}
