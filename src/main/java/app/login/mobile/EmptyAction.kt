/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package app.login.mobile

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
