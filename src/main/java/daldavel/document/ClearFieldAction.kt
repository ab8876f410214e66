/*
 * Clears a text field by passing an empty string to its change callback.
 */
package daldavel.document

class ClearFieldAction(private val onValueChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
