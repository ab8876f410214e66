/*
 * Backs the order details screen by merging a busy flag, the delegated order LiveData mapped to
 * view state and this screen's nudge flow into one StateFlow, and by turning prescription clicks
 * into navigation events on a shared flow. Order data, the image lists and the update and refresh
 * calls come from the delegated store. Creating the view model marks an unseen order as first seen
 * and requests this screen's nudges. getDownloadUrls fetches prescription links, stores them on
 * the order and image lists, then passes the order to updateOmsOrder.
 */
package order.details

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker as SehatSathiAnalytics
import app.dispatchers.AppCoroutineDispatchers
import app.events.InvokeIdle
import app.events.InvokeSuccess
import app.events.collect
import app.events.watchStatus
import app.messages.UpdatePharmacyFirstSeenUseCase
import app.nudges.NudgesStateQuery as ObserveScreenSpecificNudge
import app.orderdetails.OrderDetailsMainViewState
import app.orderdetails.OrderDetailsNavigation
import app.oms.OmsOrdersStore as OrderViewModelDelegate
import app.providers.DownloadFileUrlsExecutor as GetDownloadUrls
import app.settings.SettingsStore as AgentPreferences
import app.navigation.NavGraphDirections
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.RequestDownloadFileUrls
import com.alveza.mhcpanel.data.models.request.RequestRemindUser
import com.alveza.mhcpanel.domain.viewstate.orderdetails.toOrderDetailsViewState
import androidx.navigation.ActionOnlyNavDirections
import com.alveza.mhcpanel.navigation.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderdetails.MarkOrderDeliveredUseCase
import orderdetails.RemindUserUseCase

/**
 * The store interface is implemented by forwarding to orderViewModelDelegate, so orders,
 * requestOffer, the image lists, updateOmsOrder and signalRefresh used below all resolve to that
 * one instance.
 */
internal class OrderDetailsViewModel @Inject constructor(
    internal val orderViewModelDelegate: OrderViewModelDelegate,
    private val observeScreenSpecificNudge: ObserveScreenSpecificNudge,
    val agentPreferences: AgentPreferences,
    val sehatSathiAnalytics: SehatSathiAnalytics,
    val markOrderDeliveredUseCase: MarkOrderDeliveredUseCase,
    val remindUserUseCase: RemindUserUseCase,
    private val updatePharmacyFirstSeenUseCase: UpdatePharmacyFirstSeenUseCase,
    val getDownloadUrls: GetDownloadUrls,
    internal val dispatchers: AppCoroutineDispatchers
) : ViewModel(), OrderViewModelDelegate by orderViewModelDelegate {
    /**
     * Shared by the download and reminder flows: true while prescription URLs are fetched, and
     * rewritten on every status of a reminder.
     */
    val busyState = MutableStateFlow(false)

    /**
     * combine emits only after all three sources have emitted once; until then subscribers see
     * OrderDetailsMainViewState.Empty. The pictures downloaded so far go with each state, so the
     * state that follows their download differs from the one before.
     */
    val viewState = combine(
        busyState,
        orders.asFlow().map { it.toOrderDetailsViewState() },
        observeScreenSpecificNudge.flow
    ) { busyState, orders, nudges ->
        OrderDetailsMainViewState(busyState, orders, nudges, prescriptionImages)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000, Long.MAX_VALUE),
        initialValue = OrderDetailsMainViewState.Empty
    )

    init {
        // Runs only when an order is already loaded and its phLastSeenAt is 0; a null order value
        // or any nonzero timestamp skips the update.
        orders.value?.takeIf { it.phLastSeenAt == 0L }?.orderId?.let { orderId ->
            viewModelScope.launch {
                // The flow is collected with no handler, so only the use case's own work matters
                // here.
                updatePharmacyFirstSeenUseCase(orderId).collect()
            }
        }
        // Nudges for this screen key arrive later through observeScreenSpecificNudge.flow and feed
        // viewState.
        observeScreenSpecificNudge.emit("oms_order_details")
    }

    /**
     * Declared after init, so it is initialized only once init has run. With no replay or buffer,
     * an event emitted while no collector is active is lost.
     */
    internal val actions = MutableSharedFlow<OrderDetailsNavigation>()

    fun submitActions(navigation: OrderDetailsNavigation) {
        // Launched so callers never suspend while emit waits for collectors.
        viewModelScope.launch {
            actions.emit(navigation)
        }
    }

    /**
     * Starts true and becomes false only after the first batch of URLs arrives; it stays true when
     * no token is found.
     */
    internal var isDownloadingUrls = true

    fun onPrescriptionClicked(physicalPresUrl: String) {
        // Read from the cached state, which is Empty until combine first emits.
        val data = viewState.value.orderDetails
        when {
            // Branches are tried in order, so a PDF wins over the other kinds; if no flag is set
            // the click does nothing.
            data.isPdfContent -> {
                // Opens the redirect URL of the first selected image, or sends null when there is
                // none.
                submitActions(
                    OrderDetailsNavigation.Url(
                        selectedImages.firstOrNull()?.first
                    )
                )
            }

            data.isDigitalPrescription -> {
                submitActions(OrderDetailsNavigation.Navigation(ActionOnlyNavDirections(R.id.to_viewErxFragment)))
            }

            data.isPhysicalPrescription -> {
                val images = selectedImages.map { it.second }
                // Matches by thumbnail URL; an unknown URL gives -1, raised to 0. With thumbnails
                // [a, b, c], clicking b opens index 1 and an unknown URL opens index 0.
                val index = images.indexOf(physicalPresUrl).coerceAtLeast(0)
                submitActions(
                    OrderDetailsNavigation.Navigation(
                        NavGraphDirections.ToZoomViewFragment(images.toTypedArray(), index)
                    )
                )
            }
        }
    }

    fun getDownloadUrls(orders: OmsOrders) {
        viewModelScope.launch {
            var isAlreadyHaveUrl = true
            // The token on requestOffer takes precedence over the order's own token.
            val imagesToken = requestOffer.prescriptionImagesToken ?: orders.prescriptionImagesToken
            val markedImages = orders.prescription?.markedImages
            val orgImages = orders.prescription?.orgImages
            // With an images token, fetched URLs update only selectedImages; otherwise marked
            // images, then original images, are sent and prescriptionImages is updated too.
            val token = when {
                imagesToken.isNullOrEmpty().not() -> {
                    isAlreadyHaveUrl = false
                    imagesToken
                }
                markedImages.isNullOrEmpty().not() -> markedImages
                else -> orgImages
            }
            if (token.isNullOrEmpty().not()) {
                // Reset only inside collect, so busyState stays true if the request yields no
                // item.
                busyState.update { true }
                getDownloadUrls.invoke(
                    RequestDownloadFileUrls(agentPreferences.userEmail, token!!)
                ).collect {
                    // Pairs hold redirect URL first and thumbnail URL second, the layout
                    // onPrescriptionClicked reads.
                    orders.prescription?.presDownloadUrls = it.downloadURLList
                        .map { url -> Pair(url.redirectUrl, url.thumbnailUrl) }
                    if (isAlreadyHaveUrl) {
                        prescriptionImages = orders.prescription?.presDownloadUrls ?: emptyList()
                    }
                    selectedImages = orders.prescription?.presDownloadUrls ?: emptyList()
                    updateOmsOrder(orders)
                    busyState.update { false }
                    isDownloadingUrls = false
                }
            }
        }
    }

    fun remindUser(requestRemindUser: RequestRemindUser) {
        viewModelScope.launch {
            remindUserUseCase(
                requestRemindUser
            ).watchStatus {
                // Busy is true only while the status is InvokeIdle and false for every other
                // status.
                busyState.update { this is InvokeIdle }
                if (this is InvokeSuccess) {
                    // Only a successful reminder asks the delegate to refresh.
                    orderViewModelDelegate.signalRefresh()
                }
            }
        }
    }
}
