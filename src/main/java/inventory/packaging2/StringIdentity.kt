/*
 * Key function for lazy list items that ignores the index and returns the item string itself.
 */
package inventory.packaging2

object StringIdentity : (Int, String) -> Any {
    override fun invoke(index: Int, item: String): Any = item
}
