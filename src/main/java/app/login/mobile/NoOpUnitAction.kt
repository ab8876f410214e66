/*
 * A shared no-argument action whose invoke returns at once, doing nothing.
 */
package app.login.mobile

internal object NoOpUnitAction : () -> Unit {
  override fun invoke() {}
}
