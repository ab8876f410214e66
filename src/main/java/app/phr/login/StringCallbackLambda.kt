/*
 * Forwards each string it receives, unchanged, to the wrapped onValueChange.
 */
package app.phr.login

class StringCallbackLambda(
    @JvmField val onValueChange: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(p0: String) {
        onValueChange(p0)
    }
}
