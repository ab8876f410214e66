package inventory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The store's inventory from the app's start, reached by the website dashboard's Products link,
 * against the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class InventoryScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    @Test
    fun theStoresProductsAreListedAndFoundBySearch() {
        val phone = "9876500601"
        AppScreens(StandIns.agents, phone) {
            StandIns.agents.listProduct(phone, "Paracetamol 500", 40.0)
            StandIns.agents.listProduct(phone, "Cough syrup", 120.0)
        }.use { s ->
            s.open("https://links.example/deals")
            s.screen<StoreInventoryListingFragment>()
            s.node("Paracetamol 500")
            s.node("Cough syrup")

            s.open("https://links.example/search_inventory")
            s.screen<StoreInventorySearchFragment>()
            s.type(s.until("the search field") { s.nodes().lastOrNull { SemanticsActions.SetText in it.config } }, "cough")
            s.idle(1500)
            s.node("Cough syrup")
            assertTrue(with(s) { nodes().none { "Paracetamol 500" in it.text() } })
        }
    }

    @Test
    fun aStockFileThatTheAgentPicksIsUploadedForApproval() {
        val phone = "9876500602"
        AppScreens(StandIns.agents, phone) { StandIns.agents.approveAgent(phone) }.use { s ->
            // no product yet: the Products link opens the bulk upload
            s.open("https://links.example/deals")
            s.screen<StoreInventoryBulkUploadFragment>()
            shadowOf(s.activity.application).grantPermissions(*StoreInventoryBulkUploadFragment.storagePermissions)
            s.tap("Upload stock file")
            val stock = File(s.activity.cacheDir, "stock.csv").apply { writeText("name,mrp\nParacetamol 500,40\n") }
            val picker = s.until("the document picker") { shadowOf(s.activity).nextStartedActivityForResult }
            shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(stock)))
            s.idle()
            s.node("stock.csv")
            s.tap("Start upload")
            s.node("Your stock file is waiting for approval")
        }
    }
}
