/*
 * Builds the wallet insights dashboard's screen state from two inputs: the signed-in agent, read
 * as a JSON string from the settings store, and the all-stats response fetched when the view model
 * is created. Whenever either input changes, the whole section list is rebuilt: a header with two
 * cards, the orders, e-clinic and website sections, then a footer. Every value and click target
 * reads from the stats snapshot of that rebuild, and null means the stats have not loaded yet.
 * Clicks open a details page through the deeplink navigator, keyed by a section name and that
 * section's filter hint.
 */
package wallet.insightsdashboard

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkNavigator
import app.deeplink.navigateUri
import app.events.InvokeSuccess
import app.insights.dashboard.InsightsDashboardViewState
import app.insights.dashboard.InsightsSection
import app.insights.dashboard.addInsightsSection
import app.insights.dashboard.addSummaryDetail
import app.insights.dashboard.addSummaryDetailWithDefaults
import app.link.WebUrls
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.request.insights.InsightsAllStatsRequest
import com.alveza.mhcpanel.data.models.response.insights.InsightsAllStatsResponse
import com.alveza.mhcpanel.feature_wallet.R
import insights.FetchAllStatsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

/**
 * The navigator and settings store are plain constructor parameters, not properties, because only
 * the viewState builder and the click lambdas it captures use them.
 */
internal class InsightsDashboardViewModel @Inject constructor(
    sehatSathiNavigator: DeeplinkNavigator,
    agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val fetchInsightsAllStatsUseCase: FetchAllStatsUseCase
) : ViewModel() {

    /**
     * Holds the latest successful stats response. It stays null until the first success, so until
     * then every card value is null and every detail button is hidden. Any write here also
     * triggers a rebuild of viewState.
     */
    val allStatsResponse = MutableStateFlow<InsightsAllStatsResponse?>(null)

    /**
     * combine emits only after both sources have produced a value, so viewState stays DEFAULT
     * until a non-blank auth string arrives. Blank strings are dropped before parsing, and a new
     * Gson instance decodes each string. stateIn keeps the upstream running for five seconds after
     * the last collector leaves. Its never-expiring replay keeps the last state instead of
     * resetting to DEFAULT.
     */
    val viewState = combine(
        agentPreferences.observeAuthState()
            .filter { !it.isBlank() }
            .map { Gson().fromJson<Agent>(it, AgentTypeToken().type) },
        allStatsResponse
    ) { agent, allStatsResponse ->
        InsightsDashboardViewState(
            isGuest = agent.isGuest,
            summaryItems = buildList {
                // The header always has exactly two cards. Each click lambda captures the
                // allStatsResponse of this rebuild, which shadows the property, so a later fetch
                // reaches users only through the new state built for it.
                add(
                    InsightsSection.InsightsHeaderSection(
                        headerTitle = "Insights Header",
                        items = buildList {
                            // If totalBusiness or its filterHint is missing, the click still opens
                            // a URL, falling back to "thisMonth". For example, before any stats
                            // load it calls insightsDetailsUrl("totalBusiness", "thisMonth").
                            add(
                                InsightsSection.InsightsHeaderSection.InsightsCardItem(
                                    titleRes = R.string.insights_dashboard_total_business_title,
                                    value = allStatsResponse?.totalBusiness?.value,
                                    valueColorRes = R.color.green_700_v2,
                                    onClick = {
                                        sehatSathiNavigator.navigateUri(
                                            uri = Uri.parse(
                                                WebUrls.insightsDetailsUrl(
                                                    "totalBusiness",
                                                    allStatsResponse?.totalBusiness?.filterHint ?: "thisMonth"
                                                )
                                            )
                                        )
                                    }
                                )
                            )
                            // Follows the same pattern as the business card, but its details key
                            // is "stockPurchase" while its value comes from totalStockPurchases.
                            add(
                                InsightsSection.InsightsHeaderSection.InsightsCardItem(
                                    titleRes = R.string.insights_dashboard_total_purchase_title,
                                    value = allStatsResponse?.totalStockPurchases?.value,
                                    valueColorRes = R.color.san_marino,
                                    onClick = {
                                        sehatSathiNavigator.navigateUri(
                                            uri = Uri.parse(
                                                WebUrls.insightsDetailsUrl(
                                                    "stockPurchase",
                                                    allStatsResponse?.totalStockPurchases?.filterHint ?: "thisMonth"
                                                )
                                            )
                                        )
                                    }
                                )
                            )
                        }
                    )
                )
                // This is the only section built with isEnabled true. The detail button shows only
                // when the response sets allowDetailedView, and a null response or field falls
                // back to false.
                addInsightsSection(
                    sectionName = "Insights Oms Orders",
                    title = R.string.insights_dashboard_orders,
                    description = R.string.insights_dashboard_orders_desc,
                    summaryItems = buildList {
                        // This is the section's sole item, so it is flagged as both first and
                        // single.
                        addSummaryDetailWithDefaults(
                            drawableId = R.drawable.ic_insights_orders_completed,
                            titleId = R.string.insights_dashboard_orders_sales,
                            colorId = R.color.fern,
                            value = allStatsResponse?.customerOrders?.business,
                            isFirstItem = true,
                            isSingleItem = true
                        )
                    },
                    isEnabled = true,
                    isLastSection = false,
                    clickAction = {
                        sehatSathiNavigator.navigateUri(
                            uri = Uri.parse(
                                WebUrls.insightsDetailsUrl(
                                    "customerOrders",
                                    allStatsResponse?.customerOrders?.filterHint ?: "thisMonth"
                                )
                            )
                        )
                    },
                    shouldShowDetailButton = allStatsResponse?.customerOrders?.allowDetailedView
                        ?: false
                )
                // This section is built with isEnabled false, yet its click action and
                // detail-button rule follow the same shape as the orders section.
                addInsightsSection(
                    sectionName = "Insights E-Clinic Services",
                    title = R.string.insights_dashboard_services,
                    description = R.string.insights_dashboard_services_desc,
                    summaryItems = buildList {
                        // takeIf turns a count of zero or less into null, so a count of 0 passes
                        // no helper value while 3 passes 3. The two items below follow the same
                        // rule.
                        addSummaryDetailWithDefaults(
                            drawableId = R.drawable.ic_insights_consultations,
                            titleId = R.string.insights_dashboard_services_consultation,
                            colorId = R.color.royal_blue,
                            value = allStatsResponse?.eclinic?.rmc,
                            helperTextRes = R.plurals.insights_dashboard_services_consultation_desc,
                            helperValue = allStatsResponse?.eclinic?.rmcCount?.takeIf { it > 0 },
                            isFirstItem = true
                        )
                        // Unlike its neighbours, this item calls addSummaryDetail directly and
                        // passes isSingleItem explicitly as false.
                        addSummaryDetail(
                            drawableId = R.drawable.ic_insights_aayu_cards,
                            titleId = R.string.insights_dashboard_services_aayu_card,
                            colorId = R.color.lavender_v2,
                            value = allStatsResponse?.eclinic?.acs,
                            helperTextRes = R.plurals.insights_dashboard_services_aayu_card_desc,
                            helperValue = allStatsResponse?.eclinic?.acsCount?.takeIf { it > 0 },
                            isFirstItem = false,
                            isSingleItem = false
                        )
                        // This is the last of the three e-clinic items, and like the card item
                        // above it is not marked first.
                        addSummaryDetailWithDefaults(
                            drawableId = R.drawable.ic_insights_lab_tests,
                            titleId = R.string.insights_dashboard_services_lab_tests,
                            colorId = R.color.melrose,
                            value = allStatsResponse?.eclinic?.labTests,
                            helperTextRes = R.plurals.insights_dashboard_services_lab_tests_desc,
                            helperValue = allStatsResponse?.eclinic?.labTestsCount?.takeIf { it > 0 },
                            isFirstItem = false
                        )
                    },
                    isEnabled = false,
                    isLastSection = false,
                    clickAction = {
                        sehatSathiNavigator.navigateUri(
                            uri = Uri.parse(
                                WebUrls.insightsDetailsUrl(
                                    "eclinic",
                                    allStatsResponse?.eclinic?.filterHint ?: "thisMonth"
                                )
                            )
                        )
                    },
                    shouldShowDetailButton = allStatsResponse?.eclinic?.allowDetailedView
                        ?: false
                )
                // This section is marked as the last one and is the only one given bottom padding.
                // It passes no description resource.
                addInsightsSection(
                    sectionName = "Insights Website And App",
                    title = R.string.insights_dashboard_website,
                    summaryItems = buildList {
                        // views is converted with a safe-call toString. A number like 1200 shows
                        // as "1200", while a missing website block or views field stays null
                        // instead of becoming the text "null".
                        addSummaryDetailWithDefaults(
                            drawableId = R.drawable.ic_insights_website_views,
                            titleId = R.string.insights_dashboard_website_views,
                            colorId = R.color.cornflower_blue,
                            value = allStatsResponse?.website?.views?.toString(),
                            isFirstItem = true
                        )
                        // installs uses the same null-preserving conversion as views.
                        addSummaryDetailWithDefaults(
                            drawableId = R.drawable.ic_insights_app_installs,
                            titleId = R.string.insights_dashboard_website_app_installs,
                            colorId = R.color.lavender_v2,
                            value = allStatsResponse?.website?.installs?.toString(),
                            isFirstItem = false
                        )
                    },
                    isEnabled = false,
                    isLastSection = true,
                    clickAction = {
                        sehatSathiNavigator.navigateUri(
                            uri = Uri.parse(
                                WebUrls.insightsDetailsUrl(
                                    "websiteAndApp",
                                    allStatsResponse?.website?.filterHint ?: "thisMonth"
                                )
                            )
                        )
                    },
                    shouldShowDetailButton = allStatsResponse?.website?.allowDetailedView
                        ?: false,
                    hasBottomPadding = true
                )
                // The footer is appended after every section, whether or not stats have loaded.
                add(InsightsSection.InsightsFooterItem)
            }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000, Long.MAX_VALUE),
        InsightsDashboardViewState.DEFAULT
    )

    /**
     * Loading starts as soon as the view model is created, whether or not anyone is collecting
     * viewState.
     */
    init {
        // Launching in viewModelScope ties the fetch to the view model's lifetime, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch { loadInsights() }
    }

    /** Fetches the dashboard's stats for this app version; a failed fetch keeps the last ones. */
    suspend fun loadInsights() {
        // The request carries the build's versionCode. collect suspends until the use case's flow
        // completes, so a caller awaiting loadInsights resumes only after every emission has been
        // handled.
        fetchInsightsAllStatsUseCase(InsightsAllStatsRequest(sehatSathiBuildConfig.versionCode)).collect {
            // Only success results write the state flow. Each success replaces the previous
            // response whole, which triggers a full rebuild of viewState.
            if (it is InvokeSuccess) allStatsResponse.value = it.data as InsightsAllStatsResponse
        }
    }
}

/**
 * Subclassing TypeToken captures Agent as a runtime Type. Gson's fromJson overload needs that Type
 * to decode the auth string in viewState.
 */
private class AgentTypeToken : TypeToken<Agent>()
