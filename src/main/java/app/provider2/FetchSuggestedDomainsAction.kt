/*
 * Requests domain suggestions with no input, passed as Unit params, and hands each emitted state
 * to a SuggestedDomainsCollector bound to the same view model.
 */
package app.provider2

internal class FetchSuggestedDomainsAction(
    private val viewModel: EditStoreWebsiteViewModel
) {
    suspend operator fun invoke() {
        with(viewModel) {
            viewModel.fetchSuggestedWebsiteDomains(
                params = Unit
            )
                .collect(
                    SuggestedDomainsCollector(viewModel)
                )
        }
    }
}
