package com.alveza.mhcpanel.feature_profile.ui

import app.databinding4.MainLayoutBinding
import app.databinding5.UpdateAgentDetailsBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The agent's profile from the account settings shows the agent's details; the store's name
 * edited on the details screen is saved and shows there, and its location opens on the map.
 */
@RunWith(DeviceStartRunner::class)
class ProfileTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    /** The profile's texts, from the account settings' card. */
    private fun AppScreens.profile(): String {
        open("https://links.example/agentProfile")
        click(bindingOf<MainLayoutBinding>(screen<AccountSettingFragment>()).cardView)
        return texts(screen<AgentViewProfileFragment>().requireView()).joinToString("\n")
    }

    @Test
    fun theProfileShowsTheAgentsDetailsAndAnEditedStoreNameIsSaved(): Unit = AppScreens(StandIns.agents, "9876501201").use { s ->
        s.waitFor("the agent's details") { s.profile().let { "Asha Rao" in it && "9876501201" in it && "12 Market Road" in it } }

        s.open("https://links.example/updateAgentDetails")
        val details = s.bindingOf<UpdateAgentDetailsBinding>(s.screen<UpdateAgentDetailsFragment>())
        details.phoneInput.setText("Asha Medicals")
        s.click(details.submitButton)
        s.waitFor("the saved store name on the profile") { "Asha Medicals" in s.profile() }

        // the store's location is picked on the map
        s.open("https://links.example/updateAgentDetails")
        s.click(s.bindingOf<UpdateAgentDetailsBinding>(s.screen<UpdateAgentDetailsFragment>()).pharmacyNameInput)
        s.screen<MapFragment>()
    }
}
