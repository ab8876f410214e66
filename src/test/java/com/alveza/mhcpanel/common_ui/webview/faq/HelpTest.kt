package com.alveza.mhcpanel.common_ui.webview.faq

import androidx.databinding.DataBindingUtil
import app.databinding4.MainLayoutBinding
import app.databinding6.WebViewBinding2
import com.alveza.mhcpanel.AgentApp
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandInServers
import com.alveza.mhcpanel.common_ui.youtubeplayer.dialog.YouTubePlayerDialogFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Help from the account settings: the FAQ opens the pages at the address that the server's
 * configuration gives, and a training video that a page plays opens in the player.
 */
@RunWith(DeviceStartRunner::class)
class HelpTest : StandInServers() {

    @Test
    fun theFaqOpensTheConfiguredPagesAndPlaysTheirVideo() {
        AgentApp(server, "9876501101").use { app ->
            app.open("https://links.example/agentProfile")
            DataBindingUtil.findBinding<MainLayoutBinding>(app.fragment<AccountSettingFragment>().requireView())!!.shareApp.performClick()
            val faq = app.fragment<FaqWebViewFragment>()
            val page = DataBindingUtil.findBinding<WebViewBinding2>(faq.requireView())!!.webView
            app.until("the FAQ pages load") { shadowOf(page).lastLoadedUrl == server.url() + "/faq" }

            (shadowOf(page).getJavascriptInterface("Android") as FaqWebViewFragment.WebViewInterface)
                .playVideo("earn", "HTE_EARN_STEP_1", "video-1")
            assertEquals("video-1", app.fragment<YouTubePlayerDialogFragment>().requireArguments().getString("videoId"))
        }
    }
}
