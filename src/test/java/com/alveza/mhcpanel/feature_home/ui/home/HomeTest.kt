package com.alveza.mhcpanel.feature_home.ui.home

import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The agent's home from its link: the cards of the server's configuration show, and a card opens
 * its screen.
 */
@RunWith(DeviceStartRunner::class)
class HomeTest : StandInServers() {

    @Test
    fun theHomeShowsTheConfiguredCardsAndACardOpensItsScreen() {
        AgentApp(server, "9876500801").use { app ->
            app.open("https://links.example/agentHome")
            app.click("Search medicines")
            app.fragment<SearchMedicinesFragment>()
        }
    }
}
