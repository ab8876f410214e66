/*
 * Writes each collected Int into the view model's currentPage value, replacing the previous one.
 */
package app.contactlist

import kotlinx.coroutines.flow.FlowCollector

internal class TotalCountCollector(private val viewModel: ContactListViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.currentPage.value = value
    }
}
