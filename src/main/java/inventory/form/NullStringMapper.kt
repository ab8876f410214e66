/*
 * Returns null for every input, including null itself.
 */
package inventory.form

internal object NullStringMapper : (String?) -> Any? {
    override fun invoke(it: String?) = null
}
