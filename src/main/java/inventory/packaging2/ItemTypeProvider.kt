package inventory.packaging2

class ItemTypeProvider(
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, as in the key lookup.
        items[index]
        // All rows share the same content type.
        return null
    }
}
