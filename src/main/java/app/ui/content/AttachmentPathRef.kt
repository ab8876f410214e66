/*
 * Adapts the view model's attachment path update into a two-argument function, forwarding name and
 * path unchanged.
 */
package app.ui.content

import inventory.bulkupload.StoreInventoryBulkUploadViewModel

internal class AttachmentPathRef(
    private val viewModel: StoreInventoryBulkUploadViewModel,
) : Function2<String, String, Unit> {
    override fun invoke(name: String, path: String) {
        viewModel.updateAttachmentPath(name, path)
    }

}
