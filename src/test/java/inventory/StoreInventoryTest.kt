package inventory

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import addupdate.StoreInventoryAddUpdateViewModel
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The store inventory form's rules, through the model that the app's graph gives it.
 */
@RunWith(DeviceStartRunner::class)
class StoreInventoryTest {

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

    @Test
    fun aRupeeDiscountWithAFractionIsKeptAndTheMrpCanStillChange() {
        val form = form()
        form.setMrp("50", true)
        form.setDiscountType("\u20b9")
        form.setDiscount("0.5")
        waitUntil { form.viewState.value.discount == "0.5" }
        form.setDiscount("12.5")
        form.setMrp("60", true)
        waitUntil { form.viewState.value.mrp == "60" }
        assertEquals("12.5", form.viewState.value.discount)
    }
}
