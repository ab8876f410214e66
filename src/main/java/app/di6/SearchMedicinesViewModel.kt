/*
 * Drives medicine search: the init block starts two collectors, one turning the recent-search
 * stream into a short deduplicated list for recentSearchWords, the other debouncing searchWord and
 * passing non-blank text to searchMedicineListing. That method keeps at most one search running
 * through searchJob and reports progress and results through isLoading and medicineListing. All
 * work runs in viewModelScope, so it stops when the view model is cleared.
 */
package app.di6

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.Result
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import androidx.navigation.NavDirections
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import recentsearch.ClearRecentSearchUseCase
import recentsearch.RecentSearchWordsUseCase
import recentsearch.SearchMedicinesUseCase
import recentsearch.StoreRecentSearchWord

class SearchMedicinesViewModel @Inject constructor(
    val searchMedicinesUseCase: SearchMedicinesUseCase,

    val observeRecentSearchWords: RecentSearchWordsUseCase,

    val storeRecentSearchWord: StoreRecentSearchWord,

    val agentPreferences: SettingsStore,

    val sehatSathiBuildConfig: BuildConfigData,
    val clearRecentSearchMedicineSearches: ClearRecentSearchUseCase
) : ViewModel() {

    /**
     * Callers write typed text here; it starts a search only after 500 ms pass with no new value.
     */
    val searchWord = MutableStateFlow("")
    val searchResults = MutableLiveData<ValueHolder<NavDirections>>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val medicineListing = MutableLiveData<Pair<List<SearchMedicineViewState>?, String>>()
    val recentSearchWords = MutableLiveData<List<String>>()

    val medicineDetails = MutableLiveData<ValueHolder<SnackBarMessage>>()

    /**
     * The only search that may still post results; it is replaced on each searchMedicineListing
     * call.
     */
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            observeRecentSearchWords(Unit).collect { result ->
                if (result is Result.Success) {
                    // Reversal puts later entries first and groupBy keys keep first-seen order, so
                    // [a, b, a, c] becomes [c, a, b].
                    val searches =
                        result.data.map { it.searchWord }.reversed().groupBy { it }.keys.toList().let {
                            // Keeps at most five words.
                            if (it.size > 5) {
                                (it.subList(0, 5))
                            } else {
                                (it)
                            }
                        }
                    if (searches.isNotEmpty()) {
                        recentSearchWords.postValue(searches.toMutableList().let {
                            // The marker string goes first only when words exist; an empty list is
                            // posted without it.
                            it.add(0, "RECENT_SEARCH_HEADER_OF_MEDICINE_SEARCH")
                            it.toList()
                        })
                    } else {
                        recentSearchWords.postValue(searches)
                    }
                }
            }
        }

        viewModelScope.launch {
            searchWord.debounce(500).filter {
                // Blank text starts no search and leaves the previous medicineListing value in
                // place.
                !it.isBlank()
            }.collectLatest {
                // This call returns as soon as it launches; it cancels any earlier request itself.
                searchMedicineListing(it)
            }
        }
    }

    fun searchMedicineListing(searchWord: String) {
        // Cancelling first stops an older, slower request from posting over newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchMedicinesUseCase.invoke(
                SearchMedicinesRequest(
                    sehatSathiBuildConfig.versionCode,
                    searchWord,
                    false,
                    agentPreferences.preferredLanguage,
                    false,
                    null
                )
            ).collect {
                // Loading is true for InvokeIdle emissions and false for every other state.
                isLoading.postValue(it is InvokeIdle)
                if (it is InvokeSuccess) {
                    medicineListing.postValue(it.data)
                }
            }
        }
    }
}
