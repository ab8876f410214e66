/*
 * String callback that ignores its argument when invoked.
 */
package customerprofile

internal object EmptyStringAction : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}
