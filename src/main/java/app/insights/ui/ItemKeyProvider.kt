package app.insights.ui

/**
 * Supplies no content type for list items.
 */
object ItemKeyProvider : (Any?) -> Any? {
    /**
     * Every item maps to null, so all cards share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
