package com.alveza.mhcpanel.feature_profile.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.databinding4.MainLayoutBinding
import app.databinding5.UpdateAgentDetailsBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The agent's profile from the account settings shows the agent's details; the store's name
 * edited on the details screen is saved and shows there, and its location opens on the map; "Give us a call" dials.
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

    /** What a finger on the shown [text]'s middle taps: the view that a touch there reaches first and that takes it. */
    private fun AppScreens.under(text: String): View {
        val words = withText(text)
        val at = IntArray(2).also { words.getLocationOnScreen(it) }
        return touched(words.rootView, at[0] + words.width / 2, at[1] + words.height / 2) ?: throw AssertionError("nothing takes a tap on \"$text\"")
    }

    @Test
    fun theProfileShowsTheAgentsDetailsAndAnEditedStoreNameIsSaved(): Unit = AppScreens(StandIns.agents, "9876501201").use { s ->
        s.waitFor("the agent's details") { s.profile().let { "Asha Rao" in it && "9876501201" in it && "12 Market Road" in it } }
        // a tap on "Give us a call" dials the helpline, on a phone that has a dialer
        val dialer = ComponentName("com.example.dialer", "com.example.dialer.Dial")
        shadowOf(s.activity.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(s.activity.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        s.click(s.under("Give us a call"))
        val dial = s.until("the dialer") { shadowOf(s.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5550100199", dial.dataString)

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
