package com.alveza.mhcpanel.domain.viewstate

import com.alveza.mhcpanel.base_android.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgentServiceViewStateTest {

    private fun service(type: Int, serviceName: String? = null, pc: String? = null) =
        AgentServiceViewState(1L, type, 0L, 100, serviceName, true, pc)

    @Test
    fun serviceTransactionsAreDescribedByTheirServiceName() {
        assertEquals(R.string.TYPE_FOLLOW_UP_DESC, service(2, "Followup").transactionDesc())
        assertEquals(R.string.TYPE_E_CONSULT_DESC, service(7, "Remote Consultation").transactionDesc())
        // An unknown service name falls back to the wallet recharge title of type 5.
        assertEquals(R.string.TYPE_WALLET_RECHARGE, service(8, null).transactionDesc())
    }

    @Test
    fun otherTypesUseTheDescriptionMapOrNothing() {
        assertEquals(R.string.TYPE_WALLET_RECHARGE_DESC, service(5).transactionDesc())
        assertEquals(R.string.empty_string, service(11).transactionDesc())
        assertEquals(R.string.empty_string, service(999).transactionDesc())
    }

    @Test
    fun rewardTransactionsShowTheMonthCarriedInPc() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            assertEquals("March, 2024", service(11, pc = "points|2024-03-15").transactionTime())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
