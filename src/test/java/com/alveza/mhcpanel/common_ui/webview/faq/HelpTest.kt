package com.alveza.mhcpanel.common_ui.webview.faq

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.binding.PharmacyDashboardBinding
import app.databinding4.MainLayoutBinding
import app.databinding6.ActionButtonsBindingBase
import app.databinding6.WebViewBinding2
import app.util.whatsAppUrl
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.youtubeplayer.dialog.YouTubePlayerDialogFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Help, from its card on Home: the help dialog dials the help line and opens the WhatsApp chat; from the account settings
 * the FAQ opens the pages at the address that the server's configuration gives, and a training
 * video that a page plays opens in the player.
 */
@RunWith(DeviceStartRunner::class)
class HelpTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun helpCallsChatsAndOpensTheConfiguredPagesWithTheirVideo() = AppScreens(StandIns.agents, "9876501101").use { s ->
        // the phone has WhatsApp, which opens chat links
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        shadowOf(s.activity.packageManager).addActivityIfNotPresent(whatsApp)
        shadowOf(s.activity.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        s.card("Help")
        s.click("Call us")
        val dial = s.until("the dialer") { shadowOf(s.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:5550100199", dial.dataString)
        s.click("Chat on WhatsApp")
        val chat = s.until("the chat") { shadowOf(s.activity).nextStartedActivity }
        assertEquals("com.whatsapp", chat.`package`)
        assertEquals(whatsAppUrl(""), chat.dataString)
        // back from the chat, the agent closes the help dialog
        s.click(s.binding<ActionButtonsBindingBase>().closeImage)

        // the header's picture opens the account settings
        s.click(s.bindingOf<PharmacyDashboardBinding>(s.screen<PharmacyDashboardFragment>()).profileImage)
        s.click(s.bindingOf<MainLayoutBinding>(s.screen<AccountSettingFragment>()).shareApp)
        val page = s.bindingOf<WebViewBinding2>(s.screen<FaqWebViewFragment>()).webView
        s.waitFor("the FAQ pages") { shadowOf(page).lastLoadedUrl == StandIns.agents.url() + "/faq" }

        (shadowOf(page).getJavascriptInterface("Android") as FaqWebViewFragment.WebViewInterface)
            .playVideo("earn", "HTE_EARN_STEP_1", "video-1")
        assertEquals("video-1", s.screen<YouTubePlayerDialogFragment>().requireArguments().getString("videoId"))
    }
}
