package app.oms.markavailability

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.jaldevo.ui.OrderPricingReference
import app.jaldevo.ui.UpdateDiscountRef
import app.jaldevo.ui.UpdateJaldeVoRef
import app.offers.ObserveOrdersUseCase
import app.offers.ProfileUseCase
import app.oms.OmsOrdersStoreImpl
import app.oms.binding.OmsFilterBinding
import app.orders.OrdersRepository
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import com.alveza.mhcpanel.data.models.entities.orders.DeliveryAddress
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOffer
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.MarkJaldeVoFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import domain.usecase.medicinesubstitute.MedicineSubstituteUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import medicine.substitutes.SubstitutesAdapter
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.shop.ProfileRepository
import substitutes.ActionClickListener
import substitutes.MedicineSubstitutesViewModel
import java.lang.reflect.Proxy
import java.time.Duration

/** The order's mark-availability screen (MarkJaldeVoFragment) prices what the agent marks available. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarkJaldeVoViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val events = mutableListOf<String>()

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun medicine(id: Int, name: String, quoted: Double) = Medicines().apply {
        mId = id; this.name = name; mmid = "m$id"; salt = ""; chemistQuotedAmount = quoted
    }

    private fun order() = OmsOrders(
        type = 1, orderStatus = 0, orderId = 7, userId = 1, familyId = 0, doctorId = 0,
        doctorPrPicVersion = null, userPrPicVersion = "", prpicToken = "", name = null, note = null,
        messageCount = 0, pharmacyStatus = 0, ts = 0, chatActive = true, phLastMsgAt = 0,
        userLastMsgAt = 0, phFirstSeenAt = 0, phLastSeenAt = 0, closedAt = 0, lastGen = 0,
        username = "Asha", userProfilePic = null,
        deliveryAddress = DeliveryAddress("Asha", "Ward 3", flatAndBuilding = "12", aid = 1, address = "Main road"),
        prescription = null, checkForSubstitute = false, discount = 0, totalAmount = 0.0, netPayableAmount = 0.0,
        deliveryChargeAmount = 0.0, customerPaymentMode = null, phoneNumber = "9000000000",
        products = null, distance = 0f
    ).apply {
        medicines.add(medicine(1, "Crocin", 120.0))
        medicines.add(medicine(2, "Dolo 650", 80.0))
    }

    private fun viewModel(store: OmsOrdersStoreImpl, discount: Int): MarkJaldeVoViewModel {
        val order = order()
        val orders = answering<OrdersRepository> { name, args ->
            if (name == "observeOrdersForPatient" && args[0] == order.orderId) flowOf(listOf(order)) else null
        }
        val profile = answering<ProfileRepository> { name, _ ->
            if (name == "getProfileMedicineCategories") flowOf(listOf(ProfileDiscounts("allopathy", discount))) else null
        }
        val analytics = answering<AnalyticsTracker> { name, _ -> events += name; null }
        store.updateOmsOrder(order)
        shadowOf(Looper.getMainLooper()).idle()
        return MarkJaldeVoViewModel(store, dispatchers, analytics, ObserveOrdersUseCase(orders), ProfileUseCase(profile))
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun aRevisedOfferKeepsItsOwnItemsDiscountAndDeliveryFee() {
        // the order is in the store when its offer is revised
        val store = OmsOrdersStoreImpl().apply { updateOmsOrder(order()) }
        shadowOf(Looper.getMainLooper()).idle()
        val quoted = RequestOfferedMedicines(
            mId = 3, name = "Pan 40", mmId = "m3", salt = "", isPrescriptionRequired = false,
            available = true, medicineDataVersion = 1, chemistQuotedAmount = 100.0
        )
        store.requestOffer = RequestOffer(
            discount = 8, totalAmount = 100.0, deliveryFeeAmount = 30.0,
            medications = listOf(quoted), isRevisedOffer = true
        )
        val viewModel = viewModel(store, discount = 10)
        settle()

        // The offer's item replaces the order's two, and its discount beats the shop's 10%.
        assertEquals(listOf("Pan 40"), viewModel.offeredMedicines.value.map { it.name })
        assertEquals("8", viewModel.discountInput.value)
        assertEquals(true, viewModel.deliveryFeeEnabled.value)
        assertEquals("122.00", viewModel.finalAmountText.value)
    }

    /** Stands [value] in for the view model that [owner] declares as the lazy property [name]. */
    private fun Any.setLazy(owner: Class<*>, name: String, value: Any) =
        owner.getDeclaredField("$name\$delegate").run { isAccessible = true; set(this@setLazy, lazyOf(value)) }

    @Test
    fun theSubstituteSheetsSubmitPutsAChosenOrTypedSubstituteInTheMedicinesPlace() {
        val store = OmsOrdersStoreImpl()
        val viewModel = viewModel(store, discount = 0)
        settle()
        val substitutes = MedicineSubstitutesViewModel(
            MedicineSubstituteUseCase(answering<OrdersRepository> { _, _ -> null }, dispatchers), dispatchers, store
        )
        val screen = MarkJaldeVoFragment().apply { setLazy(MarkJaldeVoFragment::class.java, "viewModel", viewModel) }
        fun sheetFor(medId: Int) = SubstituteMedicineBottomSheet().apply {
            setLazy(SubstituteMedicineBottomSheet::class.java, "viewModel", substitutes)
            arguments = ToSubstituteMedicineBottomSheetDirections(CallerFragmentType.PARENT_FRAGMENT, medId).arguments
            analytics = answering { name, _ -> events += name; null }
            callback = screen
            // The sheet is not shown here, so dismissing it has nothing to take down.
            DialogFragment::class.java.getDeclaredField("mDismissed").run { isAccessible = true; setBoolean(this@apply, true) }
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = DataBindingUtil.inflate<OmsFilterBinding>(LayoutInflater.from(context), R.layout.bottom_sheet_medicine_substitute, null, false)
        assertEquals("Confirm", binding.applyButton.text.toString())

        // A listed substitute is chosen for Crocin.
        substitutes.substitutes.value = listOf(
            SubstitutesViewState(mmId = "m9", name = "Pacimol", rxRequired = false, salt = "", type = "", packing = "", selected = true)
        )
        ActionClickListener(sheetFor(1), binding, 0).onClick(binding.applyButton)
        // None is listed for Dolo 650: the agent types one in.
        substitutes.substitutes.value = emptyList()
        substitutes.selectionState = SubstitutesAdapter.SubstituteUnavailable(true)
        binding.searchInput.setText("Calpol")
        ActionClickListener(sheetFor(2), binding, 0).onClick(binding.applyButton)
        settle()

        val medicines = viewModel.offeredMedicines.value
        assertEquals(listOf("Pacimol", "Calpol"), medicines.map { it.substitute?.name })
        assertEquals(listOf(true, true), medicines.map(RequestOfferedMedicines::available))
        assertEquals(2, events.count { it == "trackSubstituteSuggested" })
    }

    @Test
    fun aLonePointTypedInTheDiscountOrTheOtherChargesCountsAsNothing() {
        val viewModel = viewModel(OmsOrdersStoreImpl(), discount = 0)
        settle()
        val full = viewModel.finalAmountText.value
        viewModel.setDiscountInput("10")
        settle()
        viewModel.setDiscountInput(".")
        viewModel.setTotalInput(".")
        settle()
        assertEquals(full, viewModel.finalAmountText.value)
    }
}
