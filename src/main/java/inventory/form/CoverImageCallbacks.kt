/*
 * Calls onImageSelected, then onImageCleared, each with the same fixed string, when invoked.
 */
package inventory.form

class CoverImageCallbacks(val onImageSelected: (String) -> Unit, val onImageCleared: (String) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onImageSelected("inventory_cover_image")
        onImageCleared("inventory_cover_image")
    }
}
