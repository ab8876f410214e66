package inventory

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import addupdate.StoreInventoryAddUpdateViewModel
import addupdate.uploadProductCoroutine
import app.inventory.listing.StoreInventoryListingViewModel
import app.inventory.search.StoreInventorySearchViewModel
import app.login.selection.LoginSelectionViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.entities.inventory.StoreInventoryItem
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store inventory screens through the models that the app's graph gives them, against the
 * agent API stand-in on this machine (the serverUrl setting points the app at it).
 */
@RunWith(DeviceStartRunner::class)
class StoreInventoryTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = StoreInventoryListingFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun waitUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /** A form, shown (its state collected) as the screen shows it. */
    private fun form() = model(StoreInventoryAddUpdateViewModel::class.java).also { form ->
        form.viewModelScope.launch { form.viewState.collect {} }
    }

    /** Fills the form and saves it, as the screen's save button does, until the product is added. */
    private fun addProduct(name: String, mrp: String, discountType: String, discount: String) {
        val form = form()
        val messages = mutableListOf<String>()
        form.viewModelScope.launch { form.messages.collect { messages += it } }
        form.setName(name)
        form.setNetContent("10", true)
        form.setNetContentUnit("tablets")
        form.setPackingForm("strip")
        form.setMrp(mrp, true)
        form.setDiscountType(discountType)
        form.setDiscount(discount)
        waitUntil { form.viewState.value.name == name && form.viewState.value.discount == discount }
        form.viewModelScope.launch { form.uploadProductCoroutine() }
        waitUntil { "PRODUCT_ADDED" in messages }
    }

    /** The items of the paged list's first load, as the list on screen receives them. */
    private fun listed(items: Flow<PagingData<StoreInventoryItem>>, model: ViewModel, count: Int): List<StoreInventoryItem> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<StoreInventoryItem>() {
                override fun areItemsTheSame(old: StoreInventoryItem, new: StoreInventoryItem) = old.storeProductId == new.storeProductId
                override fun areContentsTheSame(old: StoreInventoryItem, new: StoreInventoryItem) = old.name == new.name
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        val collecting = model.viewModelScope.launch { items.collectLatest { differ.submitData(it) } }
        waitUntil { differ.itemCount == count }
        collecting.cancel()
        return differ.snapshot().items
    }

    private fun signIn() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
    }

    @Test
    fun aProductThatTheAgentAddsIsListedAtItsOfferPrice() {
        signIn()
        addProduct("Paracetamol 500", "40", "%", "10")

        val listing = model(StoreInventoryListingViewModel::class.java)
        val product = listed(listing.storeInventoryItems, listing, 1).single()
        assertEquals("Paracetamol 500", product.name)
        assertEquals(36.0, product.retainPrice, 0.001)
        assertEquals("10% off", product.discountLabel)
    }

    @Test
    fun theSearchListsOnlyTheProductsWhoseNameHoldsTheWord() {
        signIn()
        addProduct("Paracetamol 500", "40", "%", "")
        addProduct("Cough syrup", "120", "\u20b9", "20")

        val search = model(StoreInventorySearchViewModel::class.java)
        search.viewModelScope.launch { search.viewState.collect {} }
        search.updateSearchQuery("cough")
        val found = listed(search.inventoryItems, search, 1)
        assertEquals(listOf("Cough syrup"), found.map { it.name })
        assertEquals(100.0, found.single().retainPrice, 0.001)
    }

    @Test
    fun aDiscountIsRefusedWhenItReachesTheMrpOrAHundredPercent() {
        val form = form()
        form.setMrp("50", true)
        form.setDiscountType("\u20b9")
        form.setDiscount("50")
        form.setDiscount("49")
        form.setDiscount("50")
        waitUntil { form.viewState.value.mrp == "50" && form.viewState.value.selectedDiscount == "\u20b9" }
        assertEquals("49", form.viewState.value.discount)

        // a new discount type starts with no discount; a percentage takes two digits at most
        form.setDiscountType("%")
        form.setDiscount("100")
        waitUntil { form.viewState.value.selectedDiscount == "%" }
        assertEquals("", form.viewState.value.discount)
    }
}
