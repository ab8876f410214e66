/*
 * Sets the view model's searchQueryState to the given text. compareAndSet is retried until it
 * succeeds, so the new query is written even if another writer changes the value between the read
 * and the set.
 */
package app.ui5

import customer.search.CustomerSearchViewModel

class UpdateSearchQueryReference(
    val receiver: CustomerSearchViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        val searchQuery = receiver.searchQueryState
        // Compare-and-set loop that replaces the current query.
        do {
            val current = searchQuery.value
        } while (!searchQuery.compareAndSet(current, query))
    }
}
