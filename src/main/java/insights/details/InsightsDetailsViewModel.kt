/*
 * Turns one insights detail screen into a single observable UI state: a stat id (held in
 * customDateRange) and a time period drive a fetch, and the latest response is reshaped into
 * cards, a pie chart and a line chart. The init block starts a new fetch whenever the stat id is
 * non-blank and either input changes, cancelling the previous one. That fetch's states feed the
 * loading flag, the stored response and the snackbar queue. uiState combines these with
 * connectivity and the period, and rebuilds the whole view state on every change.
 */
package insights.details

import androidx.compose.material.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeError
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.insights.ui.InsightsDetailsViewState
import app.insights2.InsightsLineChartData
import app.insights2.InsightsPieChartData
import app.paging.LanguageHelper
import buildinfo.BuildConfigData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.alveza.mhcpanel.base_android.R as BaseR
import com.alveza.mhcpanel.data.models.request.insights.InsightsDetailsRequest
import com.alveza.mhcpanel.data.models.response.insights.InsightsDetailsResponse
import com.alveza.mhcpanel.feature_wallet.R
import insights.FetchDetailsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import flows.combine
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.monitor.NetworkStateCallback
import ui.message.UiMessage
import ui.message.UiMessageManager
import ui.message.UiText
import java.util.UUID
import javax.inject.Inject

class InsightsDetailsViewModel @Inject constructor(
    dispatchers: AppCoroutineDispatchers,
    connectionReceiver: NetworkStateCallback,

    private val fetchInsightsDetailsUseCase: FetchDetailsUseCase,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val localeManager: LanguageHelper
) : ViewModel() {

    /**
     * True only while the latest state from the use case is InvokeIdle; any other state sets it
     * back to false.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Only one fetch runs at a time: a new stat id or period cancels this job before a new one
     * replaces it.
     */
    private var fetchJob: Job? = null

    /**
     * Holds the last successful response. It is not cleared when a new fetch starts, so earlier
     * data stays visible until the next InvokeSuccess replaces it.
     */
    private val insightsDetailsResponse = MutableStateFlow<InsightsDetailsResponse?>(null)

    val period = MutableStateFlow("thisMonth")
    /**
     * Starts blank, and blank values are filtered out in init, so nothing is fetched until a
     * non-blank value is set. Its value is sent as the request's statId and shown as the state's
     * statId.
     */
    val customDateRange = MutableStateFlow("")

    private val snackbarManager = UiMessageManager()

    /**
     * Recomputed whenever any of the six sources emits. It stays active for 5 seconds after the
     * last subscriber leaves, and defaultState is what collectors see before the first
     * computation.
     */
    val uiState: StateFlow<InsightsDetailsViewState> = combine(
        isLoading,
        customDateRange,
        period,
        insightsDetailsResponse,
        connectionReceiver.isOnline,
        snackbarManager.messageFlow
    ) { isLoading,
        statId,
        period,
        response,
        isOnline,
        message ->

        val summary = response?.summary
        // Table note and table data are passed through unchanged; both are null when there is no
        // response.
        val tableNote = response?.tableNote
        val tableData = response?.tableData

        // This is null before any response. Otherwise it holds zero to three cards, in the order
        // views, installs, orders, and a card exists only when its section is non-null.
        val cardData = response?.let {
            buildList<InsightsDetailsViewState.CardData> {
                response.websiteViewsData?.let { data ->
                    val total = data.total ?: 0
                    val thisMonth = data.thisMonth ?: 0
                    val lastMonth = data.lastMonth ?: 0

                    addCard(
                        list = this,
                        title = R.string.insights_details_card_data_website_title,
                        subTitle = Pair(
                            R.string.insights_details_card_data_website_subtitle,
                            R.color.royal_dark
                        ),
                        subTitleValue = Pair(total.toString(), R.color.dodger_blue),
                        desc1 = Pair(
                            R.string.insights_details_card_data_website_desc1,
                            R.color.cornflower_blue
                        ),
                        desc1Value = Pair(
                            thisMonth.toString(),
                            R.color.cornflower_blue
                        ),
                        desc2 = Pair(
                            R.string.insights_details_card_data_website_desc2,
                            R.color.cornflower_blue
                        ),
                        desc2Value = Pair(
                            lastMonth.toString(),
                            R.color.cornflower_blue
                        )
                    )
                }

                response.websiteInstallsData?.let { data ->
                    val total = data.total ?: 0
                    val thisMonth = data.thisMonth ?: 0
                    val lastMonth = data.lastMonth ?: 0

                    addCard(
                        list = this,
                        title = R.string.insights_details_card_data_installs_title,
                        subTitle = Pair(
                            R.string.insights_details_card_data_installs_subtitle,
                            R.color.royal_dark
                        ),
                        subTitleValue = Pair(total.toString(), R.color.lavender_v2),
                        desc1 = Pair(R.string.insights_details_card_data_installs_desc1, R.color.melrose),
                        desc1Value = Pair(
                            thisMonth.toString(),
                            R.color.melrose
                        ),
                        desc2 = Pair(R.string.insights_details_card_data_installs_desc2, R.color.melrose),
                        desc2Value = Pair(
                            lastMonth.toString(),
                            R.color.melrose
                        )
                    )
                }

                response.customerOrdersData?.let { data ->
                    val totalSales = data.totalSales ?: ""
                    val totalOrders = data.totalOrders ?: 0

                    addCard(
                        list = this,
                        title = null,
                        subTitle = Pair(
                            R.string.insights_details_card_data_orders_subtitle,
                            R.color.royal_dark
                        ),
                        subTitleValue = Pair(totalSales, R.color.fern),
                        desc1 = Pair(R.string.insights_details_card_data_orders_desc1, R.color.orders_grey),
                        desc1Value = Pair(
                            totalOrders.toString(),
                            R.color.orders_grey
                        ),
                        desc2 = null,
                        desc2Value = null
                    )
                }
            }
        }

        // An empty point list gives no chart rather than an empty one. Each point becomes one
        // entry with null values as 0f, and colors are mapped from the same list in the same
        // order, so the index of a color matches the index of its slice.
        val pieChartData = response?.pieData?.let { pieDataPoints ->
            if (pieDataPoints.isEmpty()) return@let null

            val entries = pieDataPoints.map { PieEntry(it.value ?: 0f) }
            val dataSet = PieDataSet(entries, "")     // required data for pie-chart

            InsightsPieChartData(
                dataSet = dataSet,
                colors = pieDataPoints.map {
                    it.labelMarkColor ?: "#000000"    // required data for pie-chart
                }
            )
        }

        val lineChartData = response?.linesData?.let {
            // Each datapoints series becomes one line data set labelled "Total Purchase". In each
            // point, index 0 is x and index 1 is y; for example [[1, 20], [2, 35]] gives Entry(1f,
            // 20f) and Entry(2f, 35f).
            if (it.datapoints.isNullOrEmpty()) return@let null

            InsightsLineChartData(
                dataSet = it.datapoints.map { points ->
                    LineDataSet(
                        points.map { point ->     // required data for line-graph
                            Entry(point[0].toFloat(), point[1].toFloat())
                        }, "Total Purchase"
                    )
                },
                fillColors = it.fillColors,       // required data for line-graph
                lineColors = it.lineColors,       // required data for line-graph
                xAxisFormattedLabels = it.labelX,       // optional data for line-graph
                yAxisFormattedLabels = null
            )
        }

        // While offline, this message replaces any queued one. Its id is regenerated from a random
        // UUID on every recomputation, so each rebuilt state carries a different id.
        val showMessage = if (!isOnline) {
            UiMessage(
                UiText.ResourceText(BaseR.string.no_internet_connection),
                messageId = UUID.randomUUID().mostSignificantBits,
                duration = SnackbarDuration.Indefinite
            )
        } else message

        // The combine lambda's statId and period are the customDateRange and period values.
        return@combine InsightsDetailsViewState(
            isLoading = isLoading,
            statId = statId,
            selectedFilter = period,
            summary = summary,
            tableNote = tableNote,
            tableData = tableData,
            cardData = cardData,
            pieChartData = pieChartData,
            lineChartData = lineChartData,
            uiMessage = showMessage
        )

    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000),
        InsightsDetailsViewState.defaultState
    )

    init {
        val periodInfo = period

        // Here fromDate is the customDateRange value and toDate is the period. Because both are
        // state flows, setting an equal value emits nothing and does not refetch.
        customDateRange.filter { it.isBlank().not() }
            .combine(periodInfo) { fromDate, toDate ->
                fetchJob?.cancel()
                // The launched fetch runs in viewModelScope's own context. The flowOn below only
                // affects the upstream filter and combine, not this job.
                fetchJob = viewModelScope.launch {
                    // The locale and version code are read again at each fetch, so a language
                    // change takes effect on the next stat id or period change.
                    fetchInsightsDetailsUseCase( // start fetching data using use-case
                        InsightsDetailsRequest(
                            locale = localeManager.language,
                            appVersionCode = sehatSathiBuildConfig.versionCode,
                            statId = fromDate,
                            timeFilter = toDate
                        )
                    ).collect { state ->
                        isLoading.update { state is InvokeIdle }

                        if (state is InvokeSuccess) {
                            // Only success replaces the response. Error and idle states leave the
                            // previous data in place.
                            insightsDetailsResponse.update { state.data as InsightsDetailsResponse? }
                        }

                        if (state is InvokeError) {
                            // Failures reach the screen only through the snackbar queue; uiState
                            // hides that message while offline.
                            snackbarManager.emitServerErrorMessage(state.throwable)
                        }
                    }
                }
            }
            .flowOn(dispatchers.computationDispatcher)
            .launchIn(viewModelScope)
    }

    /** Shows the insight over another period (thisMonth, lastMonth, allTime); it is fetched again. */
    fun updateFilter(filter: String) {
        // Passing the current period again emits nothing, so no new fetch starts.
        period.update { filter }
    }

    /** The message has been shown: it leaves the screen's state. */
    fun onUiMessageShown(messageId: Long) {
        // The id must match the message currently held by the manager for it to be cleared.
        viewModelScope.launch { snackbarManager.clearMessage(messageId) }
    }

    fun addCard(
        list: MutableList<InsightsDetailsViewState.CardData>,
        title: Int?,
        subTitle: Pair<Int, Int>?,
        subTitleValue: Pair<String, Int>?,
        desc1: Pair<Int, Int>?,
        desc1Value: Pair<String, Int>?,
        desc2: Pair<Int, Int>?,
        desc2Value: Pair<String, Int>?
    ) {
        // Appends one card to the given list, in the order the arguments are given; null pairs
        // mean that line is not shown on the card.
        list.add(
            InsightsDetailsViewState.CardData(
                title, subTitle, subTitleValue, desc1, desc1Value, desc2, desc2Value
            )
        )
    }
}
