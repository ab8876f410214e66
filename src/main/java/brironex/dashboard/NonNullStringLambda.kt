/*
 * A String callback that ignores its argument and does nothing.
 */
package brironex.dashboard

object NonNullStringLambda : Function1<String, Unit> {
    override fun invoke(value: String) {}
}
