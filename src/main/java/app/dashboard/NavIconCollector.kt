package app.dashboard

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted value must be a String, or the cast throws.
 */
internal class NavIconCollector<T>(
    private val viewModel: DashboardViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.messageLive.postValue(value as String)
    }
}
