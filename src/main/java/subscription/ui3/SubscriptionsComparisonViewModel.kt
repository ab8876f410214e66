/*
 * Builds the comparison screen's view state by combining a loading flag, the observed comparison
 * data, the agent parsed from stored auth JSON, and a promo pair. These become a flat item list:
 * an optional nudge, an optional header, then the sorted benefits with separators between them.
 * Actions and snackbar events are exposed as shared flows, and sign-in behaviour comes from the
 * injected delegate. Construction reports a screen-visit event and starts the comparison use case
 * whose flow feeds the state.
 */
package subscription.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.usecase.ReportEventUseCase
import app.signin.DorreLioDelegate as AgentSignInDelegate
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import javax.inject.Inject
import prime.subscription.ObserveSubscriptionComparisonsUseCase
import subscription.ui.ComparisonItem
import subscription.ui.SubscriptionAction
import subscription.ui.SubscriptionsComparisonViewState
import com.google.gson.reflect.TypeToken

class SubscriptionsComparisonViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    dorreLioViewModelDelegate: AgentSignInDelegate,
    observeSubscriptionComparisons: ObserveSubscriptionComparisonsUseCase,
    private val buildConfig: BuildConfigData,
    private val reportEventUseCase: ReportEventUseCase
) : ViewModel(),
    AgentSignInDelegate by dorreLioViewModelDelegate {

    var screenName = ""

    /**
     * Holds a show flag and a promo type, starting as false with an empty type, and is passed to
     * the view state as errorOnPlan.
     */
    private val mutablePromoState = MutableStateFlow<Pair<Boolean, String>>(Pair(false, ""))

    /**
     * Has no replay or buffer, so an action emitted while nothing collects is dropped rather than
     * queued.
     */
    val actions = MutableSharedFlow<SubscriptionAction?>()
    val events = MutableSharedFlow<SnackBarMessage?>()

    fun submitAction(action: SubscriptionAction) {
        viewModelScope.launch { actions.emit(action) }
    }

    fun setFreeSuperPromo(show: Boolean) {
        // Replaces the whole pair, and the type is always set to "free_super" whatever the flag.
        mutablePromoState.update { Pair(show, "free_super") }
    }

    private val isLoading = MutableStateFlow(false)

    val viewState: StateFlow<SubscriptionsComparisonViewState> =
        combine(
            isLoading,
            observeSubscriptionComparisons.flow,
            agentPreferences.observeAuthState()
                .filter { it.isNotBlank() }.map { stringAuth ->
                    val typeToken =
                        object : TypeToken<Agent>() {}.type
                    Gson().fromJson<Agent>(stringAuth, typeToken)
                },
            mutablePromoState
        ) { isLoading, planDetailsViewState, agent, promoAndType ->
            val items = mutableListOf<ComparisonItem>()
            val nudge = planDetailsViewState?.nudge
            // A nudge that links back to this comparison screen is not shown
            val shouldShowNudge = nudge?.deeplink?.indexOf("https://links.example/subscriptionComparison") ?: -1 != 0
            if (
                nudge != null &&
                shouldShowNudge
            ) {
                items.add(
                    ComparisonItem.NudgeItem(
                        "Nudge Title",
                        nudge
                    )
                )
            }
            planDetailsViewState?.comparisonHeader?.let { comparisonHeader ->
                items.add(
                    ComparisonItem.HeaderItem(
                        "Header Title",
                        comparisonHeader
                    )

                )
            }

            // With no plan details there are no benefits and no separators.
            val benefits = if (planDetailsViewState == null) {
                emptyList()
            } else {
                // The first other-benefit title's typography, style, weight and alignment are
                // copied onto every premium title. If there are no other benefits, the premiums
                // keep their own styling.
                val otherBenefitsHeader = planDetailsViewState.otherBenefits.firstOrNull()?.title
                val premiums = planDetailsViewState.premiumBenefits.map { premiumBenefit ->
                    if (otherBenefitsHeader != null) {
                        premiumBenefit.copy(
                            title = premiumBenefit.title.copy(
                                typography = otherBenefitsHeader.typography,
                                style = otherBenefitsHeader.style,
                                weight = otherBenefitsHeader.weight,
                                alignment = otherBenefitsHeader.alignment
                            )
                        )
                    } else {
                        premiumBenefit
                    }
                }
                // Premiums come before other benefits, and sortedWith is stable. So when
                // comparisonOrder is equal, a premium stays ahead.
                val mergedTiers = (premiums + planDetailsViewState.otherBenefits)
                mergedTiers.sortedWith { tierOne, tierTwo ->
                    compareValues(
                        tierOne.comparisonOrder,
                        tierTwo.comparisonOrder
                    )
                }
            }

            benefits.forEachIndexed { index, benefit ->
                items.add(ComparisonItem.BenefitItem(benefit.id, benefit))
                // Separators go only between benefits. Three benefits give B, S, B, S, B, and each
                // separator id is derived from the benefit before it.
                if (index != benefits.size - 1) {
                    items.add(ComparisonItem.SeparatorItem("Separator_${benefit.id}"))
                }
            }

            SubscriptionsComparisonViewState(
                isLoading = isLoading,
                isGuestUser = agent.isGuest,
                isApproved = agent.profileApproved,
                uiItems = items,
                errorOnPlan = promoAndType
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            SubscriptionsComparisonViewState.DEFAULT
        )


    init {
        val requestAgentReportEvent = RequestAgentReportEvent(
            eventName = "visited_feature_screen",
            feature = "Prime Membership",
            appVersionCode = buildConfig.versionCode
        )
        // The report flow is collected in viewModelScope, so it is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            reportEventUseCase(
                requestAgentReportEvent
            ).collect()
        }
        // Runs after viewState is declared. Its collection starts only once a subscriber arrives,
        // so starting the use case here is enough for the first emission.
        observeSubscriptionComparisons(Unit)
    }
}
