/*
 * Zero-argument function object that passes the key "inventory_back_image" first to the selection
 * callback, then to the change callback.
 */
package inventory.form

class InventoryBackImageAddCallbacks(
    private val onBackImageSelected: (String) -> Unit,
    private val onBackImageChanged: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackImageSelected("inventory_back_image")
        onBackImageChanged("inventory_back_image")
    }
}
