/*
 * Selects Form 21 by passing its label to the change callback.
 */
package daldavel.document

class SelectForm21Action(private val onValueChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onValueChange("DL Form 21")
    }
}
