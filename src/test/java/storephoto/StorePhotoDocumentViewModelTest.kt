package storephoto

import agentdata.PanelRepository
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.dispatch2.UpdateDocumentDataUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.uploadfile.FetchGeneralFileUploadUrlsUseCase
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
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
class StorePhotoDocumentViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val urlRequests = mutableListOf<GeneralFileUploadUrlsRequest>()

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val agentJson = """{"documents":[{"did":"Store Photo","status":1,"name":"front_12.jpg",
        "mimeType":"image/jpeg","publicUrl":"https://files.test/front_12.jpg","rjr":"Blurred"}]}"""

    private fun viewModel(): StorePhotoDocumentViewModel {
        val settings = answering<SettingsStore> { name, _ -> if (name == "observeAuthState") flowOf(agentJson) else null }
        val panel = answering<PanelRepository> { name, args ->
            if (name == "getFileUploadUrls") {
                urlRequests += args[0] as GeneralFileUploadUrlsRequest
                GeneralFileUploadUrlsResponse("https://bucket.test/up", "https://files.test/new.jpg", null)
            } else null
        }
        return StorePhotoDocumentViewModel(
            settings, dispatchers,
            UploadGeneralFilesUseCase(RuntimeEnvironment.getApplication()),
            UpdateDocumentDataUseCase(panel, dispatchers, answering<StoreInventoryRepository> { _, _ -> null }),
            FetchGeneralFileUploadUrlsUseCase(dispatchers, panel),
        )
    }

    private fun StorePhotoDocumentViewModel.run(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoredPhotoLoadsAndAnotherFileMarksTheFormChanged() {
        val viewModel = viewModel()
        viewModel.run { viewModel.viewState.collect {} }

        val loaded = viewModel.viewState.value
        assertEquals("front", loaded.attachmentName)
        assertEquals("https://files.test/front_12.jpg" to "image/jpeg", loaded.attachment)
        assertEquals("Blurred", loaded.rejectionReason)
        assertTrue(loaded.isUpdate)
        assertFalse(loaded.verifiedStorePhoto)
        assertFalse(loaded.dataChanged)

        viewModel.setFileInfo("/cache/shop.png", "image/png")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.viewState.value.dataChanged)
    }

    @Test
    fun submittingAsksForUploadUrlsForTheChosenFile() {
        val viewModel = viewModel()
        val urls = mutableListOf<GeneralFileUploadUrlsResponse>()
        viewModel.run { viewModel.viewState.collect {} }
        viewModel.run { viewModel.uploadUrlsEvents.collect { urls += it } }
        viewModel.setFileInfo("/cache/shop.png", "image/png")
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.run { OnSubmitDocumentCoroutine(viewModel).invoke() }

        assertEquals(GeneralFileUploadUrlsRequest("Store Photo", "image/png"), urlRequests.single())
        assertEquals("https://bucket.test/up", urls.single().uploadUrl)
        assertFalse(viewModel.viewState.value.isLoading)
    }
}
