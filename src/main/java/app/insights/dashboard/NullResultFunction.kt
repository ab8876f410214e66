/*
 * Function object that ignores its argument and returns null.
 */
package app.insights.dashboard

object NullResultFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
