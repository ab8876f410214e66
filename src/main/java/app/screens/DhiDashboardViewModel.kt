/*
 * Holds the dashboard screen state. The stats response, a loading flag and the message queue's
 * flow are combined into one uiState, which starts as DhiDashboardUiState.Empty and stays active
 * for 5 seconds after the last subscriber leaves. Loading stats and handling a shown message are
 * delegated to callable objects constructed with this view model.
 */
package app.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.aadhaar.UiMessageManager
import app.request.ProfileRequest
import app.healthid.model.GetStatsResponse
import app.networking.domain.RepositoryDelegateUseCase
import app.prefs.PreferenceStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DhiDashboardViewModel (
    val storeSession: PreferenceStore,
    val dhiRepository: RepositoryDelegateUseCase
) : ViewModel() {

            val dashboardData = MutableStateFlow<GetStatsResponse?>(null)
            val loading = MutableStateFlow(false)
            val messageQueue = UiMessageManager()

            /**
             * The chemist store name is read inside the combine lambda, so a changed name only
             * appears once one of the three flows emits.
             */
            val uiState = combine(
                loading,
                dashboardData,
                messageQueue.messageFlow
            ) { loading, dht, commonMessage ->
                DhiDashboardUiState(
                    chemistStoreName = storeSession.getChemistStoreName(),
                    stats = dht,
                    loading = loading,
                    uiMessage = commonMessage
                )
            }.stateIn(viewModelScope,
                SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
                DhiDashboardUiState.Empty )

            suspend fun getStats(request: ProfileRequest) = GetStatsCoroutine(this, request)()

            /** The message with this id was shown: it leaves the queue. */
            suspend fun messageShown(id: Long) = MessageShownSuspend(this, id)()

        }
