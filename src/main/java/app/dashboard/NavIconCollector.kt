package app.dashboard

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every emitted value is the store picture's path, null while the agent has none.
 */
internal class NavIconCollector<T>(
    private val viewModel: DashboardViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.messageLive.postValue(value as String?)
    }
}
