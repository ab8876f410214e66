/*
 * Another string callback that discards its value; the contact preview uses it.
 */
package customerprofile

internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(value: String) {
        // no-op
    }
}
