/*
 * Zero-argument function object that passes "inventory_front_image" to the selection callback,
 * then calls the clear callback with two empty strings.
 */
package inventory.form

class InventoryFrontImageResetCallbacks(
    private val onFrontImageSelected: (String) -> Unit,
    private val onFrontImageCleared: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFrontImageSelected("inventory_front_image")
        onFrontImageCleared("", "")
    }
}
