/*
 * A singleton function object that returns the first value of an Int pair.
 */
package document.instructions.ui

object FirstOfPairSelector:(Pair<Int, Int>)->Int {
    override fun invoke(pair: Pair<Int, Int>) = pair.first

}
