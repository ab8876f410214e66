/*
 * Maps any string, or null, to null, whatever the input.
 */
package inventory.form

internal object NullItemMapper : (String?) -> Any? {
    override fun invoke(it: String?) = null
}
