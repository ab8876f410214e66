/*
 * Functional interface so a two-Int lambda can be passed as a callback.
 */
package callbacks

fun interface PairCallback {
    fun accept(int1: Int, int2: Int)
}
