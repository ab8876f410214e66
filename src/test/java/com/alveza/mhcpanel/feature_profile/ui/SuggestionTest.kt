package com.alveza.mhcpanel.feature_profile.ui

import app.databinding4.ApplicationSuggestionsBinding
import app.databinding4.MainLayoutBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_profile.ui.suggestion.ApplicationSuggestionsFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A suggestion typed on the account settings' suggestion screen reaches the server. */
@RunWith(DeviceStartRunner::class)
class SuggestionTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun aSubmittedSuggestionReachesTheServer() = AppScreens(StandIns.agents, "9876501601").use { s ->
        s.open("https://links.example/agentProfile")
        s.click(s.bindingOf<MainLayoutBinding>(s.screen<AccountSettingFragment>()).agentSuggestion)
        val screen = s.bindingOf<ApplicationSuggestionsBinding>(s.screen<ApplicationSuggestionsFragment>())
        screen.inputText.setText("Let me print bills from the app")
        s.click(screen.submitButton)

        s.waitFor("the server has the suggestion") { StandIns.agents.suggestionsFrom("9876501601") == listOf("Let me print bills from the app") }
    }
}
