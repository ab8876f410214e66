/*
 * Pairs a label with a count; resetShowInAppShowState stores ShowRecord(null, -1) on every
 * coordinator.
 */
package app.inapp

internal class ShowRecord(
    val label: String?,
    val count: Int
)
