/*
 * Exposes the repository's recent searches as a flow of Result.Success lists by wrapping
 * getRecentSearches in ObserveRecentSearchWordsFlow. The IO dispatcher is handed to the
 * FlowUseCase base.
 */
package recentsearch

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.FlowUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords
import kotlinx.coroutines.flow.Flow

class RecentSearchWordsUseCase @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository
) : FlowUseCase<Unit, List<RecentSearchWords>>(
    appCoroutineDispatchers.ioDispatcher
) {
    /**
     * getRecentSearches is called when execute runs, but its flow is only collected when the
     * returned flow is collected.
     */
    override fun execute(parameters: Unit): Flow<Result.Success<List<RecentSearchWords>>> =
        ObserveRecentSearchWordsFlow(agentRepository.getRecentSearches())
}
