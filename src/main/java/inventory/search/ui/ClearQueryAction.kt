/*
 * Callback that resets the search query by sending an empty string.
 */
package inventory.search.ui

class ClearQueryAction(private val onQueryChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onQueryChange("")
    }
}
