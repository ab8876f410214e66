package app.jaldevo.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsTracker
import app.dispatchers.AppCoroutineDispatchers
import app.offers.ObserveOrdersUseCase
import app.offers.ProfileUseCase
import app.oms.OmsOrdersStoreImpl
import app.oms.binding.OrderDetailsBindingBase
import app.oms.markavailability.MarkJaldeVoViewModel
import app.orders.OrdersRepository
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import com.alveza.mhcpanel.freshComposeDispatchers
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import com.alveza.mhcpanel.data.models.entities.orders.DeliveryAddress
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.shop.ProfileRepository
import java.lang.reflect.Proxy
import java.time.Duration

/** The mark-availability screen shows the order's customer card, from which the agent shares the order or opens its chat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarkAvailabilityScreenTest {

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    // An order the customer has accepted (status 6), so its details may be shared.
    private fun order() = OmsOrders(
        type = 1, orderStatus = 6, orderId = 7, userId = 1, familyId = 0, doctorId = 0,
        doctorPrPicVersion = null, userPrPicVersion = "", prpicToken = "", name = null, note = null,
        messageCount = 0, pharmacyStatus = 0, ts = 0, chatActive = true, phLastMsgAt = 0,
        userLastMsgAt = 0, phFirstSeenAt = 0, phLastSeenAt = 0, closedAt = 0, lastGen = 0,
        username = "Asha", userProfilePic = null,
        deliveryAddress = DeliveryAddress("Asha", "Ward 3", flatAndBuilding = "12", location = "Ward 3, Pune", aid = 1, address = "Main road"),
        prescription = null, checkForSubstitute = false, discount = 0, totalAmount = 0.0, netPayableAmount = 0.0,
        deliveryChargeAmount = 0.0, customerPaymentMode = null, phoneNumber = "9000000000",
        products = null, distance = 0f
    ).apply {
        medicines.add(Medicines().apply { mId = 1; name = "Crocin"; mmid = "m1"; salt = ""; chemistQuotedAmount = 120.0 })
    }

    private fun <T : View> ViewGroup.find(type: Class<T>): List<T> = (0 until childCount).flatMap {
        val child = getChildAt(it)
        (if (type.isInstance(child)) listOf(type.cast(child)) else emptyList()) +
            (if (child is ViewGroup) child.find(type) else emptyList())
    }

    @Test
    fun theCustomerCardSharesTheOrdersDetailsAndOpensItsChat() {
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val order = order()
        val orders = answering<OrdersRepository> { name, args ->
            if (name == "observeOrdersForPatient" && args[0] == order.orderId) flowOf(listOf(order)) else null
        }
        val profile = answering<ProfileRepository> { name, _ ->
            if (name == "getProfileMedicineCategories") flowOf(listOf(ProfileDiscounts("allopathy", 0))) else null
        }
        val store = OmsOrdersStoreImpl()
        store.updateOmsOrder(order)
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = MarkJaldeVoViewModel(
            store, dispatchers, answering<AnalyticsTracker> { _, _ -> null }, ObserveOrdersUseCase(orders), ProfileUseCase(profile)
        )

        val shared = mutableListOf<List<Any>>()
        var chats = 0
        freshComposeDispatchers()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val screen = ComposeView(activity).apply {
            setContent {
                MarkAvailabilityRoute(
                    viewModel = viewModel,
                    onAction = { id, name, phone, location, address -> shared += listOf(id, name, phone, location, address) },
                    onImageMarked = { _, _, _ -> },
                    requestLayout = {},
                    onChatClick = { chats++ },
                )
            }
        }
        activity.setContentView(screen)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val card = screen.find(View::class.java).firstNotNullOf { DataBindingUtil.getBinding<OrderDetailsBindingBase>(it) }
        assertEquals("Asha", card.layoutOthersOrderCustomerDetailsName.text.toString())
        assertEquals("12, Ward 3", card.layoutOmsOrderCustomerDetailsAddress.text.toString())
        assertEquals(View.VISIBLE, card.layoutOthersOrderDetailsOrder.visibility)

        card.layoutOthersOrderDetailsOrder.performClick()
        assertEquals(listOf(listOf<Any>(7, "Asha", "9000000000", "Ward 3, Pune", "12, Ward 3")), shared)
        card.layoutOmsOrderCustomerDetailsAddress.performClick()
        assertEquals(1, chats)
    }
}
