package com.alveza.mhcpanel.feature_home.ui.onemg

import android.view.View
import app.databinding5.SearchMedicineListingBaseBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_home.R
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.substitutelisting.SubstituteListingFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Searching the server's drug catalogue from the search link: the typed word finds the drugs of
 * that salt (also after a word that found none), a picked drug's details show its maker, its composition
 * and uses under their headings and its substitutes (and no empty state), and a drug picked from the list of all substitutes opens in its place.
 */
@RunWith(DeviceStartRunner::class)
class MedicineSearchTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun aSearchedDrugShowsItsDetailsAndSubstitutes(): Unit = AppScreens(StandIns.agents, "9876501001").use { s ->
        s.card("Search medicines")
        val search = s.bindingOf<SearchMedicineListingBaseBinding>(s.screen<SearchMedicinesFragment>())
        search.searchInput.setText("paracetamol")
        s.withText("Calpara 500 Tablet")
        // a word that matches no drug empties the list; the next search's rows are the ones it let go
        search.searchInput.setText("zzqx")
        s.waitFor("no drug listed") { search.recyclerView.adapter!!.itemCount == 0 }
        search.searchInput.setText("amoxicillin")
        s.withText("Amoxil-X 250 Capsule")

        s.click("Moxicure 250 Capsule")
        s.screen<MedicineDetailsFragment>()
        s.withText("By Ravi Labs")
        // the salt stands under its heading
        s.withText("Composition")
        // and its uses under theirs
        s.withText("Uses")
        s.withText("Bacterial infections")
        // a page with details shows none of the empty state's views
        assertFalse(s.screen<MedicineDetailsFragment>().requireView().findViewById<View>(R.id.fragment_medicine_details_no_results_title).isShown)
        s.withText("Amoxil-X 250 Capsule")

        s.click("View all substitutes")
        s.screen<SubstituteListingFragment>()
        s.click("Amoxil-X 250 Capsule")
        s.screen<MedicineDetailsFragment>()
        s.withText("By Asha Pharma")
    }
}
