package com.alveza.mhcpanel.feature_profile.ui

import app.databinding4.SetupStoreDeliveryEditBinding
import app.databinding4.StoreTimingsBinding
import app.databinding4.TimePickerBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The online store's order settings from the account settings: the opening and closing times
 * picked on the timings screen, and the medicines' discount, are saved on the order server; the
 * accepted payment modes open from there too.
 */
@RunWith(DeviceStartRunner::class)
class OrderSettingsTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theStoreTimingsAndDiscountsAreSavedOnTheOrderServerAndThePaymentModesOpen(): Unit = AppScreens(StandIns.agents, "9876501401").use { s ->
        s.open("https://links.example/agentProfile")
        s.click("Store timings")
        s.click(s.bindingOf<StoreTimingsBinding>(s.screen<SetupStoreTimingsFragment>()).openingLayout)
        val picker = s.binding<TimePickerBinding>()
        // the picker opens on the closing time; the agent closes at 9 pm and opens at 9.30 am
        picker.timePicker.hour = 21
        picker.timePicker.minute = 0
        picker.tabLayout.getTabAt(0)!!.select()
        picker.timePicker.hour = 9
        picker.timePicker.minute = 30
        s.click(picker.saveButton)
        s.waitFor("the order server has the timings") { StandIns.orders.shopProfile().get("timing")?.toString() == """{"start":570,"end":1260}""" }

        s.open("https://links.example/agentProfile")
        s.click("Store discounts")
        val discounts = s.bindingOf<SetupStoreDeliveryEditBinding>(s.screen<SetupStoreDiscountsFragment>())
        // only the discount on all medicines: the surgical and general items' fields stay empty
        discounts.autoSaveSwitch.isChecked = true
        discounts.nameInput.setText("12")
        s.click(discounts.saveButton)
        val saved = s.until("the order server has the discounts") { StandIns.orders.shopProfile().getAsJsonArray("discounts") }
        assertEquals("""{"mtype":"All Medicines","discount":12}""", saved[0].toString())

        s.open("https://links.example/agentProfile")
        s.click("Payment modes")
        s.screen<SetupStorePaymentsFragment>()
    }
}
