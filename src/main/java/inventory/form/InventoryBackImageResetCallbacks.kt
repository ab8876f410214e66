/*
 * Zero-argument function object that passes "inventory_back_image" to the selection callback, then
 * calls the clear callback with two empty strings.
 */
package inventory.form

class InventoryBackImageResetCallbacks(
    private val onBackImageSelected: (String) -> Unit,
    private val onBackImageCleared: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackImageSelected("inventory_back_image")
        onBackImageCleared("", "")
    }
}
