package app.input

/**
 * An input event that is dispatched to the focused [FocusAwareParent] chain.
 */
interface FocusAwareEvent
