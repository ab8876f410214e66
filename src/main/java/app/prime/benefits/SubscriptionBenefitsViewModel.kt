/*
 * Holds the subscription benefits screen state. Observed benefit results become a flat list of
 * header, divider and row items in viewState. The loading, actions and errorEvents flows are
 * written by fetchBenefits and submitAction. A visit event is reported when the view model is
 * created.
 */
package app.prime.benefits

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.collect
import prime.subscription.FetchSubscriptionDetailedBenefitsWork as FetchSubscriptionDetailedBenefits
import prime.subscription.ObserveSubscriptionDetailedBenefitsUseCase as ObserveSubscriptionDetailedBenefits
import app.prime.ui.SubscriptionBenefitsUiActions as BenefitsUiActions
import app.prime.ui.SubscriptionBenefitItem.SubscriptionBenefitDivider
import app.prime.ui.SubscriptionBenefitItem.SubscriptionBenefitHeader
import app.prime.ui.SubscriptionBenefitItem.SubscriptionBenefitRow
import app.prime.ui.SubscriptionBenefitsViewState
import app.snackbar.SnackBarMessage
import app.usecase.ReportEventUseCase
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubscriptionBenefitsViewModel @Inject constructor(
    val observeSubscriptionDetailedBenefits: ObserveSubscriptionDetailedBenefits,
    val fetchSubscriptionDetailedBenefits: FetchSubscriptionDetailedBenefits,
    val sehatSathiBuildConfig: BuildConfigData,
    val reportEventUseCase: ReportEventUseCase
) : ViewModel() {

    /**
     * True only while the latest fetch status is loading; fetchBenefits writes it.
     */
    val loading = MutableStateFlow(false)

    /**
     * Each result becomes a header, a header divider, then rows, with a divider only between rows.
     * For example, three items give header, divider, Row0, Divider_0, Row1, Divider_1, Row2: seven
     * entries.
     */
    val viewState = observeSubscriptionDetailedBenefits.results.map {
        buildList {
            add(SubscriptionBenefitHeader("Benefits Header",it.video,it.title))
            add(SubscriptionBenefitDivider("Benefit Header Divider"))
            it.items.forEachIndexed { index, item ->
                add(SubscriptionBenefitRow("Benefit_$index", item))
                if(index!=it.items.size-1){
                    add(SubscriptionBenefitDivider("Divider_$index"))
                }
            }
        }.let { items -> SubscriptionBenefitsViewState(items) }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), SubscriptionBenefitsViewState.DEFAULT
    )

    /**
     * This shared flow has no replay, so an action emitted while nobody collects is dropped rather
     * than kept for later.
     */
    val actions = MutableSharedFlow<BenefitsUiActions>()

    val errorEvents = MutableSharedFlow<SnackBarMessage>()

    /**
     * This runs once per view model instance, so the visit is reported once per screen scope, not
     * on each view re-creation.
     */
    init {
        val event = RequestAgentReportEvent(
            eventName = "visited_prime_subscription",
            feature = "Prime Membership",
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        viewModelScope.launch {
            reportEventUseCase(event).collect()
        }
    }

    fun submitAction(action: BenefitsUiActions) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }
}
