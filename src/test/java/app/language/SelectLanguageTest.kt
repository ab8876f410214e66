package app.language

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding6.SelectLanguageBindingBase
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The language screen as the settings open it (to_changeLanguageActivity, showBackButton true):
 * a tap on the stored language leaves it open; a tap on another one stores that and closes the
 * screen with result 1001.
 */
@RunWith(DeviceStartRunner::class)
class SelectLanguageTest {

    @Test
    fun aTappedNewLanguageIsStoredAndClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectLanguageActivity::class.java)
            .putExtra("showBackButton", true)
        Robolectric.buildActivity(SelectLanguageActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.select_language_nav_host) as NavHostFragment
            val screen = host.childFragmentManager.primaryNavigationFragment as SelectLanguageFragment
            val binding = DataBindingUtil.getBinding<SelectLanguageBindingBase>(screen.requireView())!!
            // a fresh install starts in English
            assertEquals("en", screen.languageHelper.language)

            binding.firstCheckBox.performClick()
            assertFalse(activity.isFinishing)

            binding.secondCheckBox.performClick()
            assertEquals("hi", screen.languageHelper.language)
            assertEquals(1001, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
    }
}
