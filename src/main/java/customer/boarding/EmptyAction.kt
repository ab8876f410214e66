package customer.boarding

/** Singleton no-op for () -> Unit. */
object EmptyAction : () -> Unit {
    /**
     * A shared instance, so every caller gets the same reference.
     */
    override fun invoke() = Unit
}
