package com.alveza.mhcpanel.common_ui.webview.inappbrowser

import android.view.ViewRootImpl
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import java.util.concurrent.TimeUnit
import legal.LegalUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The sign-in screen's terms and privacy links open their pages in the in-app browser, from the app's start.
 */
@RunWith(DeviceStartRunner::class)
class InAppBrowserTest {

    @Test
    fun theTermsLinkOpensTheTermsPageInTheInAppBrowser() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            AppScreens(activity).chooseLanguage(hindi = false)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            val signIn = activity.supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.primaryNavigationFragment!!
            val host = signIn.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val selection = host.childFragmentManager.primaryNavigationFragment as LoginSelectionFragment

            selection.onTermsClicked()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            val browser = allFragments(activity.supportFragmentManager.fragments)
                .filterIsInstance<InAppBrowserFragment>().single()
            // The sign-in screen picks the English or the Hindi terms page by the chosen language.
            val url = shadowOf(browser.binding.webView).lastLoadedUrl
            assertEquals(LegalUrls.termsUrl, url)

            selection.onPrivacyClicked()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val privacy = allFragments(activity.supportFragmentManager.fragments).filterIsInstance<InAppBrowserFragment>().last()
            assertEquals(LegalUrls.privacyUrl, shadowOf(privacy.binding.webView).lastLoadedUrl)
        }
    }

    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }
}
