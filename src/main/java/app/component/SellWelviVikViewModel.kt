/*
 * Holds the sell screen's state as LiveData fields for a fragment to observe and fills them from
 * several use cases. Construction launches coroutines in viewModelScope that stream the profile
 * picture URL, the card list and misc data into their fields, so that work ends when the view
 * model is cleared. Sales data loads only when fetchLeaderBoardData is called, which also sets
 * isLoading and turns errors into snackbar messages on errorDialogEvents. Action objects request
 * navigation through navigationEvents, while showHowToSell goes straight to the deeplink
 * navigator.
 */
package app.component

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.gson.Gson
import com.alveza.mhcpanel.base.result.ServerException
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.response.welvivik.salesdata.SalesDataResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_welvivik.R
import app.signin.DorreLioDelegate
import app.deeplink.navigateUri
import app.deeplink.DeeplinkNavigator
import app.settings.SettingsStore
import app.link.WebUrls
import app.coroutines.internal.successOrNull as extractValue
import app.dispatchers.AppCoroutineDispatchers
import javax.inject.Inject
import app.events.Result
import app.events.ValueHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.misc.GetMiscDataUseCase
import app.analytics.AnalyticsTracker
import app.snackbar.SnackBarMessage
import app.payments.AayuCardsFlow
import salesdata.SalesDataUseCase
import app.usecase.ObserveAgentFlowUseCase

class SellWelviVikViewModel @Inject constructor(
    dorreLioViewModelDelegate: DorreLioDelegate,
    agentPreferences: SettingsStore,
    val dispatchers: AppCoroutineDispatchers,
    private val observeSalesUseCase: SalesDataUseCase,
    private val loadAgentProfilePicUseCase: ObserveAgentFlowUseCase,
    private val observeAayuCardsUseCase: AayuCardsFlow,
    private val observeMiscDataUseCase: GetMiscDataUseCase,
    val sehatSathiAnalytics: AnalyticsTracker,
    val sehatSathiNavigator: DeeplinkNavigator
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    var viewModelJob: Job? = null

    /**
     * Parsed once, when the view model is created, from the JSON string stored in
     * agentPreferences.
     */
    @JvmField val agent: Agent = Gson().fromJson(
        agentPreferences.authSecret,
        AgentTypeToken().type
    )

    @JvmField val navigationEvents = MutableLiveData<ValueHolder<NavDirections>>()

    val mutableAayuCards = MutableLiveData<List<WelviVikItem>>()
    /**
     * The same instance as mutableAayuCards, typed as read-only LiveData for observers.
     */
    val aayuCards: LiveData<List<WelviVikItem>> = mutableAayuCards

    val errorDialogEvents = MutableLiveData<ValueHolder<SnackBarMessage>>()

    @JvmField val isLoading = MutableLiveData(false)

    @JvmField val salesData = MutableLiveData<SalesDataResponse>()

    @JvmField val profilePicUrl = MutableLiveData<String>()

    val galroTraIcon = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // The use case is invoked first, then its results flow is collected; collectLatest
            // cancels an unfinished handler when a newer URL arrives.
            loadAgentProfilePicUseCase.invoke(Unit)

            loadAgentProfilePicUseCase.results.collectLatest { url ->
                profilePicUrl.postValue(url)
            }
        }
        viewModelScope.launch {
            // Only results that yield a value update the list; other results are skipped, so the
            // last posted list stays.
            observeAayuCardsUseCase.invoke(Unit).collect { result ->
                result.extractValue()?.let {
                    mutableAayuCards.postValue(it)
                }
            }
        }
        // Invoked outside any coroutine, before the collector below is launched.
        observeMiscDataUseCase.invoke(Unit)
        viewModelScope.launch {
            observeMiscDataUseCase.results.collectLatest { miscData ->
                if (miscData != null && galroTraIcon.value != miscData.galroTraIcon)
                    galroTraIcon.postValue(miscData.galroTraIcon)
            }
        }
    }

    /**
     * Each call launches a separate load, and calls are not deduplicated.
     */
    fun fetchLeaderBoardData() {
        viewModelScope.launch {
            isLoading.postValue(true)

            // The salesData LiveData itself is passed to the use case as its parameter.
            val result = observeSalesUseCase.invoke(salesData)
            (result as? Result.Success)?.let {
                salesData.postValue(it.data)
                salesData.postValue(it.data)
            }

            isLoading.postValue(result.extractValue() is Result.Loading)

            // A ServerException adds its code and message to the snackbar, and any other error
            // gets only the generic message resource.
            if (result is Result.Error) {
                (result.exception as? ServerException)?.let { serverException ->
                    errorDialogEvents.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                errorCode = serverException.code,
                                msgResId = R.string.general_server_error_occur,
                                localizedMessage = serverException.message
                            )
                        )
                    )
                } ?: run {
                    errorDialogEvents.postValue(
                        ValueHolder(
                            SnackBarMessage(
                                msgResId = R.string.general_server_error_occur
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the FAQ entry on how to sell the card, with video playback requested, by converting
     * the built FAQ URL to a Uri for the deeplink navigator.
     */
    fun showHowToSell() {
        sehatSathiNavigator.navigateUri(
            WebUrls.faqUrl(
                category = "Aayu Card",
                faqId = "AC_HOW_TO_SELL_AAYU_CARD",
                playVideo = true
            ).toUri()
        )
    }

}
