package customers.screen

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import analytics.AnalyticsLogger
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkNavigator
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.ui.customers.ui.CustomersUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShareCustomerMessageHandlerTest {

    private val opened = mutableListOf<Uri>()
    private val navigator = object : DeeplinkNavigator {
        override fun canNavigate(deeplink: Uri) = true
        override fun navigateFlow(): Flow<DeeplinkEvent.Navigate> = emptyFlow()
        override fun eventFlow(): Flow<DeeplinkEvent> = emptyFlow()
        override fun navigate(deeplink: String, singleTop: Boolean, animBuilder: AnimBuilder.() -> Unit) =
            navigateUri(Uri.parse(deeplink))
        override fun navigateUri(deeplink: Uri, builder: NavOptionsBuilder.() -> Unit) = opened.add(deeplink)
    }
    private val customer = ListCustomerResponse.Customer("9876543210", "Asha", false, "")

    @Test
    fun refillReminderCarriesThePurposeOfTheAgentsWebsite() {
        for ((domainConfigured, purpose) in listOf(true to "with_website_refill_reminder", false to "without_website_refill_reminder")) {
            val state = mutableStateOf(CustomersUiState(domainConfigured = domainConfigured,
                purpose = AnalyticsLogger.formatDomainStatus(domainConfigured)))
            ShareCustomerMessageHandler(navigator, state)(false, customer)
            val link = opened.removeAt(0)
            assertEquals("/evreVik", link.path)
            assertEquals(purpose, link.getQueryParameter("purpose"))
            assertEquals("9876543210", link.getQueryParameter("customerNumber"))
        }
    }

    @Test
    fun dueReminderOpensTheNewDueReminderPage() {
        ShareCustomerMessageHandler(navigator, mutableStateOf(CustomersUiState()))(true, customer)
        assertEquals("/addNewDueReminder", opened.single().path)
        assertEquals("Asha", opened.single().getQueryParameter("customerName"))
    }
}
