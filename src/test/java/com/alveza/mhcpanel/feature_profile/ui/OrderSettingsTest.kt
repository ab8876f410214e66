package com.alveza.mhcpanel.feature_profile.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding4.SetupStoreDeliveryEditBinding
import app.databinding4.StoreTimingsBinding
import app.databinding4.TimePickerBinding
import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.feature_profile.ui.profile.medicines.SetupStoreDiscountsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The online store's order settings from the account settings: the opening and closing times
 * picked on the timings screen, and the medicines' discount, are saved on the order server.
 */
@RunWith(DeviceStartRunner::class)
class OrderSettingsTest : StandInServers() {

    @Test
    fun theStoreTimingsAndDiscountsAreSavedOnTheOrderServer() {
        AgentApp(server, "9876501401").use { app ->
            app.open("https://links.example/agentProfile")
            app.click("Store timings")
            DataBindingUtil.findBinding<StoreTimingsBinding>(app.fragment<SetupStoreTimingsFragment>().requireView())!!.openingLayout.performClick()
            app.idle()
            val picker = app.views().firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? TimePickerBinding }
            // the picker opens on the closing time; the agent closes at 9 pm and opens at 9 am
            picker.timePicker.hour = 21
            picker.timePicker.minute = 0
            picker.tabLayout.getTabAt(0)!!.select()
            picker.timePicker.hour = 9
            picker.timePicker.minute = 30
            picker.saveButton.performClick()
            app.until("the order server has the timings") { orderServer.shopProfile().get("timing")?.toString() == """{"start":570,"end":1260}""" }

            app.open("https://links.example/agentProfile")
            app.click("Store discounts")
            val discounts = DataBindingUtil.findBinding<SetupStoreDeliveryEditBinding>(app.fragment<SetupStoreDiscountsFragment>().requireView())!!
            discounts.autoSaveSwitch.isChecked = true
            discounts.nameInput.setText("12")
            discounts.emailInput.setText("0")
            discounts.extraInput.setText("0")
            discounts.saveButton.performClick()
            val saved = app.until("the order server has the discounts") { orderServer.shopProfile().getAsJsonArray("discounts") }
            assertEquals("""{"mtype":"All Medicines","discount":12}""", saved[0].toString())
        }
    }
}
