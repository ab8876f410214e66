package app.insights

/**
 * Action that does nothing when invoked.
 */
object NoOpAction : () -> Unit {
    /**
     * A single shared instance, so every no-op callback is the same object.
     */
    override fun invoke() = Unit
}
