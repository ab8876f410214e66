package com.alveza.mhcpanel.feature_profile.ui

import androidx.databinding.DataBindingUtil
import app.databinding4.ApplicationSuggestionsBinding
import app.databinding4.MainLayoutBinding
import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.feature_profile.ui.suggestion.ApplicationSuggestionsFragment
import org.junit.Test
import org.junit.runner.RunWith

/** A suggestion typed on the account settings' suggestion screen reaches the server. */
@RunWith(DeviceStartRunner::class)
class SuggestionTest : StandInServers() {

    @Test
    fun aSubmittedSuggestionReachesTheServer() {
        AgentApp(server, "9876501601").use { app ->
            app.open("https://links.example/agentProfile")
            DataBindingUtil.findBinding<MainLayoutBinding>(app.fragment<AccountSettingFragment>().requireView())!!.agentSuggestion.performClick()
            app.idle()
            val screen = DataBindingUtil.findBinding<ApplicationSuggestionsBinding>(app.fragment<ApplicationSuggestionsFragment>().requireView())!!
            screen.inputText.setText("Let me print bills from the app")
            screen.submitButton.performClick()

            app.until("the server has the suggestion") { server.suggestionsFrom("9876501601") == listOf("Let me print bills from the app") }
        }
    }
}
