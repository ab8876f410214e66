package fenranix.valmevo

import agentdata.PanelRepository
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import com.alveza.mhcpanel.fenranix.valmevo.continuations.onSubmitDocument
import data.storeinventory.StoreInventoryRepository
import fenranix.valmevo.continuations.ValmeVoDocumentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uploadfile.UploadGeneralFilesUseCase
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValmeVoDocumentViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val saved = mutableListOf<UpdateDocumentDataRequest>()

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val agentJson = """{"documents":[{"did":"GST Certificate","status":-1,"name":"gst_7.pdf","number":"27AAAAA0000A1Z5",
        "mimeType":"application/pdf","publicUrl":"https://files.test/gst_7.pdf","size":2048,"rjr":"Number does not match"}]}"""

    private fun viewModel(): ValmeVoDocumentViewModel {
        val settings = answering<SettingsStore> { name, _ -> if (name == "observeAuthState") flowOf(agentJson) else null }
        val panel = answering<PanelRepository> { _, _ -> null }
        val inventory = answering<StoreInventoryRepository> { name, args ->
            if (name == "updateBulkUploadDocumentData") saved += args[0] as UpdateDocumentDataRequest
            Unit
        }
        return ValmeVoDocumentViewModel(
            settings, dispatchers,
            UploadGeneralFilesUseCase(RuntimeEnvironment.getApplication()),
            UpdateDocumentDataUseCase(panel, dispatchers, inventory),
            FetchGeneralFileUploadUrlsUseCase(dispatchers, panel),
        )
    }

    private fun ValmeVoDocumentViewModel.run(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredCertificateLoadsAndANewNumberIsSavedWithTheSameFile() {
        val viewModel = viewModel()
        viewModel.run { viewModel.viewState.collect {} }

        val loaded = viewModel.viewState.value
        assertEquals("gst", loaded.attachmentName)
        assertEquals("27AAAAA0000A1Z5", loaded.gstNumber)
        assertEquals("Number does not match", loaded.rejectionReason)
        assertFalse(loaded.dataChanged)

        viewModel.setNumber("27BBBBB1111B1Z5")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.viewState.value.dataChanged)

        // the file is already hosted, so no upload URL is asked for and only the data is saved
        viewModel.run { viewModel.onSubmitDocument() }
        assertEquals(
            listOf(UpdateDocumentDataRequest("GST Certificate", "https://files.test/gst_7.pdf", 2048, "gst", "application/pdf", "27BBBBB1111B1Z5")),
            saved,
        )
    }
}
