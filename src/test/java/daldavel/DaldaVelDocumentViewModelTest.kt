package daldavel

import agentdata.PanelRepository
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.daldavel.DaldaVelDocumentViewModel
import app.daldavel.addDocumentUpload
import app.daldavel.submitDocuments
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import com.alveza.mhcpanel.data.models.request.inventory.UpdateDocumentDataRequest
import data.storeinventory.StoreInventoryRepository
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
class DaldaVelDocumentViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val saved = mutableListOf<UpdateDocumentDataRequest>()

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val agentJson = """{"documents":[
        {"did":"DL Form 20","status":-1,"name":"form20_1.jpg","number":"KA-20-111","expiry":"2027-03-31",
         "mimeType":"image/jpeg","publicUrl":"https://files.test/form20_1.jpg","size":1000,"rjr":"Form 20 is not readable"},
        {"did":"DL Form 21","status":1,"name":"form21_1.pdf","number":"KA-21-222","expiry":"2027-03-31",
         "mimeType":"application/pdf","publicUrl":"https://files.test/form21_1.pdf","size":2000}]}"""

    private fun viewModel(): DaldaVelDocumentViewModel {
        val settings = answering<SettingsStore> { name, _ -> if (name == "observeAuthState") flowOf(agentJson) else null }
        val panel = answering<PanelRepository> { _, _ -> null }
        val inventory = answering<StoreInventoryRepository> { name, args ->
            if (name == "updateBulkUploadDocumentData") saved += args[0] as UpdateDocumentDataRequest
            Unit
        }
        return DaldaVelDocumentViewModel(
            settings, dispatchers,
            UploadGeneralFilesUseCase(RuntimeEnvironment.getApplication()),
            UpdateDocumentDataUseCase(panel, dispatchers, inventory),
            FetchGeneralFileUploadUrlsUseCase(dispatchers, panel),
        )
    }

    private fun DaldaVelDocumentViewModel.run(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredLicenceLoadsAndANewForm20NumberIsSavedWithBothForms() {
        val viewModel = viewModel()
        viewModel.run { viewModel.viewState.collect {} }
        // the fragment's part: each upload event hands every form on to the view model
        viewModel.run {
            viewModel.uploadEvents.collect { urls ->
                urls.forEach { (key, uploadUrls) ->
                    val state = viewModel.viewState.value
                    val form20 = key == "DL Form 20"
                    viewModel.addDocumentUpload(
                        uploadUrls, null, null,
                        if (form20) viewModel.frontDocument.value else viewModel.backDocument.value,
                        if (form20) state.form20Attachment else state.form21Attachment,
                        key,
                        (if (form20) state.form20Attachment else state.form21Attachment).first,
                        if (form20) state.form20 else state.form21,
                    )
                }
            }
        }

        val loaded = viewModel.viewState.value
        assertEquals("form20", loaded.form20Name)
        assertEquals("KA-21-222", loaded.form21)
        assertEquals("31/03/2027", loaded.expiry)
        assertEquals("Form 20 is not readable", loaded.rejectionReason)
        assertTrue(loaded.isUpdate)
        assertFalse(loaded.dataChanged)

        viewModel.setLicenseNumber("KA-20-999")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.viewState.value.dataChanged)

        // both files are already hosted, so no upload URL is asked for and only their data is saved
        viewModel.run { viewModel.submitDocuments() }
        assertEquals(
            listOf(
                UpdateDocumentDataRequest("DL Form 20", "https://files.test/form20_1.jpg", 1000, "form20_1.jpg", "image/jpeg", "KA-20-999", "2027-03-31"),
                UpdateDocumentDataRequest("DL Form 21", "https://files.test/form21_1.pdf", 2000, "form21_1.pdf", "application/pdf", "KA-21-222", "2027-03-31"),
            ),
            saved.sortedBy { it.id },
        )
    }
}
