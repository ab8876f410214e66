/*
 * Writes each new search text into the view model's searchInput through a compareAndSet retry
 * loop, replacing whatever value was there. An empty string is stored like any other.
 */
package contactlist

import app.contactlist.ContactListViewModel

class SearchQueryUpdater(private val receiver: ContactListViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = receiver
        val searchQuery = viewModel.searchInput
        while (true) {
            val value = searchQuery.value
            if (searchQuery.compareAndSet(value, p1)) {
                return
            }
        }
    }
}
