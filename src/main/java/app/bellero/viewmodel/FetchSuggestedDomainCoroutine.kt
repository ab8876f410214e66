/*
 * Runs the domain-suggestions use case and passes each state it emits to SuggestionsCollector,
 * which writes a success into the view model's URL and title states and sends an error to the view
 * model's error handler. Any other state is ignored. invoke suspends until the use case's flow
 * finishes, because collect returns only then.
 */
package app.bellero.viewmodel

import com.alveza.mhcpanel.data.models.response.websitebenefits.WebsiteDomainSuggestionsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.events.InvokeState
import app.events.InvokeSuccess
import app.events.InvokeError

class FetchSuggestedDomainCoroutine(
    private val viewModel: StoreBelleRoViewModel,
) {
    /**
     * The use case takes Unit as its argument, and one collector instance handles every emitted
     * state.
     */
    suspend fun invoke() {
        viewModel.domainSuggestionsUseCase(Unit).collect(SuggestionsCollector(viewModel))
    }

    class SuggestionsCollector(
        private val viewModel: StoreBelleRoViewModel,
    ) : FlowCollector<InvokeState<WebsiteDomainSuggestionsResponse>> {
        override suspend fun emit(value: InvokeState<WebsiteDomainSuggestionsResponse>) {
            handleSuggestionsResult(value)
            return Unit
        }

        private suspend fun handleSuggestionsResult(result: InvokeState<WebsiteDomainSuggestionsResponse>) {
            if (result is InvokeSuccess<WebsiteDomainSuggestionsResponse>) {
                val responseData = result.data
                // The URL state gets the first of the suggestions, or an empty string when that is
                // null.
                viewModel.websiteUrlState.update { responseData.suggestions.firstOrNull() ?: "" }
                // The title state is set from the response's price as text, or to an empty string
                // when the price is null.
                viewModel.websiteTitleState.update { responseData.adPostersPrice?.toString() ?: "" }
            }

            // This is a separate check, so a state that is neither success nor error leaves all
            // states untouched.
            if (result is InvokeError) {
                viewModel.errorHandler.handleError(result.throwable)
            }
        }
    }
}
