/*
 * Wraps an upstream flow of recent search word lists so each emitted list reaches the collector
 * wrapped in Result.Success. Each collect call starts its own collection of upstream through a
 * private adapting collector. No other Result kind is produced, and exceptions from upstream
 * propagate out of collect.
 */
package recentsearch

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRecentSearchWordsFlow(
    private val upstream: Flow<List<RecentSearchWords>>
): Flow<Result.Success<List<RecentSearchWords>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<RecentSearchWords>>>) {
        upstream.collect(RecentSearchCollector(collector))
    }

    private class RecentSearchCollector(
        private val downstream: FlowCollector<Result.Success<List<RecentSearchWords>>>
    ) : FlowCollector<List<RecentSearchWords>> {
        override suspend fun emit(value: List<RecentSearchWords>) {
            downstream.emit(Result.Success(value))
        }
    }
}
