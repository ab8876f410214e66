/*
 * A String callback whose invoke ignores its argument and does nothing.
 */
package app.login.mobile

internal object NoOpStringConsumer : (String) -> Unit {
  override fun invoke(item: String) {}
}
