/*
 * Number callback; it converts the value to Long and discards it.
 */
package app.screens

object LongConsumerLambda : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toLong()
    }
}
