package app.healthid

/**
 * A shared no-op for callers that require an action lambda.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
