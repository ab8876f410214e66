/*
 * A singleton function that ignores its argument and always returns null.
 */
package document.instructions.ui

object NullSelector:(Any?)->Any?{
    override fun invoke(item: Any?): Any? = null

}
