/*
 * Maps an index to mapper(items[index]). An index outside the list throws from the list lookup.
 */
package document.instructions.ui

class IndexedFunctionMapper<T,R>(
    private val mapper: (T) -> R,
    private val items: List<T>
):((Int)->R) {
    override fun invoke(index:Int) = mapper(items[index])

}
