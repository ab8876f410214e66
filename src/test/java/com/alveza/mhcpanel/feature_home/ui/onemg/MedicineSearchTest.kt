package com.alveza.mhcpanel.feature_home.ui.onemg

import androidx.databinding.DataBindingUtil
import app.databinding5.SearchMedicineListingBaseBinding
import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Searching the server's drug catalogue from the search link: the typed word finds the drugs of
 * that salt, and a picked drug's details show its maker and its substitutes.
 */
@RunWith(DeviceStartRunner::class)
class MedicineSearchTest : StandInServers() {

    @Test
    fun aSearchedDrugShowsItsDetailsAndSubstitutes() {
        AgentApp(server, "9876501001").use { app ->
            app.open("https://links.example/searchMedicines")
            val search = app.fragment<SearchMedicinesFragment>()
            DataBindingUtil.findBinding<SearchMedicineListingBaseBinding>(search.requireView())!!.searchInput.setText("paracetamol")
            app.until("the results show") { app.shows("Calpara 500 Tablet") }

            app.click("Febrinil 500 Tablet")
            app.fragment<MedicineDetailsFragment>()
            app.until("the drug's maker and substitute show") { app.shows("Asha Pharma") && app.shows("Calpara 500 Tablet") }
        }
    }
}
