/*
 * Holds two fixed lists of whole amounts; the suggested list leaves out 4.
 */
package app.link

object PresetAmounts {

    val fixedAmounts = listOf(1, 2, 4, 6)
    val suggestedAmounts = listOf(1, 2, 6)
}
