package app.contactlist

/**
 * Collects the total contact count for [query] from [ContactListViewModel.totalContactCountFromPhoneBook]
 * and publishes each value to [ContactListViewModel.currentPage] through [TotalCountCollector].
 *
 * This function is **suspending** and intended to be invoked inside a coroutine.
 */
internal suspend fun ObserveTotalContactsCount(viewModel: ContactListViewModel, query: String) {
    // Suspends until the count flow completes; each new count overwrites the previous currentPage
    // value.
    viewModel.totalContactCountFromPhoneBook(query).collect(TotalCountCollector(viewModel))
}
