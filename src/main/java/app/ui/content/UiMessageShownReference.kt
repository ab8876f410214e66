package app.ui.content

import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import inventory.bulkupload.UiMessageShownContinuation
import com.google.android.play.core.appupdate.i_2
import kotlin.jvm.functions.Function1

internal class UiMessageShownReference(private val viewModel: StoreInventoryBulkUploadViewModel) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        // The received Long is passed unchanged, with the view model, to
        // UiMessageShownContinuation.
        i_2.h(x.e_2.M(viewModel), null, null, UiMessageShownContinuation(viewModel, it, null), 3, null)
    }
}
