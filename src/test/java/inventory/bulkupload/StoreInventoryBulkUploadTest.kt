package inventory.bulkupload

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.login.selection.LoginSelectionViewModel
import backend.AgentServer
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.bulkupload.getFileNameAndPath
import java.io.File
import java.time.Duration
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
 * The bulk upload screen, injected by the app's graph, against the agent API stand-in: a file
 * that the agent picks is uploaded and saved as the agent's bulk inventory document.
 */
@RunWith(DeviceStartRunner::class)
class StoreInventoryBulkUploadTest {

    companion object {
        private lateinit var server: AgentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AgentServer(0)
            System.setProperty("serverUrl", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("serverUrl")
            server.stop()
        }
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun waitUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun aPickedInventoryFileIsUploadedAsTheBulkInventoryDocument() {
        val factory = StoreInventoryBulkUploadFragment().also { application.androidInjector().inject(it) }.viewModelFactory
        runBlocking {
            ViewModelProvider(ViewModelStore(), factory)[LoginSelectionViewModel::class.java]
                .verifyReCaptchaToken.executeSync("solved-captcha")
        }
        val viewModel = ViewModelProvider(ViewModelStore(), factory)[StoreInventoryBulkUploadViewModel::class.java]
        viewModel.viewModelScope.launch { viewModel.viewState.collect {} }
        // the screen copies the file for the upload once its upload URL comes, as the fragment does
        viewModel.viewModelScope.launch {
            viewModel.uploadUrlEvents.collect { urls ->
                val picked = viewModel.viewState.value.attachment
                viewModel.startFileUploadWorker(
                    File(picked.first), File(application.cacheDir, "inventory_bulk_upload.csv"), urls
                )
            }
        }

        // the picker hands over the chosen document
        val stock = File(application.cacheDir, "stock.csv").apply { writeText("name,mrp\nParacetamol 500,40\n") }
        val picked = application.contentResolver.getFileNameAndPath(Uri.fromFile(stock))
        viewModel.uploadFile(picked, picked, "text/csv")

        // saved: the agent, fetched again, holds the file as its bulk inventory document, and the
        // picked file is cleared
        waitUntil { viewModel.viewState.value.run { uploadedDocumentName == "stock.csv" && attachment == "" to "" } }
        assertEquals(2, viewModel.viewState.value.documentStatus)
    }
}
