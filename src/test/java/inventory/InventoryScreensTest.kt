package inventory

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.databinding6.AddImageBottomSheetBinding
import app.databinding6.ImageCropBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import com.alveza.mhcpanel.feature_inventory.addupdate.StoreInventoryAddUpdateFragment
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.listing.StoreInventoryListingFragment
import com.alveza.mhcpanel.feature_inventory.packaging.StoreInventoryPackagingFragment
import com.alveza.mhcpanel.feature_inventory.search.StoreInventorySearchFragment
import com.alveza.mhcpanel.tasks.UploadGeneralFilesWorker
import com.alveza.mhcpanel.tasks.workerParameters
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CompletableFuture
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    private fun SemanticsNode.says(description: String) = description in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The product card that shows [name] with its [price]. */
    private fun AppScreens.card(name: String, price: String) = until("$name's card") { controls().singleOrNull { name in it.text() && price in it.text() } }

    /** Taps the product card that shows [price]. */
    private fun AppScreens.tapProduct(price: String) = tap(until(price) { controls().lastOrNull { price in it.text() } })

    @Test
    fun theStoresProductsAreListedAndFoundBySearch() {
        val phone = "9876500601"
        AppScreens(agents, phone) {
            agents.listProduct(phone, "Paracetamol 500", 40.0)
            agents.listProduct(phone, "Cough syrup", 120.0)
        }.use { s ->
            s.card("Your products")
            s.screen<StoreInventoryListingFragment>()
            s.shows("2 items")
            // each card shows its product's name with its price
            s.card("Cough syrup", "₹120")
            s.shows("₹40")
            // the bar's add, level with its title, looks the product up first
            val bar = s.node("My inventory").boundsInRoot.center.y
            s.tap(s.controls().first { abs(it.boundsInRoot.center.y - bar) < 2f })
            s.screen<StoreInventorySearchFragment>()
            s.type("cough")
            s.waitFor("only the cough syrup") { s.showsNone("₹40") }
            s.card("Cough syrup", "₹120")
        }
    }

    @Test
    fun aProductIsAddedWithItsPictureThenEditedAndDeleted() {
        val phone = "9876500603"
        AppScreens(agents, phone) { agents.listProduct(phone, "Cough syrup", 120.0) }.use { s ->
            s.open("https://links.example/deals")
            s.screen<StoreInventoryListingFragment>()
            s.shows("₹120")
            s.tap(s.controls().last())
            s.screen<StoreInventoryAddUpdateFragment>()

            // the cover picture, from the gallery, cropped
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            s.grantGallery()
            s.tap("Add cover photo")
            s.click(s.binding<AddImageBottomSheetBinding>().openGalleryText)
            s.answer(Intent().setData(s.picture("paracetamol.png", png)))
            s.click(s.bindingOf<ImageCropBinding>(s.screen<CropImageFragment>()).middleButton)
            s.screen<StoreInventoryAddUpdateFragment>()
            s.shows("Cover photo")

            s.type("Product name", "Paracetamol 500")
            s.type("Content", "10")
            // the unit's drop-down, then the packaging's list
            s.tap(s.until("the unit's drop-down") { s.controls().firstOrNull { it.says("ic_chevron_down") && SemanticsProperties.Disabled !in it.config } })
            s.tap("tablets")
            val packaging = s.until("the packaging") { s.nodes().firstOrNull { it.says("ic_chevron_down") && SemanticsProperties.Disabled in it.config } }
            s.tap(generateSequence(packaging.parent) { it.parent }.first { SemanticsActions.OnClick in it.config })
            s.screen<StoreInventoryPackagingFragment>()
            s.tap("Strip")
            s.screen<StoreInventoryAddUpdateFragment>()
            s.type("MRP", "40")
            s.tap("Add product")
            val added = s.until("the product added") { agents.productsOf(phone).singleOrNull { it["n"].asString == "Paracetamol 500" } }
            assertEquals(listOf(10.0, "tablets", "strip", 40.0), listOf(added["nc"].asDouble, added["ncu"].asString, added["pf"].asString, added["mrp"].asDouble))
            assertTrue(added["i"].asJsonObject["p"].asString.isNotBlank())

            // its price changed
            s.screen<StoreInventoryListingFragment>()
            s.tapProduct("₹40")
            s.screen<StoreInventoryAddUpdateFragment>()
            s.shows("Edit product")
            // below the category that an added product has
            s.until("the form") { s.nodes().firstOrNull { SemanticsActions.ScrollToIndex in it.config } }.config[SemanticsActions.ScrollToIndex].action!!(2)
            s.type("MRP", "45")
            s.tap("Update product")
            s.waitFor("the new price") { agents.productsOf(phone).any { it["n"].asString == "Paracetamol 500" && it["mrp"].asDouble == 45.0 } }

            // then deleted
            s.screen<StoreInventoryListingFragment>()
            s.tapProduct("₹45")
            s.shows("Edit product")
            s.tap(s.controls().first { !it.boundsInRoot.isEmpty })
            s.tap("Delete")
            s.waitFor("the product deleted") { agents.productsOf(phone).map { it["n"].asString } == listOf("Cough syrup") }
            s.screen<StoreInventoryListingFragment>()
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

            // the upload waits for the network, then runs as WorkManager runs it: the file arrives as sent
            val url = agents.documentOf(phone, "Bulk Inventory")!!.get("publicUrl").asString
            val specs = WorkManagerImpl.getInstance(s.activity).workDatabase.workSpecDao()
            val input = runBlocking(Dispatchers.IO) {
                WorkManager.getInstance(s.activity).getWorkInfosByTag(UploadGeneralFilesWorker::class.java.name).get()
                    .map { specs.getWorkSpec(it.id.toString())!!.input }.single { url.substringAfterLast('/') in it.getString("GENERAL_FILES_LIST").orEmpty() }
            }
            val upload = (s.activity.application as SehatSathiApplication).workManagerConfiguration.workerFactory
                .createWorkerWithDefaultFallback(s.activity, UploadGeneralFilesWorker::class.java.name, workerParameters(input)) as CoroutineWorker
            val done = CompletableFuture.supplyAsync { runBlocking { upload.doWork() } }
            assertEquals(ListenableWorker.Result.success(), s.until("the upload") { done.getNow(null) })
            assertEquals(stock.readBytes().toList(), agents.uploadedFile(url)?.toList())
        }
    }
}
