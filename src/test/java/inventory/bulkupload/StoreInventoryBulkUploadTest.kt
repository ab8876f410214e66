package inventory.bulkupload

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkNavigator
import app.login.selection.LoginSelectionViewModel
import app.ui.content.StoreInventoryBulkUploadViewState
import app.ui.content.UploadClickAction
import androidx.navigation.AnimBuilder
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_inventory.bulkupload.StoreInventoryBulkUploadFragment
import com.alveza.mhcpanel.feature_inventory.bulkupload.getFileNameAndPath
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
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
 * The bulk upload screen, injected by the app's graph, against the agent API stand-in: a guest's
 * picked file is not uploaded; the upload button sends the guest to sign in.
 */
@RunWith(DeviceStartRunner::class)
class StoreInventoryBulkUploadTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = StoreInventoryBulkUploadFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T : ViewModel> model(type: Class<T>): T = ViewModelProvider(ViewModelStore(), factory)[type]

    private fun waitUntil(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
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

    /** The screen's model, with the fragment's upload-URL collector, and the stock file picked. */
    private fun pickStockFile(): StoreInventoryBulkUploadViewModel {
        val viewModel = model(StoreInventoryBulkUploadViewModel::class.java)
        viewModel.viewModelScope.launch { viewModel.viewState.collect {} }
        viewModel.viewModelScope.launch {
            viewModel.uploadUrlEvents.collect { urls ->
                val picked = viewModel.viewState.value.attachment
                viewModel.startFileUploadWorker(
                    File(picked.first), File(application.cacheDir, "inventory_bulk_upload_${System.nanoTime()}.csv"), urls
                )
            }
        }
        val stock = File(application.cacheDir, "stock.csv").apply { writeText("name,mrp\nParacetamol 500,40\n") }
        val picked = application.contentResolver.getFileNameAndPath(Uri.fromFile(stock))
        viewModel.uploadFile(picked, picked, "text/csv")
        waitUntil { viewModel.viewState.value.attachmentName == "stock.csv" }
        return viewModel
    }

    private fun uploadButton(viewModel: StoreInventoryBulkUploadViewModel) = UploadClickAction(
        navigator, viewModel,
        object : State<StoreInventoryBulkUploadViewState> { override val value get() = viewModel.viewState.value },
        mutableStateOf(false)
    )

    @Test
    fun aGuestIsSentToSignInInsteadOfUploading() {
        runBlocking { model(LoginSelectionViewModel::class.java).verifyReCaptchaToken.executeSync("solved-captcha") }
        val viewModel = pickStockFile()
        waitUntil { viewModel.viewState.value.isGuest }
        uploadButton(viewModel).invoke()

        assertEquals(listOf("https://deeplink.example/guestAgentLogin"), opened)
        assertEquals("text/csv", viewModel.viewState.value.attachment.second)
    }
}
