package poster.ui

/**
 * No-op callback.
 */
object EmptyAction : () -> Unit {
    /**
     * A single shared instance that does nothing when invoked.
     */
    override fun invoke() {}
}
