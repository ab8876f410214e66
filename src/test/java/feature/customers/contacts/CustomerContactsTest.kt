package feature.customers.contacts

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.contactlist.ContactListUiState.ContactState
import app.contactlist.ContactListViewModel
import app.customers.addnewcustomer.AddCustomerSuspendFunction
import app.customers.addnewcustomer.AddNewCustomerViewModel
import app.customers.onboarding.CustomersBoardingViewModel
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import contactlist.ContactSelectionHandler
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.data.models.request.customer.AddCustomersRequest
import com.alveza.mhcpanel.domain.viewstate.customer.CustomerListingViewState
import com.alveza.mhcpanel.feature_customers.ui.customers.CustomersFragment
import customer.search.CustomerSearchViewModel
import feature.customers.viewmodel.CustomersViewModel
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Customers from the phone book, the customers onboarding and the customer search, through the
 * models that the app's graph gives their screens, against the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class CustomerContactsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = CustomersFragment().also { application.androidInjector().inject(it) }.viewModelFactory
    private val screens = CoroutineScope(Dispatchers.Main)

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun await(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) break
            Thread.sleep(10)
        }
    }

    /** Shows [state] as a screen does, until [done] holds for its value. */
    private fun <T> awaitState(state: StateFlow<T>, done: (T) -> Boolean): T {
        screens.launch { state.collect {} }
        await { done(state.value) }
        return state.value
    }

    private fun addCustomer(name: String, number: String) {
        val request = AddCustomersRequest(listOf(AddCustomersRequest.AddCustomer(name, number)), 1)
        runBlocking { AddCustomerSuspendFunction(model(AddNewCustomerViewModel::class.java), request, name, number)() }
    }

    @Before
    fun signIn() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
    }

    @After
    fun closeScreens() = screens.cancel()

    @Test
    fun contactsMarkedInThePhoneBookBecomeCustomers() {
        val contacts = model(ContactListViewModel::class.java)
        val select = ContactSelectionHandler(contacts)
        val added = mutableListOf<List<AddCustomersRequest.AddCustomer>>()
        screens.launch { contacts.contactPagingSource.collect { added += it } }
        select(ContactState("Asha", "9876543210", selected = false, alreadyAdded = false))
        select(ContactState("Ravi", "9812345678", selected = false, alreadyAdded = false))
        assertEquals(2, awaitState(contacts.uiState) { it.selectedContactCount == 2 }.selectedContactCount)

        contacts.onSubmit()
        await { added.isNotEmpty() }
        assertEquals(listOf("9876543210", "9812345678"), added.single().map { it.phoneNumber })

        val customers = model(CustomersViewModel::class.java)
        customers.fetchDashboardStatsCoroutine()
        await { customers.dashboardStats.value != null }
        assertEquals(2, customers.dashboardStats.value!!.totalCustomers)
    }

    @Test
    fun thirtyContactsAtATimeAtMost() {
        val contacts = model(ContactListViewModel::class.java)
        val select = ContactSelectionHandler(contacts)
        for (i in 0 until 30) select(ContactState("C$i", "98000000%02d".format(i), false, false))
        select(ContactState("Late", "9899999999", false, false))
        val refused = awaitState(contacts.uiState) { it.uiMessage != null }
        assertNotNull(refused.uiMessage)
        assertEquals(30, refused.selectedContactCount)

        // Unmarking one (the screen hands back the marked row) makes room again.
        select(ContactState("C0", "9800000000", selected = true, alreadyAdded = false))
        assertEquals(29, awaitState(contacts.uiState) { it.selectedContactCount == 29 }.selectedContactCount)
        select(ContactState("Late", "9899999999", false, false))
        assertEquals(30, awaitState(contacts.uiState) { it.selectedContactCount == 30 }.selectedContactCount)
    }

    @Test
    fun theOnboardingIsShownOnce() {
        val preferences = model(CustomersViewModel::class.java).agentPreferences
        assertFalse(preferences.isVerified)
        model(CustomersBoardingViewModel::class.java)
        assertTrue(preferences.isVerified)
    }

    private fun customerDiffer() = AsyncPagingDataDiffer(
        object : DiffUtil.ItemCallback<CustomerListingViewState>() {
            override fun areItemsTheSame(old: CustomerListingViewState, new: CustomerListingViewState) = old.itemId == new.itemId
            override fun areContentsTheSame(old: CustomerListingViewState, new: CustomerListingViewState) = old == new
        },
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        },
        Dispatchers.Main, Dispatchers.Main,
    )

    @Test
    fun aSearchListsTheMatchingCustomers() {
        addCustomer("Asha", "9876543210")
        addCustomer("Ravi", "9812345678")
        val search = model(CustomerSearchViewModel::class.java)
        val differ = customerDiffer()
        screens.launch { search.customersPagedData.collectLatest { differ.submitData(it) } }
        search.updateSearchQuery("ravi")
        await { differ.itemCount == 1 }
        val found = differ.snapshot().items.filterIsInstance<CustomerListingViewState.Customer>()
        assertEquals(listOf("9812345678"), found.map { it.customer.phoneNumber })
        assertEquals("ravi", awaitState(search.uiState) { it.searchQuery == "ravi" }.searchQuery)
    }

    @Test
    fun theCustomersListShowsEachCustomerThatTheAgentAdds() {
        val customers = model(CustomersViewModel::class.java)
        val differ = customerDiffer()
        screens.launch { customers.customersPagedData.collectLatest { differ.submitData(it) } }
        val shown = { differ.snapshot().items.filterIsInstance<CustomerListingViewState.Customer>().size }
        addCustomer("Asha", "9876543210")
        await { shown() == 1 }
        assertEquals(1, shown())
        addCustomer("Ravi", "9812345678")
        await { shown() == 2 }
        assertEquals(2, shown())
    }
}
