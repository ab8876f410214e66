/*
 * Shows a web page in a WebView, loading the url from the navigation args, and links the page's
 * JavaScript to native actions through an object exposed as "Android". CustomWebViewClient records
 * the host of the page being shown and whether the main frame finished loading without an error.
 * That pageLoaded flag decides whether the back button asks the page through its ssBack() script
 * or pops the screen at once. Bridge methods that take a phone number, deeplink, url or WhatsApp
 * link from the page act only while the page's host matches the start host. A file chooser request
 * from the page opens an image bottom sheet, and the listener methods later complete the stored
 * callback.
 */
package com.alveza.mhcpanel.common_ui.webview.distributorproducts

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.navigation.navigateSafe
import app.ui3.CustomTabLauncher
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import app.databinding6.WebViewBinding
import distributor.DistributorWebViewArgs
import app.di4.DistributorWebViewModel
import extensions.runIfDebug
import app.click3.AddImageBottomSheetListener
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.link.WebUrls
import app.deeplink.navigateUri
import app.navigation.NavGraphDirections
import app.auth.model.NavigationHelper
import buildinfo2.BuildUtils
import buildinfo2.FileUtils
import javax.inject.Inject
import viewmodel.ViewModelFactory

class DistributorWebViewFragment : SehatSathiFragment<WebViewBinding>(), AddImageBottomSheetListener {

    val viewModel: DistributorWebViewModel by viewModels { viewModeFactory }
    /**
     * Set by the bridge's ssBack so that repeated calls pop the back stack at most once. It
     * becomes null when the view is destroyed.
     */
    private var backHandled: Boolean? = false
    /**
     * True only after a main-frame load finished without a main-frame error. The back callback
     * reads it, and onDestroyView sets it to null.
     */
    private var pageLoaded: Boolean? = false

    // host of the url this screen was opened with, and host of the page currently shown
    private var startHost: String? = null
    /**
     * Written in onPageStarted and read by the bridge methods, which the WebView calls on a
     * background thread, so the latest value must be visible across threads.
     */
    @Volatile
    private var pageHost: String? = null

    // used to close a file chooser prompt after a file is selected.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null


    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewBinding =
        DataBindingUtil.inflate<WebViewBinding>(
            inflater,
            R.layout.fragment_distributor_browser,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

    override fun onPageSelected(position: Int) {
        // Passing null tells the page that no file was chosen. Clearing the field stops the same
        // callback from being completed a second time.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    override fun onFileSelected(path: String, mimeType: String) {
        // The chosen path is sent back as a one-element Uri array, which completes the page's file
        // input.
        filePathCallback?.onReceiveValue(arrayOf(FileUtils.pathToUri(path)))
        filePathCallback = null
    }


    override fun initViews(binding: WebViewBinding, savedInstanceState: Bundle?) {
        val args by navArgs<DistributorWebViewArgs>()
        val url = args.url
        startHost = url.toUri().host
        val wvContainer = binding.webView
        wvContainer.settings.javaScriptEnabled = true
        wvContainer.webViewClient = CustomWebViewClient(wvContainer)
        wvContainer.webChromeClient = CustomChromeClient()
        wvContainer.settings.domStorageEnabled = true
        // Page scripts reach WebViewInterface as window.Android, so this must be registered before
        // loadUrl runs.
        wvContainer.addJavascriptInterface(WebViewInterface(), "Android")
        wvContainer.overScrollMode = View.OVER_SCROLL_NEVER
        wvContainer.loadUrl(url)
        val isDirty = viewModel.isDirty
        val owner = viewLifecycleOwner
        // Each emission of isDirty while the view is at least STARTED rebuilds the options menu.
        // Collection stops when the view stops.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isDirty.collect {
                    requireActivity().invalidateOptionsMenu()
                }
            }
        }
        // In debug builds only, the loaded url is shown as a toast.
        BuildUtils.buildType.runIfDebug {
            Toast.makeText(requireContext(), url, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //Handle Hardware back button Actions
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // When the page loaded cleanly, the page decides what back means. If the page was not
            // loaded, failed to load, or the flag is already null, the screen is popped directly.
            if (pageLoaded == true) {
                binding.webView.evaluateJavascript("javascript:ssBack()", null)
            } else {
                NavigationHelper.navController(this@DistributorWebViewFragment).popBackStack()
            }
        }
    }


    override fun onGallerySelected() {
    }

    override fun onCameraSelected() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * Returns false while either host is unknown, for example before the first onPageStarted.
     * "Shop.Example.com" and "shop.example.com" count as equal.
     */
    private fun isPageOnStartHost(): Boolean {
        val start = startHost ?: return false
        val current = pageHost ?: return false
        return start.equals(current, ignoreCase = true)
    }


    inner class WebViewInterface {

        @JavascriptInterface
        fun callOnNumber(phone: String) {
            // Calls from a page on another host are ignored. ACTION_DIAL only opens the dialer
            // with the number filled in, and nothing happens if no app can handle it.
            if (!isPageOnStartHost()) return
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }

        @JavascriptInterface
        fun onPageLoaded() {
            // Bridge calls arrive off the main thread. This coroutine resumes on the lifecycle
            // scope's main dispatcher and waits until the view is STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                val args by navArgs<DistributorWebViewArgs>()
                val url: String = args.url
                // For example, ".../pharma_distributor/orders" sets dirtyState to true, and any
                // url without that segment sets it to false.
                val isPharma = url.contains("/pharma_distributor")
                viewModel.dirtyState.update { isPharma }
            }
        }

        @JavascriptInterface
        fun openDeeplink(deeplink: String) {
            if (!isPageOnStartHost()) return
            sehatSathiNavigator.navigateUri(deeplink.toUri())
        }

        @JavascriptInterface
        fun openHelp() {
            // The help url comes from WebUrls and not from the page, and this method does not
            // check the host.
            val navigator = sehatSathiNavigator
            val agentHelpUrl = WebUrls.agentHelpUrl()
            val uri = Uri.parse(agentHelpUrl)
            navigator.navigateUri(uri)
        }

        @JavascriptInterface
        fun openInDefaultBrowser(url: String) {
            if (!isPageOnStartHost()) return
            CustomTabLauncher.openInBrowser(requireContext(), url)
        }

        @JavascriptInterface
        fun openInNativeBrowser(url: String) {
            if (!isPageOnStartHost()) return
            CustomTabLauncher.openWithBestBrowser(requireContext(),url)
        }

        @JavascriptInterface
        fun openWhatsappBusinessAccount(waLink: String) {
            if (!isPageOnStartHost()) return
            // setPackage limits the intent to that one package. If no activity there resolves it,
            // a toast is shown and nothing is launched.
            val waIntent = Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.whatsapp")
                data = Uri.parse(waLink)
            }

            val mgrSrvcAval = AppHelpers.resolveActivity(requireContext(), waIntent)
            if (mgrSrvcAval != null) {
                startActivity(waIntent)
            }
            if (mgrSrvcAval == null) {
                Toast.makeText(requireContext(), "App not installed", Toast.LENGTH_SHORT).show()
            }
        }

        @JavascriptInterface
        fun ssBack() {
            // Runs on the main thread once the view is STARTED. The backHandled check turns a
            // second ssBack into a no-op.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                if (backHandled != true) {
                    backHandled = true
                    NavigationHelper.navController(this@DistributorWebViewFragment).popBackStack()
                }
            }
        }
    }

    inner class CustomChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 and is mirrored straight into the progress bar.
            binding.progressBar.progress = newProgress
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // Kept until onFileSelected, onPageSelected or onCameraSelected completes it.
            // Returning true tells the WebView that the app will deliver the result later.
            this@DistributorWebViewFragment.filePathCallback = filePathCallback
            viewLifecycleOwner.lifecycleScope.launch {
                // The timestamp suffix gives each capture a distinct name, for example
                // "other_1700000000000".
                val name = "other_${System.currentTimeMillis()}"
                val directions = NavGraphDirections.Companion.toAddImageBottomSheet(
                    "others",
                    name,
                    CallerFragmentType.PARENT_FRAGMENT,
                    AddImageBottomSheet.imageMimeTypes
                )
                NavigationHelper.navController(this@DistributorWebViewFragment).navigateSafe(directions)
            }
            return true
        }
    }


    inner class CustomWebViewClient(val webView: WebView) : WebViewClient() {
        /**
         * Set by the error callbacks during a load, then read and reset in onPageFinished, so each
         * load is judged on its own.
         */
        private var mainFrameFailed = false

        init {
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            // An error earlier in the same load leaves pageLoaded false, so back skips the page
            // script.
            if (!mainFrameFailed) pageLoaded = true
            mainFrameFailed = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Set before any of the page's scripts can run. A null url gives a null host, which
            // blocks the host-checked bridge methods.
            pageHost = url?.toUri()?.host
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // After a main-frame load error, the back button pops this screen directly instead of
            // asking the page.
            if (request?.isForMainFrame == true) {
                mainFrameFailed = true
                pageLoaded = false
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // A main-frame 5xx response is an error page too, so the back button pops this screen
            // directly.
            if (request?.isForMainFrame == true && (errorResponse?.statusCode ?: 0) >= 500) {
                mainFrameFailed = true
                pageLoaded = false
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?,
        ): Boolean {
            if (request != null) {
                // Every navigation is reloaded in this same WebView with the request's headers.
                // Returning true cancels the original load, while a null request returns false and
                // the WebView proceeds.
                webView.loadUrl(request.url.toString(), request.requestHeaders)
            }
            return request != null
        }

    }

    override fun onDestroyView() {
        // The bridge is removed before destroy, and the flags are nulled so that late callbacks
        // see no loaded page and no pending chooser.
        binding.webView.removeJavascriptInterface("Android")
        binding.webView.destroy()
        backHandled = null
        pageLoaded = null
        filePathCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, including the first one, the page's resumed() script is called so the
        // page can refresh itself.
        binding.webView.evaluateJavascript("javascript:resumed()", null)
    }

}
