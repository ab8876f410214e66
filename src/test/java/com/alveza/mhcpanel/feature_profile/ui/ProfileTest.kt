package com.alveza.mhcpanel.feature_profile.ui

import androidx.databinding.DataBindingUtil
import app.databinding4.MainLayoutBinding
import app.databinding5.UpdateAgentDetailsBinding
import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The agent's profile from the account settings shows the agent's details; the store's name
 * edited on the details screen is saved and shows there, and its location opens on the map.
 */
@RunWith(DeviceStartRunner::class)
class ProfileTest : StandInServers() {

    @Test
    fun theProfileShowsTheAgentsDetailsAndAnEditedStoreNameIsSaved() {
        AgentApp(server, "9876501201").use { app ->
            app.open("https://links.example/agentProfile")
            DataBindingUtil.findBinding<MainLayoutBinding>(app.fragment<AccountSettingFragment>().requireView())!!.cardView.performClick()
            app.fragment<AgentViewProfileFragment>()
            app.until("the agent's details show") { app.shows("Asha Rao") && app.shows("9876501201") && app.shows("12 Market Road") }

            app.open("https://links.example/updateAgentDetails")
            val details = DataBindingUtil.findBinding<UpdateAgentDetailsBinding>(app.fragment<UpdateAgentDetailsFragment>().requireView())!!
            details.phoneInput.setText("Asha Medicals")
            details.submitButton.performClick()
            app.until("the saved store name shows on the profile") {
                app.open("https://links.example/agentProfile")
                DataBindingUtil.findBinding<MainLayoutBinding>(app.fragment<AccountSettingFragment>().requireView())!!.cardView.performClick()
                app.idle()
                app.shows("Asha Medicals")
            }

            // the store's location is picked on the map
            app.open("https://links.example/updateAgentDetails")
            DataBindingUtil.findBinding<UpdateAgentDetailsBinding>(app.fragment<UpdateAgentDetailsFragment>().requireView())!!.pharmacyNameInput.performClick()
            app.fragment<MapFragment>()
        }
    }
}
