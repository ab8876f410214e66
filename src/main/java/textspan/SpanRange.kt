package textspan

/**
 * A span together with the range it applies to.
 */
data class SpanRange(
    val span: Any,
    val start: Int,
    val end: Int
)
