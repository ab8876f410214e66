package app.ui5

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import app.coupon.ui.CustomerOptionsAction
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkNavigator
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import com.alveza.mhcpanel.feature_customers.ui.search.CustomerSearchFragment
import customer.search.CustomerSearchViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The customer search screen's handlers, as its screen builds them, with the screen's model from
 * the app's graph, against the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class CustomerSearchOptionsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomerSearchFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val screens = CoroutineScope(Dispatchers.Main)

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun await(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
    }

    /** The links that the screen opens. */
    private val opened = mutableListOf<String>()
    private val navigator = object : DeeplinkNavigator {
        override fun canNavigate(deeplink: Uri) = true
        override fun navigateFlow() = emptyFlow<DeeplinkEvent.Navigate>()
        override fun eventFlow() = emptyFlow<DeeplinkEvent>()
        override fun navigate(deeplink: String, singleTop: Boolean, animBuilder: AnimBuilder.() -> Unit) = opened.add(deeplink)
        override fun navigateUri(deeplink: Uri, builder: NavOptionsBuilder.() -> Unit) = opened.add(deeplink.toString())
    }

    @After
    fun closeScreens() = screens.cancel()

    @Test
    fun aCustomersOptionsSheetAsksForVerificationBeforeSharingAndOpensTheReminders() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val search = model(CustomerSearchViewModel::class.java)
        screens.launch { search.uiState.collect {} }
        await { search.uiState.value.purpose.isNotEmpty() }
        val uiState = object : State<CustomerSearchUiState> { override val value get() = search.uiState.value }
        val asha = ListCustomerResponse.Customer("9876543210", "Asha", false, "")
        var sheetToggles = 0
        val toggleSheet = { sheetToggles++; Unit }

        // A click opens the customer's profile; a long click opens the options sheet for them.
        CallCustomerHandler(navigator)(asha)
        val sheet = mutableStateOf<CustomerOptionsAction>(CustomerOptionsAction.CustomerOptionsEmpty)
        CustomerSelectionHandler(TextFieldValueHandler(toggleSheet, sheet))(asha)
        assertEquals(CustomerOptionsAction.CustomerOptions(asha), sheet.value)

        // Each option closes the sheet first. Sharing the website waits for the agent's approval.
        CustomerSelectHandler(toggleSheet, CustomerActionHandler2(navigator, search), uiState)(asha)
        val remind = CustomerActionHandler(toggleSheet, CustomerMessageSender(navigator, uiState))
        remind(true, asha)
        remind(false, asha)
        assertEquals(4, sheetToggles)
        val purpose = search.uiState.value.purpose
        assertEquals(
            listOf(
                "https://links.app.example/customer_profile?phoneNumber=9876543210&showSuccessDialog=false",
                "https://links.example/getVerifiedSheet",
                "https://links.app.example/addNewDueReminder?customerName=Asha&customerNumber=9876543210",
                "https://links.app.example/evreVik?purpose=$purpose&customerName=Asha&customerNumber=9876543210&amount=0",
            ),
            opened
        )
    }
}
