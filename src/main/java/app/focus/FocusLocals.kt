package app.focus

import app.input.FocusAwareParent
import util.DeferredValueFactory

/**
 * Provides the [FocusAwareParent] for [RotaryScrollEvent]s; defaults to `null`.
 */
object FocusLocals {
    /**
     * Without a provided parent, lookups yield null, so readers must handle absence.
     */
    val focusLocal = DeferredValueFactory.create<FocusAwareParent<RotaryScrollEvent>?> { null }
}
