/*
 * Exposes a searchable list of packaging codes for a chosen purpose. Each new purpose makes the
 * init block read a comma-separated code string from remote config into packagingCodes. viewState
 * then recombines the query, the purpose and the codes whenever any of them changes. Because
 * purpose starts as "", one load runs for the empty purpose as soon as the ViewModel is created.
 */
package inventory.packaging

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import remoteconfig.RemoteConfig
import inventory.packaging2.PackagingViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoreInventoryPackagingViewModel @Inject constructor(dispatchers: AppCoroutineDispatchers, private val remoteConfig: RemoteConfig) :
    ViewModel() {
    private val searchQuery = MutableStateFlow("")
    internal val purpose = MutableStateFlow<String>("")

    /**
     * Keeps reference to all the packaging codes we have in the system when [purpose] changes.
     */
    private val packagingCodes = MutableStateFlow<List<String>>(emptyList())
    /**
     * Upstream work runs only while viewState is collected and stops 5 seconds after the last
     * collector leaves; until the first combined value, collectors see PackagingViewState.Empty.
     */
    val viewState: StateFlow<PackagingViewState> =
        combine(
            searchQuery,
            purpose,
            packagingCodes
        ) { query, filter, codes ->
            PackagingViewState(
                query = query,
                purpose = filter,
                items = codes.filter { it.contains(query, ignoreCase = true) }
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            PackagingViewState.Empty
        )

    fun updateSearchQuery(query: String) {
        searchQuery.update { query }
    }

    init {
        viewModelScope.launch(dispatchers.computationDispatcher) {
            // collectLatest cancels the block still running for an older purpose when a newer one
            // arrives, so only the latest purpose's codes are meant to land in packagingCodes.
            purpose.collectLatest {
                // Example: " A1, ,B2 " splits into [" A1", " ", "B2 "], trims to ["A1", "", "B2"]
                // and drops the blank, giving ["A1", "B2"].
                val codes = remoteConfig.packagingCodes(it).split(",").map { it.trim() }.filter { it.isNotEmpty() }
                packagingCodes.update { codes }
            }
        }
    }
}
