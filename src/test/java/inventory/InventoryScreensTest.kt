package inventory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The store's inventory from the app's start, reached by the website dashboard's Products link
 * (`deals`), against the agent API stand-in.
 */
@RunWith(DeviceStartRunner::class)
class InventoryScreensTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    private val agents get() = StandIns.agents

    private fun AppScreens.shows(text: String) = until("\"$text\"") { nodes().lastOrNull { node -> text in node.text() } }

    private fun AppScreens.showsNone(text: String) = nodes().none { node -> text in node.text() }

    private fun AppScreens.tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** The shown controls, top to bottom and each row from its right end (a bar's actions before its back arrow). */
    private fun AppScreens.controls() = nodes().filter { SemanticsActions.OnClick in it.config }
        .sortedWith(compareBy({ it.boundsInRoot.top.toInt() }, { -it.boundsInRoot.right }))

    @Test
    fun theStoresProductsAreListedAndFoundBySearch() {
        val phone = "9876500601"
        AppScreens(agents, phone) {
            agents.listProduct(phone, "Paracetamol 500", 40.0)
            agents.listProduct(phone, "Cough syrup", 120.0)
        }.use { s ->
            s.open("https://links.example/deals")
            s.screen<StoreInventoryListingFragment>()
            s.shows("2 items")
            s.shows("₹120")
            s.shows("₹40")
            // the bar's add looks the product up first
            s.tap(s.controls().first())
            s.screen<StoreInventorySearchFragment>()
            s.type("cough")
            s.waitFor("only the cough syrup") { s.showsNone("₹40") }
            s.shows("₹120")
        }
    }

    @Test
    fun aStockFileThatTheAgentPicksIsUploadedForApproval() {
        val phone = "9876500602"
        AppScreens(agents, phone) { agents.approveAgent(phone) }.use { s ->
            // no product yet: the Products link opens the bulk upload
            s.open("https://links.example/deals")
            s.screen<StoreInventoryBulkUploadFragment>()
            shadowOf(s.activity.application).grantPermissions(*StoreInventoryBulkUploadFragment.storagePermissions)
            s.tap("Upload stock file")
            val stock = File(s.activity.cacheDir, "stock.csv").apply { writeText("name,mrp\nParacetamol 500,40\n") }
            val picker = s.until("the document picker") { shadowOf(s.activity).nextStartedActivityForResult }
            shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(stock)))
            s.tap("Start upload")
            s.shows("File uploaded successfully")
            s.shows("Your stock file is waiting for approval")
        }
    }
}
