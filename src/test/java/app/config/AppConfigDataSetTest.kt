package app.config

import app.settings.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigDataSetTest {

    private fun store(authSecret: String, lastSyncVersion: Int) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(SettingsStore::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getAuthSecret" -> authSecret
            "getLastSyncVersion" -> lastSyncVersion
            else -> null
        }
    } as SettingsStore

    @Test
    fun bundledDefaultsGiveTheAgentsSection() {
        val pharmacy = AppConfigDataSet(store("""{"workPlaceType":"PHARMA"}""", 0))
        assertEquals(1, pharmacy.getAppConfigurations()?.version)
        assertTrue(pharmacy.isUpdateRequired())

        val distributor = AppConfigDataSet(store("""{"workPlaceType":"DISTRIBUTOR"}""", 1))
        assertEquals(1, distributor.getAppConfigurations()?.version)
        assertFalse(distributor.isUpdateRequired())
    }

    @Test
    fun withoutASignedInAgentThereIsNoSection() {
        assertNull(AppConfigDataSet(store("", 0)).getAppConfigurations())
    }
}
