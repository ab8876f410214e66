/*
 * Returns null for any item it is given, including null.
 */
package app.duereminder.ui

object NullKeyProvider : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
