/*
 * Builds the website dashboard screen's state from the signed-in agent and exposes one-off share
 * actions and timed snackbar messages. The agent starts as a JSON string in storeName, which is
 * seeded from the settings store and refreshed both by non-blank auth updates and by reload().
 * Gson parses that string into agentFlow. viewState combines the parsed agent with the update flag
 * into a list of dashboard items, and on its first emission starts fetchLatestUpdates with the
 * agent's id. A screen-visit event is reported once, when the ViewModel is created.
 */
package app.website.dashboard

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_website.R
import app.deeplink.DeeplinkNavigator
import app.renrerio.worker.CheckForRenreRio as CheckRenreRioUseCase
import app.link.WebUrls
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.usecase.ReportEventUseCase
import buildinfo.BuildConfigData
import injection.GetShareMessageUseCase
import links.launchUri
import navitems.addNavigationItem
import navitems.addNavigationItemWithLoading
import com.google.gson.reflect.TypeToken
import website.ui.ShareMessageEvent
import website.ui.WebsiteDashboardItem
import website.ui.WebsiteDashboardViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class WebsiteDashboardViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    val sehatSathiNavigator: DeeplinkNavigator,
    val checkForRenreRio: CheckRenreRioUseCase,
    val getShareMessageUseCase: GetShareMessageUseCase,
    val sehatSathiBuildConfig: BuildConfigData,
    val reportEventUseCase: ReportEventUseCase
) : ViewModel() {

    /** Whether the website has news since the agent last looked (chemist/have_updates). */
    internal val _isNewUpdateAvailable = MutableStateFlow(false)
    /**
     * Holds the raw auth secret JSON; each new distinct value re-runs the parse in agentFlow and
     * so rebuilds the view state.
     */
    private val storeName = MutableStateFlow(agentPreferences.authSecret)

    private val agentFlow = storeName.mapNotNull { secret ->
        val agentJson = Gson().fromJson<Agent>(secret, AgentTypeToken().type)
        agentJson
    }

    /**
     * Flipped on the first combine so fetchLatestUpdates is started once per ViewModel, not on
     * every later agent or flag change.
     */
    private var firstLoad = false

    init {
        val event = RequestAgentReportEvent(
            eventName = "visited_feature_screen",
            feature = "Chemist Website",
            appVersionCode = sehatSathiBuildConfig.versionCode
        )
        viewModelScope.launch {
            // collect() with no body runs the reporting flow to completion and ignores whatever it
            // emits.
            reportEventUseCase(event).collect()
        }

        // Keeps the stored agent in sync with non-blank preference updates.
        viewModelScope.launch {
            // Blank values are skipped, so a blank secret never overwrites the last stored one and
            // the dashboard keeps the previous agent.
            agentPreferences.observeAuthState().filter { secret ->
                !secret.isBlank()
            }.collectLatest {
                storeName.value = it
            }
        }
    }

    /**
     * combine emits only once both flows have a value. The flag becomes the know-more item's
     * loading state. WhileSubscribed(5000) keeps the upstream running 5 s after the last collector
     * leaves, and DEFAULT is served until the first agent arrives.
     */
    val viewState = combine(
        agentFlow, _isNewUpdateAvailable
    ) { agentData, loading ->
        if (!firstLoad) {
            firstLoad = true
            viewModelScope.launch {
                fetchLatestUpdates(agentData.id)
            }
        }

        val items = mutableListOf<WebsiteDashboardItem>()

        // Agents allowed a website get the traffic and configure banners, and all others get only
        // the unlock header. Both branches then share the same navigation block.
        if (agentData.canShowWebsite) {

            // Missing stats show as zero: with websiteStats null, both views and orders become
            // "0".
            val views = (agentData.websiteStats?.views ?: 0).toString()
            val orders = (agentData.websiteStats?.orders ?: 0).toString()

            val siteDomain = agentData.siteDomain ?: ""

            items.add(
                WebsiteDashboardItem.WebsiteTrafficItem(
                    "Website Traffic banner",
                    views, orders
                )
            )

            items.add(
                WebsiteDashboardItem.WebsiteBannerItem(
                    "Configure Website banner",
                    siteDomain
                )
            )


        } else {
            items.add(
                WebsiteDashboardItem.UnlockHeaderItem(
                    "Unlock Website banner"
                )
            )
        }


        val navItems = mutableListOf<WebsiteDashboardItem.NavigationItem.Item>()

        navItems.addNavigationItem(
            R.drawable.ic_view_store_as_customer,
            R.string.website_dashboard_visit_title,
            R.string.website_dashboard_visit_desc
        ) {
            "https://links.example/visitMyWebsite".launchUri(sehatSathiNavigator)
        }

        navItems.addNavigationItem(
            R.drawable.ic_store_products,
            R.string.website_dashboard_products_title,
            R.string.website_dashboard_products_desc
        ) {
            "https://links.example/deals".launchUri(sehatSathiNavigator)
        }

        navItems.addNavigationItem(
            R.drawable.ic_promotion_pack,
            R.string.website_dashboard_promotion_title,
            R.string.website_dashboard_promotion_desc
        ) {
            "https://links.example/promoteStore".launchUri(sehatSathiNavigator)
        }

        navItems.addNavigationItem(
            R.drawable.ic_qr_posters,
            R.string.website_dashboard_qr_title,
            R.string.website_dashboard_qr_desc
        ) {
            "https://links.example/qr_posters".launchUri(sehatSathiNavigator)
        }

        navItems.addNavigationItemWithLoading(
            R.drawable.ic_info,
            R.string.website_dashboard_know_more_title,
            R.string.website_dashboard_know_more_desc,
            loading
        ) {
            // With prefix P and id 42, this builds P/chemist/whats_new_in_website?pharmacyId=42.
            // Without a prefix, the url query value is left empty.
            val urlPath = agentData.staticPagesURLPrefix?.let { pagesPrefix ->
                pagesPrefix + "/chemist/whats_new_in_website?pharmacyId=%d".format(agentData.id)
            } ?: ""

            val navigationUrls = WebUrls.navigationUrls

            "https://links.example/distributorBrowser?url=$urlPath".launchUri(
                sehatSathiNavigator
            )

        }

        items.add(
            WebsiteDashboardItem.NavigationItem(
                "Navigation Items",
                navItems.toList()
            )
        )



        // toList hands the state a snapshot, so the mutable builder list is not shared.
        WebsiteDashboardViewState(
            items.toList()
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000),
        WebsiteDashboardViewState.DEFAULT
    )

    /**
     * With no replay or buffer, an action emitted while nothing is collecting is dropped.
     */
    val actions = MutableSharedFlow<ShareMessageEvent>()

    val snackMessages = MutableSharedFlow<SnackBarMessage?>()

    /**
     * The pending show-then-clear job, kept so a newer message can cancel the older one's clear
     * timer.
     */
    private var snackJob: Job? = null

    /** Reads the agent again, which rebuilds the dashboard's items. */
    fun reload() {
        // StateFlow skips equal values, so if the stored secret is unchanged this emits nothing
        // and the items are not rebuilt.
        storeName.value = agentPreferences.authSecret
    }

    fun submitActions(action: ShareMessageEvent) {
        // emit suspends until collectors take the value, so it runs in its own coroutine rather
        // than blocking the caller.
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun updateSnackMessage(@StringRes msgResId: Int) {
        snackJob?.cancel()
        snackJob = viewModelScope.launch {
            snackMessages.emit(
                SnackBarMessage(
                    msgResId = msgResId
                )
            )

            // Emitting null afterwards clears the message after 4 s; a newer call cancels this timer.
            delay(4000)
            snackMessages.emit(null)
        }
    }

    /**
     * The subclass captures Agent as a concrete type that Gson can read through .type.
     */
    class AgentTypeToken : TypeToken<Agent>()
}
