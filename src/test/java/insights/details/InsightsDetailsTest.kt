package insights.details

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.insights.ui.InsightsDetailsViewState
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_wallet.ui.insightsdashboard.InsightsDashboardFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An insight's details, as the details screen asks for them (its insight and period), against the
 * agent API stand-in on this machine.
 */
@RunWith(DeviceStartRunner::class)
class InsightsDetailsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = InsightsDashboardFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun details(insightsId: String, filterHint: String): InsightsDetailsViewState {
        runBlocking { ViewModelProvider(ViewModelStore(), factory)[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val model = ViewModelProvider(ViewModelStore(), factory)[InsightsDetailsViewModel::class.java]
        var state = InsightsDetailsViewState.defaultState
        model.viewModelScope.launch { model.uiState.collect { state = it } }
        model.customDateRange.value = insightsId
        model.period.value = filterHint
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.cardData != null || state.uiMessage != null) break
            Thread.sleep(10)
        }
        return state
    }

    @Test
    fun theCustomerOrdersDetailsShowTheAgentsSalesAndOrders() {
        val state = details("customerOrders", "lastMonth")
        assertEquals("customerOrders", state.statId)
        assertEquals("lastMonth", state.selectedFilter)
        val orders = state.cardData!!.single()
        assertEquals("₹0", orders.subTitleValue!!.first)
        assertEquals("0", orders.desc1Value!!.first)
    }

    @Test
    fun anUnknownInsightShowsTheServersErrorAndNoCards() {
        val state = details("unknownInsight", "thisMonth")
        assertNotNull(state.uiMessage)
        assertEquals(null, state.cardData)
    }
}
