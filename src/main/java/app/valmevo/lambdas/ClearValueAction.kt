/*
 * Click handler that reports an empty string to onValueChange, clearing the value.
 */
package app.valmevo.lambdas

class ClearValueAction(
    private val onValueChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
