/*
 * Forwards a spotlight visibility flag to the view model, so this object fits wherever a Boolean
 * callback is expected.
 */
package app.ui.content

import inventory.bulkupload.StoreInventoryBulkUploadViewModel

internal class SpotlightVisibilityRef(
    private val viewModel: StoreInventoryBulkUploadViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        viewModel.updateSpotlightVisibility(visible)
    }

}
