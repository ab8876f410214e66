/*
 * A string callback that ignores its argument and does nothing.
 */
package inventory.form

internal object ItNullCheckAction : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
