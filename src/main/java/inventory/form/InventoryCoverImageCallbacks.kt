/*
 * Passes "inventory_cover_image" to the selection callback, then calls the clear callback with two
 * empty strings, always in that order.
 */
package inventory.form

class InventoryCoverImageCallbacks(
    private val onCoverImageSelected: (String) -> Unit,
    private val onCoverImageCleared: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onCoverImageSelected("inventory_cover_image")
        onCoverImageCleared("", "")
    }
}
