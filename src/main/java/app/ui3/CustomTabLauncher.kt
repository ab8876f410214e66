/*
 * Opens URLs in a Chrome Custom Tab when Chrome offers the Custom Tabs service, and otherwise in
 * any app handling ACTION_VIEW. openWithBestBrowser picks between two paths. launchCustomTab
 * builds the Custom Tabs extras by hand and pins the intent to Chrome, while openInBrowser uses a
 * plain ACTION_VIEW intent. Toolbar colors come from the theme's colorPrimary through
 * AppDialogs.resolveThemeColor. Failures surface differently: openInBrowser shows a toast, while
 * openWithBestBrowser only logs.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.common_ui.R
import timber.log.Timber

object CustomTabLauncher {

    private val type = if (BuildUtils.buildType == BuildType.DEBUG)
        BuildType.DEBUG else BuildType.STAGING

    /**
     * True when the package manager declares the WebView system feature.
     */
    fun isWebViewAvailable(context: Context): Boolean {
        return context.packageManager
            .hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
    }

    fun launchCustomTab(context: Context, url: String?) {

        val intent = Intent(Intent.ACTION_VIEW)

        // Toolbar + secondary toolbar colors
        val colorPrimary = R.attr.colorPrimary
        // OR-ing with 0xFF000000 sets the alpha byte to full, so the toolbar color is always
        // opaque, e.g. 0x336200EE becomes 0xFF6200EE. The secondary color keeps the theme's alpha.
        val primaryColor = AppDialogs.resolveThemeColor(context, colorPrimary) or 0xFF000000.toInt()

        val secondaryColor = AppDialogs.resolveThemeColor(context, colorPrimary)

        val extras = Bundle().apply {
            putInt("android.support.customtabs.extra.TOOLBAR_COLOR", primaryColor)
            putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryColor)
        }

        intent.apply {
            // Custom tabs expect a session entry even when no session is bound
            if (!hasExtra("android.support.customtabs.extra.SESSION")) {
                val sessionExtras = Bundle()
                BundleCompat.putBinder(sessionExtras, "android.support.customtabs.extra.SESSION", null)
                putExtras(sessionExtras)
            }
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            putExtras(Bundle())
            putExtras(extras)
            putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            // Pinning the package means only Chrome can handle this intent. If Chrome is missing,
            // startActivity throws ActivityNotFoundException, which this method does not catch.
            setPackage("com.android.chrome")
            data = Uri.parse(url)
        }

        ContextCompat.startActivity(context, intent, null)
    }

    fun openInBrowser(context: Context, url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // When no activity resolves, nothing happens and no toast is shown. The toast
                // appears only if resolving or starting throws.
                if (resolveActivity(context.packageManager) != null) {
                    context.startActivity(this)
                }
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Could not find any browser.", Toast.LENGTH_SHORT).show()
        }
    }

    fun openWithBestBrowser(
        context: Context,
        url: String
    ) {
        try {
            val intent = Intent("android.support.customtabs.action.CustomTabsService").apply {
                setPackage("com.android.chrome")
            }

            // Asks only whether Chrome exposes a Custom Tabs service. With Chrome absent the list
            // is empty and the plain browser path runs.
            val resolveInfos = context.packageManager.queryIntentServices(intent,0)

            if (resolveInfos.isNotEmpty()) {
                launchCustomTab(context, url)
            } else {
                openInBrowser(context, url)
            }
        } catch (e: Exception) {
            // Exceptions from the service query or from launchCustomTab are only logged, so the
            // user sees nothing.
            Timber.d(e)
        }
    }
}
