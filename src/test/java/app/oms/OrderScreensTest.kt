package app.oms

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.databinding6.AddImageBottomSheetBinding
import app.databinding6.ZoomViewBinding
import app.oms.binding.AbstractPricingDetailsBinding
import app.oms.binding.ActiveOrderFilterBinding
import app.oms.binding.ActiveOrdersBinding
import app.oms.binding.ActiveOrdersBinding2
import app.oms.binding.ActiveOrdersFragmentBinding
import app.oms.binding.BaseMsgTypeOrderAcceptedBinding
import app.oms.binding.ClosedOrderCardBaseBinding
import app.oms.binding.FenroLixBinding
import app.oms.binding.ImageMessageBinding
import app.oms.binding.LottieDialogBinding
import app.oms.binding.LoadingListBinding
import app.oms.binding.OmsFilterBinding
import app.oms.binding.OrderChatFragmentBinding
import app.oms.binding.OrderDetailsFragmentBinding
import app.oms.binding.OrderFormBinding
import app.oms.binding.OrderListingBinding
import app.oms.binding.PaymentModesFragmentBinding
import app.oms.binding.SuggestSubstituteBaseBinding
import app.util3.DateUtils2
import buildinfo2.FileUtils
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment
import com.alveza.mhcpanel.feature_oms.ui.reportsuccess.ReportCustomerSuccessFragment
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import databinding.DialogOmsOrderConfirmationBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import oms.chat.UploadImageCoroutine
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The online orders from the app's start, against the order server stand-in where customers place
 * their orders: each job driven through its screens as the agent does.
 */
@RunWith(DeviceStartRunner::class)
class OrderScreensTest {

    // each test's store starts empty
    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    private val orders get() = StandIns.orders

    /** The app signed in as a new agent [phone], on the orders tab that the agent taps. */
    private fun onOrdersTab(phone: String) = AppScreens(StandIns.agents, phone).apply { tab(com.alveza.mhcpanel.R.id.nav_graph_oms_chat) }

    /** The row of the active orders that shows [customer]'s order. */
    private fun AppScreens.row(customer: String) = binding<ActiveOrdersBinding2> { it.customerNameText.text.toString() == customer }

    /** Opens [customer]'s order from its row: the order details. */
    private fun AppScreens.details(customer: String): OrderDetailsFragmentBinding {
        click(row(customer).cardView)
        return binding { it.orderTitle.text.isNotEmpty() }
    }

    @Test
    fun aTrialOrderIsListedAndTheShopClosesForTheTimePicked() {
        onOrdersTab("9876500501").use { s ->
            // no order yet: the empty screen offers a trial order
            s.click(s.binding<ActiveOrdersBinding>().loadingButton)
            s.row("Trial customer")

            val screen = s.binding<ActiveOrdersFragmentBinding>()
            assertTrue(screen.toggleSwitch.isChecked)
            s.click(screen.toggleSwitch)
            s.click("2 hours")
            s.click("Close shop")
            s.until("the shop closed") { orders.shopClosed().takeIf { it } }
            assertFalse(screen.toggleSwitch.isChecked)
        }
    }

    @Test
    fun theAgentWritesToAndCallsTheCustomerFromTheOrdersChat() {
        val orderId = orders.placeOrder("Meena", "9812300001", "Cough syrup")
        onOrdersTab("9876500502").use { s ->
            s.click(s.row("Meena").chatText)
            val chat = s.binding<FenroLixBinding>()
            chat.msgInputMsg.setText("Is a 100 ml bottle fine?")
            s.click(chat.msgSend)
            s.until("the message sent") { orders.messages(orderId).singleOrNull { "Is a 100 ml bottle fine?" in it } }
            assertEquals("", chat.msgInputMsg.text.toString())
            s.until("the message listed") { s.texts(chat.recyclerView).takeIf { "Is a 100 ml bottle fine?" in it } }

            // a picture from the gallery goes, once uploaded, as a message of its own
            s.grantGallery()
            s.click(chat.msgAttachFiles)
            s.click(s.binding<AddImageBottomSheetBinding>().openGalleryText)
            s.answer(Intent().setData(s.picture("bottle.png", byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0, -112, 119, 83, -34, 0, 0, 0, 12, 73, 68, 65, 84, 120, -100, 99, -8, -49, -64, 0, 0, 3, 1, 1, 0, -55, -2, -110, -17, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126))))
            s.until("the picture sent") { orders.messages(orderId).getOrNull(1) }

            chat.toolbar.menu.performIdentifierAction(R.id.oms_chat_menu_helpline, 0)
            s.until("the call reported") { orders.callsMade(orderId).takeIf { it == 1 } }

            // the customer answers: the chat opened again from its link, as the push does, shows both sides, the picture too
            orders.customerWrites(orderId, "Yes, that is fine")
            s.open("https://links.app.example/order_chat?orderId=$orderId&openChat=true")
            val again = s.binding<FenroLixBinding> { it !== chat }
            s.until("the conversation") { s.texts(again.recyclerView).takeIf { it.containsAll(listOf("Is a 100 ml bottle fine?", "Yes, that is fine")) } }
            assertEquals("Download image", s.binding<ImageMessageBinding>().actionButton.text.toString())
            // the picture, once fetched, opens in full at a tap on it
            s.until("the picture fetched") { s.binding<ImageMessageBinding>().imageState?.filePath }
            s.click(s.binding<ImageMessageBinding>().imageView)
            s.click(s.binding<ZoomViewBinding>().closeButton)

            // another order's chat lists its own conversation, none of Meena's, with what is sent there
            val other = orders.placeOrder("Sana", "9812300009", "Vitamin C")
            s.open("https://links.app.example/order_chat?orderId=$other&openChat=true")
            val second = s.binding<FenroLixBinding> { it !== chat && it !== again && it.title == "Sana" }
            second.msgInputMsg.setText("Vitamin C is in stock")
            s.click(second.msgSend)
            s.until("the message sent to Sana") { orders.messages(other).singleOrNull { "Vitamin C is in stock" in it } }
            s.until("Sana's conversation") { s.texts(second.recyclerView).takeIf { "Vitamin C is in stock" in it && "Yes, that is fine" !in it } }
            // of two pictures, the first gone before its upload, the second is kept under its own token
            val kept = byteArrayOf(7, 7, 7)
            runBlocking(Dispatchers.IO) { UploadImageCoroutine(s.screen<FenroLixFragment>().viewModel, listOf(File(s.activity.filesDir, "gone.png").path, File(s.activity.filesDir, "kept.png").apply { writeBytes(kept) }.path), null) }
            val token = s.until("the kept picture sent") { orders.messages(other).firstNotNullOfOrNull { Regex("[\\w.-]+kept\\.png").find(it)?.value } }
            assertArrayEquals(kept, FileUtils.buildFilePath(s.activity, "oms", "oms_chat_${token.hashCode()}", "jpeg").readBytes())
        }
    }

    private fun AppScreens.withNode(text: String) = until("\"$text\"") { nodes().lastOrNull { text in it.text() } }

    /** The Compose text fields shown, in the screen's order. */
    private fun AppScreens.textFields() = nodes().filter { SemanticsActions.SetText in it.config }

    private fun AppScreens.type(field: SemanticsNode, value: String) {
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** The rows of the texts shown under [view], top to bottom, each read from start to end. */
    private fun AppScreens.rows(view: View) = views(view).filter { it is TextView && it.isShown }.groupBy { it.top }.toSortedMap().values
        .map { row -> row.sortedBy { it.left }.joinToString(" ") { (it as TextView).text } }

    /** From the priced order on: its pricing, which shows the [total] quoted, the payment modes, a delivery time, and the offer sent. */
    private fun AppScreens.sendOffer(total: Int) {
        tap("Continue")
        val pricing = binding<OrderListingBinding>()
        until("the grand total") { pricing.customerDetails.distance.takeIf { it.text.toString() == "₹$total" } }
        // the summary puts each amount beside its label
        assertEquals(listOf("Total cost ₹$total", "Discount (0) ₹0", "Delivery fee ₹0", "Grand total ₹$total"), rows(pricing.customerDetails.root))
        click(pricing.button)
        click(binding<PaymentModesFragmentBinding>().buttonContinue)
        click("Within 2 hours")
        click(binding<LoadingListBinding>().button)
    }

    @Test
    fun theAgentQuotesTheMedicinesInStockWithADeliveryTime() {
        val orderId = orders.placeOrder("Sunil", "9812300007", "", "Crocin 500", "Benadryl syrup")
        orders.placeOrder("Arjun", "9812300011", "", "Augmentin 625", "Zerodol P")
        onOrdersTab("9876500507").use { s ->
            // Arjun's quote, priced and left without sending, is not carried into Sunil's
            s.click(s.details("Arjun").primaryButton)
            s.type(s.until("Arjun's prices") { s.textFields().takeIf { it.size >= 2 } }[0], "300")
            s.type(s.textFields()[1], "55")
            s.tap("Continue")
            s.binding<OrderListingBinding>()
            repeat(3) { s.back() }
            s.click(s.details("Sunil").primaryButton)
            // both medicines are listed once, in stock, each priced
            s.withNode("Benadryl syrup")
            val switches = s.nodes().filter { SemanticsProperties.ToggleableState in it.config }
            assertEquals(listOf(ToggleableState.On, ToggleableState.On), switches.take(2).map { it.config[SemanticsProperties.ToggleableState] })
            assertEquals(1, s.nodes().count { "Crocin 500" in s.run { it.text() } })
            val prices = s.until("the medicines' prices") { s.textFields().takeIf { it.size >= 2 } }
            s.type(prices[0], "120")
            s.type(s.textFields()[1], "80")
            s.sendOffer(200)

            s.until("the offer sent") { orders.order(orderId).takeIf { it.get("status").asInt == 2 } }
            val offer = orders.order(orderId).getAsJsonObject("offer")
            assertEquals(200.0, offer.get("totalAmount").asDouble, 0.0)
            assertEquals(listOf("Crocin 500", "Benadryl syrup"), offer.getAsJsonArray("medications").map { it.asJsonObject.get("name").asString })
            // the offer's bubble in the chat shows the time by which the delivery option picked delivers
            val by = DateUtils2.formatMillis("hh:mm a", offer.get("estDelTime").asLong * 1000, false)
            s.until("the delivery time in the offer's bubble") { s.binding<BaseMsgTypeOrderAcceptedBinding>().deliveryTimeText.text.toString().takeIf { it.endsWith("by $by") } }

            // unanswered, the offer is revised from its bubble: the marking screen holds its prices, one is changed, and it goes as revised
            s.until("the bubble's hint") { s.binding<BaseMsgTypeOrderAcceptedBinding>().actionHintText.takeIf { it.isShown && it.text.toString() == "Prices can be revised until the customer replies" } }
            s.click(s.binding<BaseMsgTypeOrderAcceptedBinding>().actionButton)
            s.type(s.until("the offer's prices") { s.textFields().takeIf { it.size >= 2 && "120" in s.run { it[0].text() } } }[0], "100")
            s.tap("Continue")
            s.click(s.binding<OrderListingBinding>().button)
            val revised = s.until("the revised offer") { orders.order(orderId).getAsJsonObject("offer").takeIf { it.get("isRevisedOffer").asBoolean } }
            assertEquals(180.0, revised.get("totalAmount").asDouble, 0.0)
            s.withText("Order accepted at a revised price")
            assertFalse(s.binding<BaseMsgTypeOrderAcceptedBinding> { it.labelText.text.toString() == "Order accepted" }.actionButton.isEnabled)
            // its bubble keeps the offer's delivery time, and Back from the chat, past the forms, is the order's details
            s.binding<BaseMsgTypeOrderAcceptedBinding> { it.labelText.text.toString() == "Order accepted at a revised price" && it.deliveryTimeText.text.endsWith("by $by") }
            s.back()
            s.binding<OrderDetailsFragmentBinding> { it.orderTitle.text.isNotEmpty() }
            assertFalse(s.activity.isFinishing)
        }
    }

    @Test
    fun aMedicineOutOfStockIsSubstitutedByAnotherMedicineTypedOnTheSheet() {
        orders.placeOrder("Neha", "9812300012", "", "Febrinil 500 Tablet")
        onOrdersTab("9876500510").use { s ->
            s.click(s.details("Neha").primaryButton)
            s.tap("Suggest a substitute")
            // the sheet lists the drug's substitute and, last, another medicine; that one opens the field to type it
            s.withText("Calpara 500 Tablet")
            s.click("Another medicine")
            val sheet = s.binding<OmsFilterBinding>()
            s.until("the field to type the medicine") { sheet.searchInput.takeIf { it.isShown && it.isEnabled } }
            assertEquals("Medicine name", sheet.searchInput.hint.toString())
            sheet.searchInput.setText("Dolo 650")
            s.click(sheet.applyButton)
            // the medicine typed stands in the order, the one out of stock struck through under it
            s.withNode("Dolo 650")
            s.withNode("Febrinil 500 Tablet")
        }
    }

    @Test
    fun aPaperPrescriptionIsQuotedFromItsPictures() {
        val orderId = orders.placePrescriptionOrder("Ravi", "9812300008", "page one".toByteArray())
        orders.placePrescriptionOrder("Lata", "9812300010", "page one".toByteArray(), "page two".toByteArray())
        onOrdersTab("9876500508").use { s ->
            // a picture opens zoomed, its header counting the pictures: Lata's two, then Ravi's
            // own one in his order, opened after hers from its link
            s.details("Lata")
            s.click(s.binding<ClosedOrderCardBaseBinding>().itemViewOrderDetailsImage)
            s.withText("Scanned prescription (2/2)")
            s.click(s.binding<ZoomViewBinding>().closeButton)
            val toolbar = s.binding<OrderDetailsFragmentBinding> { it.orderTitle.text.isNotEmpty() }.toolbar
            s.click(s.views(toolbar).filterIsInstance<ImageButton>().single())
            s.open("https://links.app.example/order_chat?orderId=$orderId&openChat=false")
            val details = s.binding<OrderDetailsFragmentBinding> { it.orderTitle.text.isNotEmpty() }
            s.until("Ravi's picture") { details.prescriptionList.adapter?.takeIf { it.itemCount == 1 } }
            s.click(s.binding<ClosedOrderCardBaseBinding>().itemViewOrderDetailsImage)
            s.withText("Scanned prescription (1/1)")
            s.click(s.binding<ZoomViewBinding>().closeButton)
            s.click(s.binding<OrderDetailsFragmentBinding> { it.orderTitle.text.isNotEmpty() }.primaryButton)
            // the marking screen holds Ravi's one picture to mark
            assertEquals(1, s.screen<MarkPhysicalPrescriptionFragment>().imageMarkers.size)
            // the tutorial shows its heading and both steps; past it, the picture goes on unmarked, and the pictures are priced as one
            listOf("How to update the order", "Step 1: Read the medicines on the prescription picture",
                "Step 2: Tick the medicines you have and update the order").forEach { s.withText(it) }
            s.click("Okay")
            s.click("Next")
            // the pictures' price field is at the list's end
            s.nodes().last { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
            s.type(s.until("the pictures' price") { s.textFields().takeIf { it.size >= 3 } }.last(), "150")
            s.sendOffer(150)

            s.until("the offer sent") { orders.order(orderId).takeIf { it.get("status").asInt == 2 } }
            val offer = orders.order(orderId).getAsJsonObject("offer")
            assertEquals(150.0, offer.get("totalAmount").asDouble, 0.0)
            assertEquals(orders.order(orderId).getAsJsonObject("prescription").get("orgImages"), offer.get("prescriptionImagesToken"))
        }
    }

    @Test
    fun aDeclinedOrderIsClosedWithTheReasonPicked() {
        val orderId = orders.placeOrder("Kiran", "9812300002", "Insulin pen")
        onOrdersTab("9876500503").use { s ->
            s.click(s.details("Kiran").secondaryButton)
            val form = s.binding<OrderFormBinding>()
            // no reason yet: nothing to submit
            assertFalse(form.buttonSubmit.isEnabled)
            s.click("Shop is closed")
            s.click(form.buttonSubmit)
            // the sheet offers a substitute instead; the agent declines
            s.click(s.binding<SuggestSubstituteBaseBinding>().secondButton)
            s.until("the order declined") { orders.order(orderId).takeIf { it.get("status").asInt == 8 } }
            assertEquals("Shop is closed", orders.order(orderId).getAsJsonObject("decline").get("reasonDescription").asString)
        }
    }

    @Test
    fun aReasonPickedAfterTypingStillSubmitsOnceTheTextIsCleared() {
        orders.placeOrder("Ravi", "9812300013", "Cough syrup")
        onOrdersTab("9876500511").use { s ->
            s.click(s.details("Ravi").secondaryButton)
            val form = s.binding<OrderFormBinding>()
            form.editTextOther.setText("Late")
            s.click("Shop is closed")
            form.editTextOther.setText("")
            assertTrue(form.buttonSubmit.isEnabled)
        }
    }

    @Test
    fun anAcceptedOrderIsDispatchedAndItsCustomerReminded() {
        val orderId = orders.placeOrder("Farah", "9812300003", "Vitamin D")
        orders.acceptOffer(orderId)
        onOrdersTab("9876500504").use { s ->
            s.click(s.binding<ActiveOrderFilterBinding> { it.subtitleView.text.toString() == "Ready to dispatch" }.cardView)
            val details = s.details("Farah")
            assertEquals("Dispatch order", details.primaryButton.text.toString())
            s.click(details.primaryButton)
            s.click(s.binding<DialogOmsOrderConfirmationBinding>().actionButton)
            s.until("the order dispatched") { orders.order(orderId).takeIf { it.get("orderStatus").asInt == 6 } }

            // once dispatched, the customer can be reminded
            s.until("the remind button") { details.primaryButton.takeIf { it.text.toString() == "Remind customer" } }
            s.click(details.primaryButton)
            s.click(s.binding<DialogOmsOrderConfirmationBinding>().actionButton)
            s.until("the reminder sent") { orders.remindersSent(orderId).takeIf { it == 1 } }
        }
    }

    @Test
    fun theAgentReportsAnAbusiveCustomerFromTheChatMenu() {
        val orderId = orders.placeOrder("Vikram", "9812300004", "Antacid")
        onOrdersTab("9876500505").use { s ->
            s.click(s.row("Vikram").chatText)
            s.binding<FenroLixBinding>().toolbar.menu.performIdentifierAction(R.id.callIssue, 0)
            val report = s.binding<AbstractPricingDetailsBinding>()
            s.click(report.firstCheckBox)
            s.click(report.ctaButton)
            s.screen<ReportCustomerSuccessFragment>()
            assertEquals("Abusive or rude behaviour", orders.reportOf(orderId))
            // Done goes back to the chat, past the sent report's form
            s.click(s.binding<LottieDialogBinding>().button)
            s.screen<FenroLixFragment>()
        }
    }

    @Test
    fun aCancelledOrderIsInTheClosedOrdersAndAnOpenOneIsFoundBySearch() {
        val cancelled = orders.placeOrder("Gita", "9812300005", "Bandages")
        orders.cancelOrder(cancelled)
        orders.placeOrder("Harish", "9812300006", "Eye drops")
        onOrdersTab("9876500506").use { s ->
            val screen = s.binding<ActiveOrdersFragmentBinding>()
            s.click(screen.tabLayout.getTabAt(1)!!.view)
            s.screen<ClosedOrdersFragment>()
            s.withText("Gita")

            // the search's own link, as the orders screen's header opens it
            s.open("https://links.example/search_order")
            s.screen<BraviLinOrderFragment>()
            val search = s.binding<OrderChatFragmentBinding>()
            search.inputField.setText("Haris")
            s.idle(1000)
            s.withText("Harish")
        }
    }

    /** The system's back, as the agent presses it. */
    private fun AppScreens.back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    @Test
    fun backReturnsFromAnOrdersScreensToTheScreenBeforeIt() {
        orders.placeOrder("Asha", "9812300009", "Paracetamol")
        onOrdersTab("9876500509").use { s ->
            // the system back from the decline form opened in the order, the details' toolbar arrow,
            // then the system back from the chat's report form and from the chat
            s.click(s.details("Asha").secondaryButton)
            s.binding<OrderFormBinding>()
            s.back()
            val toolbar = s.binding<OrderDetailsFragmentBinding> { it.orderTitle.text.isNotEmpty() }.toolbar
            s.click(s.views(toolbar).filterIsInstance<ImageButton>().single())
            s.click(s.row("Asha").chatText)
            s.binding<FenroLixBinding>().toolbar.menu.performIdentifierAction(R.id.callIssue, 0)
            s.screen<ReportCustomerFragment>()
            s.back()
            s.screen<FenroLixFragment>()
            s.back()
            s.row("Asha")
            assertFalse(s.activity.isFinishing)
        }
    }
}
