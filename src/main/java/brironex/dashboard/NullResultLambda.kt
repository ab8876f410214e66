/*
 * Maps any input, null included, to null.
 */
package brironex.dashboard

object NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null
}
