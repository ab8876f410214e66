/*
 * Wraps a dp Float as an inline value, orders by that value and prints NaN as Dp.Unspecified.
 */
package ui.density

@JvmInline
value class Dp(
    val value: Float,
) : Comparable<Dp> {
    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString(): String = if (value.isNaN()) {
        "Dp.Unspecified"
    } else {
        "" + value + ".dp"
    }

    companion object Companion
}
