package inventory.form

/**
 * A shared (String) -> Unit that ignores its argument.
 */
object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // no-op
    }
}
