package alvodor

import app.coroutines.internal.successOrNull
import app.events.Result
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes the details of the plan [planId] and posts each loaded item to the view model.
 */
class FetchAlvoDor(
    private val viewModel: AlvoDorViewModel,
    private val planId: String
) {


    suspend operator fun invoke() {
        viewModel.observeAayuCardsDetailsUseCase(planId).collect(AlvoDorCollector(viewModel))
    }

    private class AlvoDorCollector(
        private val viewModel: AlvoDorViewModel
    ) : FlowCollector<Result<WelviVikItem?>> {


        override suspend fun emit(value: Result<WelviVikItem?>) {
            // Failed or empty results are skipped, so the LiveData keeps the last item it loaded.
            val welviVikItem = value.successOrNull() ?: return

            // Setting value directly must happen on the main thread.
            viewModel.mutableWelviVikItem.value = welviVikItem


        }
    }
}
