package com.alveza.mhcpanel.feature_profile.ui

import app.databinding4.AbstractSetupStoreDiscountsBinding
import app.databinding4.SetupStoreDeliveryEditBinding
import app.databinding4.SetupStoreDeliveryOptionsBinding
import app.databinding4.StoreTimingsBinding
import app.databinding4.TimePickerBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The online store's order settings from the account settings: the opening and closing times
 * picked on the timings screen, the medicines' discount, home delivery and the accepted payment
 * modes are saved on the order server, and each screen, opened again, shows what was saved.
 */
@RunWith(DeviceStartRunner::class)
class OrderSettingsTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theStoreTimingsDiscountsAndPaymentModesAreSavedOnTheOrderServerAndShownWhenOpenedAgain(): Unit = AppScreens(StandIns.agents, "9876501401").use { s ->
        s.open("https://links.example/agentProfile")
        s.click("Store timings")
        val picked = s.bindingOf<StoreTimingsBinding>(s.screen<SetupStoreTimingsFragment>())
        s.click(picked.openingLayout)
        val closing = s.binding<TimePickerBinding>()
        // the picker opens on the closing time: the agent closes at 9 pm, then picks the opening time, 9.30 am
        closing.timePicker.hour = 21
        closing.timePicker.minute = 0
        s.click(closing.saveButton)
        s.click(picked.openingLayout)
        val opening = s.binding<TimePickerBinding> { it !== closing }
        opening.tabLayout.getTabAt(0)!!.select()
        opening.timePicker.hour = 9
        opening.timePicker.minute = 30
        s.click(opening.saveButton)
        s.waitFor("each time in its own box") { s.texts(picked.openingLayout) == listOf("Opening time", "09:30 am") && s.texts(picked.closingLayout) == listOf("Closing time", "09:00 pm") }
        s.waitFor("the order server has the timings") { StandIns.orders.shopProfile().get("timing")?.toString() == """{"start":570,"end":1260}""" }

        s.open("https://links.example/agentProfile")
        s.click("Store discounts")
        val discounts = s.bindingOf<SetupStoreDeliveryEditBinding>(s.screen<SetupStoreDiscountsFragment>())
        assertNull("no \"Saving…\" before Save", s.shownText("Saving…"))
        // only the discount on all medicines: the surgical and general items' fields stay empty
        discounts.autoSaveSwitch.isChecked = true
        discounts.nameInput.setText("12")
        s.click(discounts.saveButton)
        val saved = s.until("the order server has the discounts") { StandIns.orders.shopProfile().getAsJsonArray("discounts") }
        assertEquals("""{"mtype":"All Medicines","discount":12}""", saved[0].toString())

        // home delivery from 150: "Saving…" shows only once Save is pressed
        s.open("https://links.example/agentProfile")
        s.click("Delivery options")
        val delivery = s.bindingOf<SetupStoreDeliveryOptionsBinding>(s.screen<SetupStoreDeliveryOptionsFragment>())
        delivery.autoSaveSwitch.isChecked = true
        delivery.nameInput.setText("150")
        s.idle()
        assertNull("no \"Saving…\" before Save", s.shownText("Saving…"))
        s.click(delivery.saveButton)
        s.waitFor("the order server has home delivery") { StandIns.orders.shopProfile().get("minOrderAmountHomeDelivery")?.asInt == 150 }
        // the success animation plays, its view told that it shows as a device's window tells it (the test's window isn't drawn), then the screen goes back
        s.waitFor("the success animation") { delivery.animationView.isShown }
        delivery.animationView.onVisibilityAggregated(true)
        s.withText("Details saved")
        s.screen<AccountSettingFragment>()

        s.open("https://links.example/agentProfile")
        s.click("Payment modes")
        val payments = s.bindingOf<AbstractSetupStoreDiscountsBinding>(s.screen<SetupStorePaymentsFragment>())
        // the agent takes UPI payments on the store's id
        payments.extraSwitch.isChecked = true
        payments.saveCtaInput.setText("store@upi")
        s.waitFor("no \"Saving…\" before Save is pressed") { s.shownText("Saving…") == null }
        s.click(payments.saveButton)
        s.waitFor("the order server has the payment modes") { StandIns.orders.shopProfile().get("payments")?.toString() == """[{"method":"upi","address":"store@upi","handle":""}]""" }

        // opened again, each screen shows what was saved last
        s.open("https://links.example/agentProfile")
        s.click("Store timings")
        val timings = s.bindingOf<StoreTimingsBinding>(s.screen<SetupStoreTimingsFragment>())
        s.waitFor("the saved timings shown") { "09:30 am" in s.texts(timings.openingLayout) && "09:00 pm" in s.texts(timings.closingLayout) }
        s.click(timings.closingLayout)
        s.waitFor("the closing box keeps its time once tapped") { "09:00 pm" in s.texts(timings.closingLayout) }
        s.open("https://links.example/agentProfile")
        s.click("Store discounts")
        val savedDiscounts = s.bindingOf<SetupStoreDeliveryEditBinding>(s.screen<SetupStoreDiscountsFragment>())
        s.waitFor("the saved discount shown") { savedDiscounts.autoSaveSwitch.isChecked && savedDiscounts.nameInput.text.toString() == "12" }
        s.open("https://links.example/agentProfile")
        s.click("Payment modes")
        val savedPayments = s.bindingOf<AbstractSetupStoreDiscountsBinding>(s.screen<SetupStorePaymentsFragment>())
        s.waitFor("the saved payment mode shown") { savedPayments.extraSwitch.isChecked && savedPayments.saveCtaInput.text.toString() == "store@upi" }
    }
}
