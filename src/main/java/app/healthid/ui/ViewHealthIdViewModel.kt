/*
 * Keeps a health ID screen's state: the loading flag, member profile and card bitmap are combined
 * into one UI state. refresh needs a profile already in statusFlow, checks whether a session
 * exists for its mobile number, and only then calls loadProfile. loadProfile stores the fetched
 * profile and downloads its card image in a separate coroutine. An unauthorized error goes back
 * into refresh.
 */
package app.healthid.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.healthid.model.FetchProfileResponse
import app.healthid.model.ListMembersResponse.Member
import app.invoke.result.InvokeError
import app.invoke.result.InvokeSuccess
import app.invoke.result.watchStatus
import app.networking.domain.CheckSessionExistsUseCase
import app.networking.domain.FetchProfileUseCase
import app.networking.result.handleError
import app.networking.result.isUnauthorized
import app.request.CheckSessionExistsRequest
import app.request.FetchProfileRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewHealthIdViewModel(
    internal val checkSessionExistsUseCase: CheckSessionExistsUseCase,
    private val fetchProfileUseCase: FetchProfileUseCase
) : ViewModel() {
    /**
     * Cleared when refresh starts its first reload, so later refresh(false) calls load nothing.
     */
    var shouldReload = true
    internal val statusFlow = MutableStateFlow<Member?>(null)
    internal val loadingFlow = MutableStateFlow(false)
    private val bitmapFlow = MutableStateFlow<Bitmap?>(null)

    private val eventFlow = MutableSharedFlow<Boolean>()
    val events = eventFlow.asSharedFlow()

    /**
     * Starts as Empty; WhileSubscribed(5_000) keeps the combine running five seconds after the
     * last collector leaves, so short gaps such as a rotation don't restart it.
     */
    val uiState = combine(
        loadingFlow,
        statusFlow,
        bitmapFlow
    ) { isLoadingMembers, profile, bitmap ->
        ViewHealthIdUiState(isLoadingMembers, profile, bitmap)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ViewHealthIdUiState.Empty)

    fun refresh(forceReload: Boolean = true) {
        viewModelScope.launch {
            // The session check (for the shown profile's mobile number) runs first. refresh(false)
            // loads only once per ViewModel, while the default argument forces a reload on every call.
            val profile = statusFlow.value ?: return@launch
            // last() suspends until the use case's flow completes and keeps only its final status.
            val session = checkSessionExistsUseCase(CheckSessionExistsRequest(profile.mobile.orEmpty())).last()
            if (session is InvokeSuccess && session.data.exists && (shouldReload || forceReload)) {
                shouldReload = false
                // loadProfile clears this once the fetch ends in success or error.
                loadingFlow.value = true
                loadProfile(FetchProfileRequest(profile.phr))
            }
        }
    }

    fun loadProfile(profileRequest: FetchProfileRequest) {
        viewModelScope.launch {
            fetchProfileUseCase.invoke(profileRequest).watchStatus {
                // Other statuses leave the loading flag unchanged.
                if (this is InvokeSuccess || this is InvokeError) loadingFlow.value = false
                if (this is InvokeSuccess) {
                    val healthIdMember = data.profile
                    // A null profile is stored as well, after which refresh returns early.
                    statusFlow.update {
                        healthIdMember
                    }
                    val link = healthIdMember?.cardUrl
                    if (link != null) {
                        // Downloads on IO in its own coroutine; when cardUrl is null the previous
                        // bitmap stays.
                        viewModelScope.launch {
                            bitmapFlow.value = withContext(Dispatchers.IO) {
                                // Any failure while opening or reading stores a null bitmap, as
                                // does data that decodeStream can't decode.
                                try {
                                    val connection = FirebasePerfUrlConnection.instrument(URL(link).openConnection()) as URLConnection
                                    connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        }
                    }
                }

                if (this is InvokeError) {
                    throwable.handleError(
                        errorHandler = {
                            if (it.isUnauthorized) {
                                // Re-checks the session and, with the default forceReload, fetches
                                // again if the session still exists; the empty uiHandler shows
                                // nothing.
                                refresh()
                            }
                        },
                        uiHandler = {}
                    )
                }
            }
        }
    }
}
