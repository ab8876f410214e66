/*
 * Immutable state of the packaging screen: query, purpose and items, each empty by default.
 */
package inventory.packaging2

data class PackagingViewState(
    val query: String = "",
    val purpose: String = "",
    val items: List<String> = emptyList()
) {
    override fun toString(): String =
        "StoreInventoryPackagingViewState(query=$query, purpose=$purpose, items=$items)"

    companion object {
        val Empty = PackagingViewState()
    }
}
