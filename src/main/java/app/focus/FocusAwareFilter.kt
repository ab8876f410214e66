/*
 * Wraps a predicate on rotary scroll events as a predicate on any focus-aware event, and throws
 * IllegalStateException for any other event type.
 */
package app.focus

import app.input.FocusAwareEvent

class FocusAwareFilter(
    private val filter: (RotaryScrollEvent) -> Boolean
) : (FocusAwareEvent) -> Boolean {

    override fun invoke(e: FocusAwareEvent): Boolean = if (e is RotaryScrollEvent) {
        filter(e)
    } else {
        error("FocusAwareEvent is dispatched to the wrong FocusAwareParent.")
    }
}
