package app.provider2

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.cache.StoreWebsiteConfigCache
import app.login.selection.LoginSelectionViewModel
import app.website.WebsiteRepository
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.entities.website.StoreWebsiteConfig
import com.alveza.mhcpanel.feature_website.ui.edit.EditStoreWebsiteFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import website.work.FetchSuggestedDomainsUseCase

/**
 * Choosing the store website's name on the edit screen, through the model that the app's graph
 * gives the screen, against the agent API stand-in on this machine: suggestions, the availability
 * check, the price, and a purchase and activation that an empty wallet can't pass.
 */
@RunWith(DeviceStartRunner::class)
class EditStoreWebsiteTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun waitFor(done: () -> Boolean) {
        for (wait in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aCheckedNameIsPricedButAnUnpaidWebsiteIsNotActivated() {
        val fragment = EditStoreWebsiteFragment().also { application.androidInjector().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.viewModelFactory)
        runBlocking { models[LoginSelectionViewModel::class.java].verifyReCaptchaToken.executeSync("solved-captcha") }
        val edit = models[EditStoreWebsiteViewModel::class.java]

        // the website plan that the app configuration gives, in the cache the screen reads
        val repository = FetchSuggestedDomainsUseCase::class.java.getDeclaredField("websiteRepository")
            .apply { isAccessible = true }.get(edit.fetchSuggestedWebsiteDomains) as WebsiteRepository
        val cache = repository.javaClass.getDeclaredField("boxStoreWebsiteConfig")
            .apply { isAccessible = true }.get(repository) as StoreWebsiteConfigCache
        cache.saveAll(listOf(StoreWebsiteConfig(
            locale = application.localeManager.language, title = "", description = "", background = "",
            video = StoreWebsiteConfig.Video("", "", "", null), benefitsTitle = "", benefits = emptyList(),
            cta = "", validityNote = null,
            planConfiguration = StoreWebsiteConfig.Configuration(999.0, 999.0, 365, "website"),
            domain = ".clinicpanel.example"
        )))
        val scope = MainScope()
        edit.viewState.launchIn(scope)
        waitFor { edit.viewState.value.suggestedWebsites.isNotEmpty() }
        assertEquals("guest.clinicpanel.example", edit.viewState.value.suggestedWebsites.first().domain)

        edit.updateWebsiteText("asha-medicals")
        edit.checkAvailability("asha-medicals", ".clinicpanel.example")
        waitFor { edit.viewState.value.hasApiCallMade }
        assertTrue(edit.viewState.value.isAvailable)

        edit.fetchServiceCharges()
        waitFor { edit.viewState.value.serviceCharges != null }
        val charges = edit.viewState.value.serviceCharges!!
        // the screen sends the agent to recharge the wallet by what it falls short
        assertEquals(999, charges.servicePricing!!.rechargeAmount())

        edit.viewModelScope.launch { PurchaseStoreWebsiteAction(edit, charges.serviceTokenV2!!)() }
        waitFor { edit.viewState.value.isError && edit.viewState.value.uiMessage != null }
        assertTrue(edit.viewState.value.isError)
        runBlocking { edit.clearUiMessage(edit.viewState.value.uiMessage!!.messageId) }
        waitFor { edit.viewState.value.uiMessage == null }

        // activating without the purchase is refused: the screen shows the server's message
        var activated = false
        scope.launch { edit.activationEvents.collect { activated = it } }
        edit.updateErrorState(false)
        edit.activateWebsite()
        waitFor { edit.viewState.value.uiMessage != null }
        assertTrue(edit.viewState.value.uiMessage != null)
        assertFalse(activated)
        scope.cancel()
    }
}
