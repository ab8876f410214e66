/*
 * Hosts an FAQ web page in a WebView, loads whatever URL the view model publishes, and links the
 * page and the native app in both directions. The nested page client records main-frame load
 * failures. When a page finishes, it sets useWebBack, which decides whether the system back press
 * goes to the page's back() script or pops the navigation stack. On each finish it also pushes the
 * language, the agent id and the FAQ chosen in the navigation args into the page. Links on the FAQ
 * URL's scheme, host and port stay in the WebView, and other links are handed to an external
 * activity. The "Android" JavaScript bridge lets the page open a video player, dial, share,
 * navigate or leave, and video watch results return through onResult.
 */
package com.alveza.mhcpanel.common_ui.webview.faq

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import buildinfo.BuildConfigData
import app.databinding6.WebViewBinding2
import app.listeners3.FaqWebViewFragmentArgs
import app.listeners3.FaqWebViewViewModel
import app.link.WebUrls.inAppYouTubePlayerDialogUrl
import app.deeplink.navigateUri
import app.listeners2.BundleResultListener
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqWebViewFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    private val viewModel: FaqWebViewViewModel by viewModels { viewModeFactory }

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    @Inject
    lateinit var helper: BuildConfigData

    /**
     * Stops the bridge's back() from navigating up more than once per view; only a value of true
     * blocks it, so the null set in onDestroyView counts as not requested.
     */
    private var exitRequested: Boolean? = false
    /**
     * True only after a main-frame page finished with no main-frame error recorded; read by the
     * back-press callback.
     */
    private var useWebBack: Boolean? = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WebViewBinding2>(inflater, R.layout.fragment_faq_web_view, container, false)
            .also {
                // Binding to the view lifecycle stops bound data from updating the layout after
                // the view is destroyed.
                it.lifecycleOwner = viewLifecycleOwner
            }
    }

    override fun initViews(
        binding: ViewDataBinding,
        bundle: Bundle?
    ) {
        (binding as WebViewBinding2).webView.apply {
            // JavaScript and DOM storage are needed because the client calls page functions
            // through evaluateJavascript and the page calls back through the bridge.
            settings.javaScriptEnabled = true
            // The client gets the WebView itself so shouldOverrideUrlLoading can reload
            // same-origin links with the original request headers.
            webViewClient = FaqWebViewClient(this)
            webChromeClient = ProgressChromeClient()
            settings.domStorageEnabled = true
            addJavascriptInterface(WebViewInterface(), "Android")
            overScrollMode = WebView.OVER_SCROLL_NEVER
        }

        viewModel.faqUrl.observe(viewLifecycleOwner) {
            (this.binding as WebViewBinding2).webView.loadUrl(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // After a good load the page's back() script handles the press, so leaving the screen
            // then depends on the page, for example by calling the bridge's back().
            if (useWebBack == true)
                (binding as WebViewBinding2).webView.evaluateJavascript("javascript:back()", null)
            else
                findNavController().navigateUp()
        }
    }


    override fun onDestroyView() {
        (binding as WebViewBinding2).webView.apply {
            // The bridge is removed before destroy so page scripts can no longer reach this
            // fragment once its view is gone.
            removeJavascriptInterface("Android")
            destroy()
        }
        exitRequested = null
        useWebBack = null
        super.onDestroyView()
    }

    override val screenName: String
        get() = "${javaClass.simpleName} - ${viewModel.faqUrl.value}"

    private fun isFaqOrigin(uri: Uri?): Boolean {
        val base = viewModel.faqUrl.value?.let { Uri.parse(it.toString()) } ?: return false
        return uri != null &&
            uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true) &&
            uri.port == base.port
    }


    inner class FaqWebViewClient(private val webView: WebView) : WebViewClient() {

        /**
         * Set by either error callback for a main-frame load, then read and cleared in
         * onPageFinished, so one failure affects only the next finish.
         */
        private var mainFrameFailed = false

        /**
         * Shows the progress bar as soon as the client is built, before the first onPageStarted.
         */
        init {
            (binding as WebViewBinding2).progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?
        ) {
            super.onPageFinished(view, url)
            (binding as WebViewBinding2).progressBar.visibility = View.GONE
            // Page functions exist only after load, so language and agent id are sent on every
            // finish; agentUserId is inserted unquoted, as a script literal.
            val language = if (localeManager.isEnglish()) "english" else "hindi"
            (binding as WebViewBinding2).webView.evaluateJavascript(
                "javascript:changeLanguage(`$language`)",
                null
            )
            (binding as WebViewBinding2).webView
                .evaluateJavascript(
                    "javascript:setAgentDetails(${viewModel.agentUserId})",
                    null
                )
            // Args are read on every finish, so each reload reopens the same FAQ.
            val args = navArgs<FaqWebViewFragmentArgs>().value
            // A blank category still opens the FAQ when an id is given
            if (args.category.isNullOrBlank()) {
                // Example: category "" with faqId "12" gives openFaqById(``,`12`,…); with faqId
                // null nothing is called; category "pay" always calls it, and a null faqId is
                // written as `null`.
                if (args.faqId.isNullOrBlank().not()) {
                    (binding as WebViewBinding2).webView
                        .evaluateJavascript(
                            "openFaqById(`${args.category}`,`${args.faqId}`,${args.playVideo})",
                            null
                        )
                }
            } else {
                (binding as WebViewBinding2).webView
                    .evaluateJavascript(
                        "openFaqById(`${args.category}`,`${args.faqId}`,${args.playVideo})",
                        null
                    )
            }
            // Example: a main-frame 503 sets the flag, this finish makes useWebBack false and
            // clears the flag, and the next good load makes it true again.
            useWebBack = !mainFrameFailed
            mainFrameFailed = false
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            (binding as WebViewBinding2).progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Subresource errors are ignored; only the page itself decides back handling.
            if (request?.isForMainFrame == true) {
                mainFrameFailed = true
                useWebBack = false
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Only 5xx counts, so a 404 page still counts as loaded; a missing response reads as 0
            // and is ignored.
            if (request?.isForMainFrame == true && (errorResponse?.statusCode ?: 0) >= 500) {
                mainFrameFailed = true
                useWebBack = false
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Any non-null request is claimed; an external link with no activity to handle it is
            // dropped silently. A null request returns false and the WebView loads it itself.
            return request?.run {
                if (isFaqOrigin(url)) {
                    webView.loadUrl(url.toString(), requestHeaders)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    if (intent.resolveActivity(requireContext().packageManager) != null) {
                        startActivity(intent)
                    }
                }
                true
            } ?: false
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        /**
         * Mirrors the page load progress, 0 to 100, into the progress bar.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            (binding as WebViewBinding2).progressBar.progress = newProgress
        }
    }

    /**
     * Methods are called from page JavaScript on a WebView thread, not the main thread.
     */
    inner class WebViewInterface {
        @JavascriptInterface
        fun playVideo(category: String, faqId: String, videoId: String) {
            // The category is ignored; the video and FAQ ids form the in-app player address.
            viewModel.sehatSathiNavigator.navigateUri(
                inAppYouTubePlayerDialogUrl(videoId, faqId).toUri()
            )
        }

        @JavascriptInterface
        fun callHelpAndSupport(helpLineNo: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            // The number is appended as given; the resolveActivity check skips dialing when no
            // dialer exists.
            val uri = "tel:" + helpLineNo
            intent.data = Uri.parse(uri)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }

        @JavascriptInterface
        fun updatePaymentDetails() {
            viewModel.sehatSathiNavigator.navigateUri(
                "https://links.sehat.example/updateBankDetails".toUri()
            )
        }

        @JavascriptInterface
        fun back() {
            // Moves the work onto the view lifecycle's main thread and waits until resumed; the
            // flag makes repeated calls navigate up only once.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (exitRequested == true) return@launchWhenResumed
                exitRequested = true
                findNavController().navigateUp()
            }
        }

        @JavascriptInterface
        fun share(message: String, whatsApp: Boolean) {
            // WhatsApp is targeted by package and a toast reports when it is missing; a plain
            // share with no handler does nothing.
            if (whatsApp) {
                Intent(Intent.ACTION_SEND).apply {
                    setPackage("com.whatsapp")
                    type = "text/plain"
                    if (requireContext().packageManager.resolveActivity(this, 0) != null) {
                        putExtra(Intent.EXTRA_TEXT, message)
                        startActivity(this)
                    } else
                        Toast.makeText(requireContext(), "WhatsApp not installed", Toast.LENGTH_SHORT).show()
                }
            } else {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    if (resolveActivity(requireContext().packageManager) != null) {
                        putExtra(Intent.EXTRA_TEXT, message)
                        startActivity(this)
                    }
                }
            }
        }
    }

    override fun onResult(bundle: Bundle) {
        (bundle.getFloat("WATCH_PERCENTAGE") to bundle.getString("WATCH_FAQ_ID")).apply {
            second?.run {
                val percentage = first.toInt()
                // Only earning-step videos watched at least halfway are reported
                if (percentage >= 50 && startsWith("HTE_EARN_STEP_")) {
                    // Runs in the view model's scope so the report can finish after this view is
                    // gone.
                    viewModel.viewModelScope.launch {
                        viewModel.updateVideoDetails(this@run, percentage)
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
