/*
 * Selects Form 20 by passing its label to the change callback.
 */
package daldavel.document

internal class SelectForm20Action(private val onValueChange: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        onValueChange("DL Form 20")
    }
}
