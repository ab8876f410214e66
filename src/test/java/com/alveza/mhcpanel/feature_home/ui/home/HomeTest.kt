package com.alveza.mhcpanel.feature_home.ui.home

import android.content.Intent
import app.databinding5.HomeFragmentBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import com.google.gson.JsonObject
import feature.customers.installWhatsApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The agent's home, where the dashboard opens: the cards of the server's configuration show, and a card opens
 * its screen; the offer that the server published shows in the home's floating snackbar, below the
 * list, so that the list's last row scrolls out from under it, and a tap on it opens its link; "Share website" sends the
 * store's link to WhatsApp.
 */
@RunWith(DeviceStartRunner::class)
class HomeTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theHomeShowsTheConfiguredCardsAndTheOfferAndEachOpensItsScreen(): Unit = AppScreens(StandIns.agents, "9876500801", beforeStart = {
        StandIns.agents.publishSnackbarOffer("Medicines at 20% off", "From your distributors this week", "Search", "https://links.example/searchMedicines")
    }).use { s ->
        s.card("Search medicines")
        s.screen<SearchMedicinesFragment>()

        // back on Home
        s.activity.onBackPressedDispatcher.onBackPressed()
        val home = s.bindingOf<HomeFragmentBinding>(s.screen<HomeFragment>())
        s.control("Medicines at 20% off")
        assertTrue(home.composeView.height > 0 && home.list.bottom <= home.composeView.top)
        s.tap("Medicines at 20% off")
        s.screen<SearchMedicinesFragment>()
        // the "grow your business" card's button shows its word and takes a tap
        s.card("Share website")
    }

    @Test
    fun shareWebsiteSendsTheStoresLinkToWhatsApp(): Unit = AppScreens(StandIns.agents, "9876500802").use { s ->
        s.installWhatsApp()
        s.card("Share website")
        val shared = s.until("the shared message") { shadowOf(s.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND } }
        assertEquals("com.whatsapp", shared.`package`)
        val link = (StandIns.stored("agents")["9876500802"] as JsonObject).get("storeWebsitePreviewLink").asString
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }
}
