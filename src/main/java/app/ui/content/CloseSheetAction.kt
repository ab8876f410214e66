/*
 * A no-argument action that calls setProcessing(false) on the bulk-upload view model when invoked.
 */
package app.ui.content

import inventory.bulkupload.StoreInventoryBulkUploadViewModel
import kotlin.jvm.internal.Lambda

class CloseSheetAction(
    val sheet: StoreInventoryBulkUploadViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        sheet.setProcessing(false)
    }
}
