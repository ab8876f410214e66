package contactlist

/**
 * Shared no-op click handler. As an object, every use is the same instance.
 */
object DoNothingAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
