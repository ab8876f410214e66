/*
 * Turns each state of the domain suggestion flow into view model updates: the loading flag, the
 * list of suggested domains, and an error message on failure.
 */
package app.provider2

import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse
import com.alveza.mhcpanel.feature_website.R
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeState
import app.events.InvokeSuccess
import app.website.ui.EditStoreWebsiteViewState as EditWebsiteViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestedDomainsCollector(
    private val viewModel: EditStoreWebsiteViewModel
) : FlowCollector<InvokeState<WebsiteDomainSuggestionsResponse>> {
    override suspend fun emit(value: InvokeState<WebsiteDomainSuggestionsResponse>) {
        with(viewModel) {
            viewModel.isLoading.update {
                // True only for InvokeIdle, so both success and error end the loading state.
                val isLoading = value is InvokeIdle
                isLoading
            }

            if (value is InvokeSuccess) {
                // Replaces the list wholesale, wrapping each suggestion in order; two suggestions
                // give two SuggestedDomain entries, and an empty response clears the list.
                viewModel.suggestedDomains.update {
                    val suggestions = value.data.suggestions
                    val suggestedDomain = suggestions.map { EditWebsiteViewState.SuggestedDomain(it) }
                    suggestedDomain
                }
            }

            // On error the previous suggestions stay as they were.
            if (value is InvokeError) {
                val throwable = value.throwable
                viewModel.errorMessenger.emitServerErrorMessage(
                    error = throwable,
                    messageRes = R.string.general_server_error_occur
                )
            }
        }
    }
}
