/*
 * A Long callback whose invoke does nothing with its argument.
 */
package app.login.mobile

internal object NoOpLongConsumer : (Long) -> Unit {
  override fun invoke(item: Long) {}
}
