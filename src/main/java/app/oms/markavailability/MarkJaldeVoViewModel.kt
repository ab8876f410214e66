/*
 * Drives the pricing form for one order's offer. It loads medicine and deal lines from an existing
 * offer, or from the order's items when there is none. It adds the quoted amounts of the available
 * lines to the typed total to get an amount, then applies a percentage discount and an optional
 * delivery fee to get a two-decimal final figure. Each input lives in its own state flow, and
 * collectors started in init recompute the dependent fields whenever an input changes. A ten-way
 * combine folds all of them into the exposed view state, and setters trim one leading zero and cap
 * length before writing.
 */
package app.oms.markavailability

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.jaldevo.ui.MarkJaldeVoViewState
import androidx.navigation.NavDirections
import app.oms.OmsOrdersStore
import app.offers.ObserveOrdersUseCase
import app.offers.ProfileUseCase
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.orderdetails.toOrderDetailsViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements OmsOrdersStore by delegating to the injected instance, so orders, requestOffer and
 * selectedImages in this class resolve through that delegate.
 */
class MarkJaldeVoViewModel @Inject constructor(
    orderViewModelDelegate: OmsOrdersStore,
    val dispatchers: AppCoroutineDispatchers,
    val analytics: AnalyticsTracker,
    private val observeOrderItemsUseCase: ObserveOrdersUseCase,
    getMedicineCategoryDiscountsUseCase: ProfileUseCase,
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {

    /**
     * Stays null until the delayed read in init, so collectors keyed on it first run as if no
     * offer exists.
     */
    private val offerState = MutableStateFlow<RequestOffer?>(null)
    val offeredMedicines = MutableStateFlow(emptyList<RequestOfferedMedicines>())
    val pharmacyDeals = MutableStateFlow(emptyList<RequestPharmacyDeal>())
    private val orderItems = MutableStateFlow(emptyList<RequestOrderItem>())
    private val pdfImages = MutableStateFlow(emptyList<Pair<String, String>>())
    val totalInput = MutableStateFlow("")
    val amountInput = MutableStateFlow("")
    val discountInput = MutableStateFlow("")
    val deliveryFeeInput = MutableStateFlow("")
    val deliveryFeeEnabled = MutableStateFlow(false)
    val finalAmountText = MutableStateFlow("")
    /**
     * Cast back by index inside the viewState transform: flows 0 to 9 follow the argument order,
     * so index 8 is this state and index 9 is offerState.
     */
    private val orderDetailsState = MutableStateFlow(OrderDetailsViewState())

    /**
     * WhileSubscribed(5_000L) keeps the combine running for five seconds after the last collector
     * leaves, and DEFAULT is served until the first combined value arrives.
     */
    val viewState = combine(
        orderItems,
        pdfImages,
        totalInput,
        amountInput,
        discountInput,
        deliveryFeeInput,
        deliveryFeeEnabled,
        finalAmountText,
        orderDetailsState,
        offerState,
        transform = {
            MarkJaldeVoViewState(
                orderDetails = it[8] as OrderDetailsViewState,
                items = it[0] as List<RequestOrderItem>,
                imageItems = it[1] as List<Pair<String, String>>,
                imagesPrice = it[2] as String,
                price = it[3] as String,
                discount = it[4] as String,
                deliveryAmount = it[5] as String,
                deliveryChecked = it[6] as Boolean,
                receivableAmount = it[7] as String,
                isRevisedOrder = (it[9] as RequestOffer?)?.isRevisedOffer ?: false
            )
        },
    ).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000L),
        MarkJaldeVoViewState.DEFAULT
    )

    /**
     * Has no replay or buffer, so with no collector an emitted direction is dropped, and with
     * collectors emit suspends until they receive it.
     */
    val navigationEvents = MutableSharedFlow<NavDirections>()

    init {
        viewModelScope.launch {
            delay(200)
            // During the 200 ms delay, the discount prefill collector sees a null offer and may
            // write a category discount; this update later lets the offer's own values overwrite
            // it.
            offerState.update { requestOffer }
        }

        // collectLatest cancels an unfinished block when a newer order arrives, so a slow emit
        // cannot apply stale details after a fresher order.
        viewModelScope.launch(dispatchers.computationDispatcher) {
            orders.asFlow()
                .map { it.toOrderDetailsViewState() }
                .collectLatest { order ->
                    observeOrderItemsUseCase.emit(order.orderId)
                    orderDetailsState.update { order }
                    // PDF orders get a single placeholder pair of empty strings instead of the
                    // selected images.
                    pdfImages.update { if (order.isPdfContent) listOf(Pair("", "")) else selectedImages }
                }
        }

        // Items come from the existing offer if there is one, otherwise from the order
        combine(
            offerState,
            observeOrderItemsUseCase.flow,
            transform = { offer, order ->
                val offeredMedicine = offer?.medications ?: order.filterIsInstance<RequestOfferedMedicines>()
                offeredMedicines.update { offeredMedicine }
                pharmacyDeals.update { offer?.products ?: order.filterIsInstance<RequestPharmacyDeal>() }
                offer?.let {
                    // Truncates rather than rounds, for example 1250.75 becomes "1250". Any later
                    // run of the item-sum collector replaces this amount.
                    if (it.totalAmount > 0) setAmountInput(value = "${it.totalAmount}".substringBefore("."))
                    setDiscountInput(if (it.discount > 0) "${it.discount}" else "")
                    // Only ever switches the fee on; an offer with no fee leaves the current
                    // toggle untouched.
                    if (it.deliveryFeeAmount > 0) setDeliveryFeeEnabled(it.deliveryFeeAmount > 0)
                    if (it.deliveryFeeAmount > 0) setDeliveryFeeInput("${it.deliveryFeeAmount}".substringBefore("."))
                    // Goes through setTotalInput, so a quoted amount longer than six characters is
                    // ignored.
                    it.imageRxChemistQuotedAmount?.let { quotedAmount ->
                        if (quotedAmount > 0) setTotalInput("$quotedAmount".substringBefore("."))
                    }
                }
            }
        ).flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)

        // Example: available medicines quoted 100.0 and 50.5, an available deal quoted 20.0 and
        // total "30" give 200.5, which is written as "200". Unavailable lines are excluded and a
        // null quote counts as 0.
        combine(
            offeredMedicines,
            pharmacyDeals,
            totalInput,
            transform = { offeredMedicine, pharmacyDeal,total ->
                val items = (offeredMedicine + pharmacyDeal).toList()
                orderItems.update { items }
                val offeredMedicineAmount = offeredMedicine.filter { it.available }
                    .sumOf { it.chemistQuotedAmount ?: 0.0 }
                val pharmacyDealAmount = pharmacyDeal.filter { it.available }
                    .sumOf { it.chemistQuotedAmount ?: 0.0 }
                val amountFromDisplay = if (total.isBlank()) 0.0 else  total.toDoubleOrNull() ?: 0.0
                val finalAmount = "${offeredMedicineAmount + pharmacyDealAmount + amountFromDisplay}"
                setAmountInput(value = "${finalAmount}".substringBefore("."))
            }
        ).flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)

        // Blank or unparsable text counts as 0.0. Example: amount 200, discount 10, fee 30 enabled
        // gives 200 - 20 + 30, shown as "210.00" using the default locale's decimal separator.
        combine(
            amountInput.map { if (it.isBlank()) 0.0 else it.toDoubleOrNull() ?: 0.0 },
            discountInput.map { if (it.isBlank()) 0.0 else it.toDoubleOrNull() ?: 0.0 },
            deliveryFeeEnabled,
            deliveryFeeInput.map { if (it.isBlank()) 0.0 else it.toDoubleOrNull() ?: 0.0 },
            transform = { amount, discount, deliveryFeeEnabled, deliveryFee ->
                val finalAmount = amount - ((discount / 100) * amount)
                val deliveryFeeAmount = if (!deliveryFeeEnabled) 0.0 else deliveryFee
                finalAmountText.update { String.format("%.2f", (finalAmount + deliveryFeeAmount)) }
            }
        ).flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)

        // Without an existing offer, pre-fill the highest category discount (or the order's own discount)
        getMedicineCategoryDiscountsUseCase(Unit)
        // Runs only while no offer is set. With category discounts 5 and 12 and an order discount
        // of 0 it writes "12"; an order discount of 8 writes "8". An empty category list writes
        // nothing.
        combine(
            getMedicineCategoryDiscountsUseCase.flow,
            orders.asFlow(),
            offerState,
            transform = { discounts, order, offer ->
                if (offer != null) return@combine
                discounts.maxByOrNull { it.discount }?.let {
                    var discount = it.discount
                    if (order.discount > 0)
                        discount = order.discount
                    // setDiscountInput keeps at most two characters, so a discount of 100 or more
                    // leaves the previous text in place.
                    setDiscountInput(if (discount == 0) "" else "${discount}")
                }
            }
        ).flowOn(dispatchers.computationDispatcher).launchIn(viewModelScope)
    }

    fun navigate(direction: NavDirections) {
        // Emits off the main thread because emit suspends until every current collector takes the
        // direction.
        viewModelScope.launch(dispatchers.computationDispatcher) {
            navigationEvents.emit(direction)
        }
    }

    fun setTotalInput(total: String) {
        // removePrefix strips only one zero, so "007" becomes "07". Input longer than six
        // characters is dropped, keeping the previous value.
        val input = total.removePrefix("0")
        if (input.length > 6) return
        totalInput.update { input }
    }

    fun setDeliveryFeeInput(delivery_fee_amount: String) {
        val input = delivery_fee_amount.removePrefix("0")
        // Caps the delivery fee at three characters after the single leading zero is removed.
        if (input.length > 3) return
        deliveryFeeInput.update { input }
    }

    fun setDeliveryFeeEnabled(enabled: Boolean) {
        deliveryFeeEnabled.update { enabled }
    }

    fun setDiscountInput(discount: String) {
        val input = discount.removePrefix("0")
        // Two characters bounds the discount percentage to at most 99.
        if (input.length > 2) return
        discountInput.update { input }
    }

    fun setAmountInput(value: String) {
        // Has no length cap, unlike the other setters, because the item-sum collector writes
        // computed totals here.
        val input = value.removePrefix("0")
        amountInput.update { input }
    }

    fun updateJaldeVo(medicine: RequestOfferedMedicines, isAvailable: Boolean) {
        // Runs the action on the io dispatcher and passes this view model and the chosen line to
        // it.
        viewModelScope.launch(dispatchers.io, block = UpdateJaldeVoAction(isAvailable, this, medicine))
    }

    fun updateProductAvailability(deal: RequestPharmacyDeal, isAvailable: Boolean) {
        // Mirrors updateJaldeVo for pharmacy deal lines.
        viewModelScope.launch(dispatchers.io, block = UpdateProductAvailabilityAction(isAvailable, this, deal))
    }

}
