package storedocument.dashboard

import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.deeplink.DeeplinkNavigator
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import app.zenlerex.list.StoreDocumentNavigator
import app.zenlerex.list.ZenleRexViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZenleRexViewModelTest {

    private val dispatchers =
        AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun theListShowsEachDocumentWithItsStatusAndTheWorseDrugLicence() {
        // Form 20 verified, Form 21 rejected; the store photo's draft (uploaded) stands for it
        val agentJson = """{"documents":[
            {"did":"DL Form 20","status":2,"name":"f20.pdf","mimeType":"application/pdf"},
            {"did":"DL Form 21","status":-1,"name":"f21.pdf","mimeType":"application/pdf"},
            {"did":"Store Photo","status":-1,"name":"s.jpg","mimeType":"image/jpeg",
             "draft":{"did":"Store Photo","status":1,"name":"s2.jpg","mimeType":"image/jpeg"}}]}"""
        val settings = answering<SettingsStore> { name, _ -> if (name == "observeAuthState") flowOf(agentJson) else null }
        val viewModel = ZenleRexViewModel(settings, dispatchers)
        viewModel.viewModelScope.launch { viewModel.viewState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()

        val documents = viewModel.viewState.value.documents
        assertEquals(listOf("DL Form 20_DL Form 21", "Store Photo", "GST Certificate"), documents.map { it.id })
        assertEquals(listOf(-1, 1, 0), documents.map { it.status })
    }

    @Test
    fun aGuestIsSentToSignInInsteadOfADocumentScreen() {
        val opened = mutableListOf<Uri>()
        val navigator = answering<DeeplinkNavigator> { name, args ->
            if (name == "navigateUri") { opened += args[0] as Uri; true } else null
        }
        val navController = NavController(RuntimeEnvironment.getApplication())
        StoreDocumentNavigator(navigator, navController, mutableStateOf(ZenleRexViewState(isGuest = true)))(1)

        assertEquals(listOf("https://portal.example/guestAgentLogin"), opened.map { it.toString() })
    }
}
