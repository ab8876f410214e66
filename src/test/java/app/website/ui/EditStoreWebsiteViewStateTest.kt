package app.website.ui

import com.alveza.mhcpanel.feature_website.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditStoreWebsiteViewStateTest {

    @Test
    fun aWebsiteNameIsUsableWhenItIsASlugOrASuggestionIsChosen() {
        assertTrue(EditStoreWebsiteViewState(website = "city-pharmacy").isWebsiteUsable)
        assertFalse(EditStoreWebsiteViewState(website = "-pharmacy").isWebsiteUsable)
        assertFalse(EditStoreWebsiteViewState(website = "ab").isWebsiteUsable)
        val chosen = EditStoreWebsiteViewState(
            website = "no spaces allowed",
            suggestedWebsites = listOf(EditStoreWebsiteViewState.SuggestedDomain("citypharmacy.in", isSelected = true))
        )
        assertTrue(chosen.isWebsiteUsable)
        assertEquals("citypharmacy.in", chosen.selectedDomain)
    }

    @Test
    fun theStatusColourFollowsTheAvailabilityCheck() {
        val typed = EditStoreWebsiteViewState(website = "city-pharmacy")
        assertEquals(R.color.color_primary, typed.statusColor())
        assertEquals(R.color.green_700_v2, typed.copy(hasApiCallMade = true, isAvailable = true).statusColor())
        assertEquals(R.color.colorRed, typed.copy(hasApiCallMade = true).statusColor())
        assertEquals(R.color.grey_250, typed.copy(checkingAvailability = true).statusColor())
        assertEquals(R.color.grey_250, EditStoreWebsiteViewState(website = "x").statusColor())
    }
}
