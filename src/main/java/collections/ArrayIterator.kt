/*
 * Walks a backing array forward and backward; hasNext and hasPrevious guard each step, and a step
 * past either end throws NoSuchElementException.
 */
package collections

internal class ArrayIterator<T>(
    private val buffer: Array<T>,
    index: Int,
    size: Int,
) : AbstractListIterator<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return buffer[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return buffer[--index]
    }
}
