package com.alveza.mhcpanel.feature_profile

import android.net.Uri
import android.content.Intent
import android.widget.ImageButton
import app.databinding4.AboutUpdateBinding
import com.alveza.mhcpanel.feature_payment.WalletRechargeContainerFragment
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment
import androidx.databinding.DataBindingUtil
import app.databinding4.ApplicationSettingsBinding
import app.databinding6.SelectLanguageBindingBase
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.language.SelectLanguageActivity
import com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment
import com.alveza.mhcpanel.feature_profile.ui.applicationsetting.ApplicationSettingsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.databinding.ViewDataBinding
import app.binding.AgentNotificationsBinding
import app.binding.NotificationItemBinding
import app.databinding4.LogOutDialogBaseBinding
import app.databinding4.MainLayoutBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import app.binding.PharmacyDashboardBinding
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.logout.LogOutDialogFragment
import com.alveza.mhcpanel.startApp
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.transactional.AgentNotificationsFragment
import org.junit.AfterClass
import app.patient.data.PatientDataStore
import buildinfo2.FileUtils
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in agent's own screens from the dashboard, against the agent API stand-in: logging out,
 * the app settings (the language) and the notifications.
 */
@RunWith(DeviceStartRunner::class)
class AccountScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication

    private fun signedIn(phone: String, steps: AppScreens.() -> Unit) = AppScreens(server, phone).use(steps)

    /** The account settings, from the profile picture on the dashboard. */
    private fun AppScreens.accountSettings(): MainLayoutBinding {
        bindingOf<PharmacyDashboardBinding>(screen<PharmacyDashboardFragment>()).profileImage.performClick()
        return bindingOf(screen<AccountSettingFragment>())
    }

    @Test
    fun loggingOutEndsTheAgentsSessionOnTheServerAndWipesTheDevice() = signedIn("9876500107") {
        val sessions = server.sessionsOf("9876500107")
        val patients = PatientDataStore.getInstance()
        patients.saveBodyTag(Gson().fromJson("""{"tid":1,"name":"Knee","editable":true}""", PatientBodyTag::class.java))
        val storePicture = FileUtils.buildFilePath(application, "agent pics", "agent_store_pic", "jpeg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val settings = accountSettings()
        assertTrue(application.getString(R.string.account_setting_log_out) in texts(settings.settingsNavItem))
        settings.settingsNavItem.performClick()

        val dialog = screen<LogOutDialogFragment>()
        assertTrue(application.getString(R.string.log_out_dialog_message) in texts(dialog.requireView()))
        DataBindingUtil.getBinding<LogOutDialogBaseBinding>(dialog.requireView())!!.submitButton.performClick()

        waitFor("the sign-in screen") { activity.navController!!.currentDestination!!.id == R.id.loginRegistrationFragment }
        waitFor("the session's end") { server.sessionsOf("9876500107") == sessions - 1 }
        assertTrue(application.agentPreferences.authSecret.isBlank())
        assertNull(patients.editableBodyTags)
        assertFalse(storePicture.exists())
    }

    @Test
    fun theApplicationSettingsChangeTheAppsLanguage() = signedIn("9876500110") {
        val settings = accountSettings()
        assertTrue(application.getString(R.string.account_setting_application_settings) in texts(settings.applicationSettings))
        settings.applicationSettings.performClick()
        val rows = bindingOf<ApplicationSettingsBinding>(screen<ApplicationSettingsFragment>())
        assertTrue(application.getString(R.string.application_settings_change_language) in texts(rows.signOutNavItem))
        rows.signOutNavItem.performClick()

        var picker: Intent? = null
        waitFor("the language screen") { shadowOf(activity).nextStartedActivity?.also { picker = it } != null }
        Robolectric.buildActivity(SelectLanguageActivity::class.java, picker).setup().use { screen ->
            val language = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SelectLanguageFragment>().single()
            DataBindingUtil.getBinding<SelectLanguageBindingBase>(language.requireView())!!.secondCheckBox.performClick()
            assertTrue(screen.get().isFinishing)
        }
        assertEquals("hi", application.agentPreferences.preferredLanguage)
        // the picker gone, the app comes back to the front and its screens read in Hindi
        controller!!.pause().stop().restart().resume()
        idle()
        val hindi = bindingOf<ApplicationSettingsBinding>(AppScreens(controller!!.get()).screen<ApplicationSettingsFragment>())
        assertTrue("भाषा बदलें" in texts(hindi.signOutNavItem))
        // the toolbar's arrow goes back to the account settings
        click(views(hindi.settingsToolbar).filterIsInstance<ImageButton>().single())
        screen<AccountSettingFragment>()
    }

    @Test
    fun theAppUpdateScreenShowsOneStateAndBackLeavesTheSettings() = signedIn("9876500111") {
        val settings = accountSettings()
        click(settings.downloadUpdate)
        val update = bindingOf<AboutUpdateBinding>(screen<DownloadUpdateFragment>())
        // no update for this build: only "up to date" with its Back, not the download
        assertEquals(listOf(true, false), listOf(update.backButton, update.downloadButton).map { it.isShown })
        click(update.backButton)
        // the settings' toolbar arrow goes back to the dashboard's screen before it, the app open
        val toolbar = bindingOf<MainLayoutBinding>(screen<AccountSettingFragment>()).toolbar
        click(views(toolbar).filterIsInstance<ImageButton>().single())
        waitFor("the settings left") { fragments().none { it is AccountSettingFragment } }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aSentNotificationShowsInTheListAndATapMarksItRead() {
        val nid = server.sendNotification("Recharge offer", "Add money to your wallet", "https://links.example/rechargeWallet")
        signedIn("9876500108") {
            screen<PharmacyDashboardFragment>().sehatSathiNavigator.navigateUri(Uri.parse("https://links.example/notifications"))
            val list = bindingOf<AgentNotificationsBinding>(screen<AgentNotificationsFragment>()).notificationsRecycler
            var row: NotificationItemBinding? = null
            waitFor("the notification's row") {
                row = (0 until list.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? NotificationItemBinding }
                row != null
            }
            assertEquals("Recharge offer", row!!.titleText.text.toString())
            row!!.rootLayout.performClick()
            // the notification's page opens; back returns to the list, the app open
            screen<WalletRechargeContainerFragment>()
            activity.onBackPressedDispatcher.onBackPressed()
            screen<AgentNotificationsFragment>()
            assertFalse(activity.isFinishing)
        }
        // the app tells the server what was read when the dashboard opens next
        startApp { waitFor("the read mark") { server.notificationRead("9876500108", nid) } }
    }
}
