package app.insights

/**
 * Function of two [Int] values that always returns the second one.
 *
 * @param [first] Ignored.
 * @param [second] Returned as the result.
 * @return The value of [second].
 */
object SecondIntSelector : (Int, Int) -> Int {
    /**
     * The first argument is never read, so any value may be passed.
     */
    override fun invoke(first: Int, second: Int) = second
}
