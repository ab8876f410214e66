package customer.boarding

/** Singleton no-op for (String) -> Unit. */
object IgnoreStringAction : (String) -> Unit {
    /**
     * Drops its argument, so passed video ids are silently ignored.
     */
    override fun invoke(p1: String) = Unit
}
