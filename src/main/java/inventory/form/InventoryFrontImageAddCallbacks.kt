/*
 * Zero-argument function object that passes "inventory_front_image" to the selection callback
 * first, then to the replace callback.
 */
package inventory.form

class InventoryFrontImageAddCallbacks(
    private val onFrontImageSelected: (String) -> Unit,
    private val onFrontImageReplaced: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onFrontImageSelected("inventory_front_image")
        onFrontImageReplaced("inventory_front_image")
    }
}
