package app.input

/**
 * A parent in the focus chain that receives events of type [T].
 */
interface FocusAwareParent<T : FocusAwareEvent>
