package contactlist

/**
 * Query-change handler that drops every value. The preview uses it.
 */
object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) {
        // Intentionally ignores the value.
    }
}
