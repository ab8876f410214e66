package inventory

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.databinding6.ImageCropBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_inventory.addupdate.StoreInventoryAddUpdateFragment
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun AppScreens.tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun AppScreens.type(field: SemanticsNode, value: String) {
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    private fun AppScreens.textFields() = nodes().filter { SemanticsActions.SetText in it.config }

    /** The button that reads [text] (not the title of the same words). */
    private fun AppScreens.button(text: String) = until("the button \"$text\"") {
        nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.text().trim() == text }
    }

    private fun AppScreens.shows(text: String) = until("\"$text\"") { nodes().lastOrNull { node -> text in node.text() } }

    @Test
    fun theStoresProductsAreListed() {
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

    companion object {
        init {
            // the phone's gallery, which hands out the pictures in the app's cache
            Robolectric.setupContentProvider(Gallery::class.java, "gallery")
        }
    }
}

/** The phone's gallery: the pictures that a test puts in the app's cache, as JPEGs. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
