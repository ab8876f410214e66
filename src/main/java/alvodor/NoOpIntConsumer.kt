/*
 * Supplies an (Int) -> Unit function that ignores its argument and returns Unit.
 */
package alvodor

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(p1: Int): Unit = Unit
}
