/*
 * String callback that ignores its argument and returns Unit.
 */
package app.screens

object StringConsumerLambda : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
