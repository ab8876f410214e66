package com.alveza.mhcpanel.common_ui.webview.faq

import app.databinding4.MainLayoutBinding
import app.databinding6.WebViewBinding2
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.common_ui.youtubeplayer.dialog.YouTubePlayerDialogFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Help from the account settings: the FAQ opens the pages at the address that the server's
 * configuration gives, and a training video that a page plays opens in the player.
 */
@RunWith(DeviceStartRunner::class)
class HelpTest {

    @Before
    fun start() = StandIns.start()

    @After
    fun stop() = StandIns.stop()

    @Test
    fun theFaqOpensTheConfiguredPagesAndPlaysTheirVideo() = AppScreens(StandIns.agents, "9876501101").use { s ->
        s.open("https://links.example/agentProfile")
        s.click(s.bindingOf<MainLayoutBinding>(s.screen<AccountSettingFragment>()).shareApp)
        val page = s.bindingOf<WebViewBinding2>(s.screen<FaqWebViewFragment>()).webView
        s.waitFor("the FAQ pages") { shadowOf(page).lastLoadedUrl == StandIns.agents.url() + "/faq" }

        (shadowOf(page).getJavascriptInterface("Android") as FaqWebViewFragment.WebViewInterface)
            .playVideo("earn", "HTE_EARN_STEP_1", "video-1")
        assertEquals("video-1", s.screen<YouTubePlayerDialogFragment>().requireArguments().getString("videoId"))
    }
}
