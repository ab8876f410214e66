/*
 * Shows the page at the navigation argument's URL inside a WebView with JavaScript and DOM storage
 * enabled, and keeps a progress bar in step with page loading. Pages can call back() on the
 * JavaScript object "AlvezaAndroid" to pop this screen off the navigation stack, at most once per
 * view. The system back button first walks back through the WebView's history and pops the screen
 * only when there is none left. When the view is destroyed, the bridge is removed and the WebView
 * destroyed before the flag is reset.
 */
package com.alveza.mhcpanel.common_ui.webview.inappbrowser

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import buildinfo2.BuildUtils
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.databinding6.WebViewScreenBinding
import app.inappbrowser.InAppBrowserFragmentArgs
import app.inappbrowser.OpenUrlAction
import app.auth.model.NavigationHelper
import extensions.runIfDebug

class InAppBrowserFragment : SehatSathiFragment<WebViewScreenBinding>() {

    private val navArgs: InAppBrowserFragmentArgs by navArgs()
    /**
     * Null or false until the page asks to go back, then true, which blocks further pops from the
     * same view.
     */
    private var backRequested: Boolean? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewScreenBinding =
        DataBindingUtil.inflate<WebViewScreenBinding>(inflater, R.layout.fragment_in_app_browser, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }

    override fun initViews(binding: WebViewScreenBinding, savedInstanceState: Bundle?) {
        with(binding) {
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                }
                // Building this client makes the progress bar visible at once, before the first
                // page reports that it has started.
                webViewClient = PageWebViewClient(webView = this)
                webChromeClient = ProgressWebChromeClient()
                settings.domStorageEnabled = true
                addJavascriptInterface(WebViewInterface(), "AlvezaAndroid")
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            // A null URL argument throws IllegalArgumentException here, so the screen fails to set
            // up rather than showing a blank page.
            webView.loadUrl(requireNotNull(args.url))
        }

        BuildUtils.buildType.runIfDebug(OpenUrlAction(args.url, this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tying the callback to the view lifecycle removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()){
                binding.webView.goBack()
            }else{
                // Once disabled, this callback stops taking back presses, so later ones go to the
                // dispatcher's other callbacks.
                isEnabled = false
                NavigationHelper.findNavController(this@InAppBrowserFragment).popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        binding.webView.removeJavascriptInterface("AlvezaAndroid")
        binding.webView.destroy()
        // Resetting the flag lets a recreated view navigate back again.
        backRequested = null
        super.onDestroyView()
    }

    override val screenName: String
        get() = super.screenName + " - " + args.url

    val args: InAppBrowserFragmentArgs get() = navArgs

    inner class PageWebViewClient(val webView: WebView) : WebViewClient() {
        init {
            with(binding) {
                progressBar.isVisible = true
            }
        }

        // Every link is opened inside this WebView
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A non-null request returns true and is reloaded here with its original headers, so
            // the WebView doesn't load it itself; a null request returns false and the WebView's
            // default loading applies.
            return (request != null).also {
                if (it) webView.loadUrl(request!!.url.toString(), request.requestHeaders)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The binding may already be cleared when late callbacks arrive, so the safe call
            // skips the update instead of crashing.
            _binding?.progressBar?.isVisible = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            _binding?.progressBar?.isVisible = false
        }
    }

    inner class ProgressWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // WebChromeClient reports progress from 0 to 100.
            _binding?.progressBar?.progress = newProgress
        }
    }

    inner class WebViewInterface {
        @JavascriptInterface
        fun back() {
            // Methods marked @JavascriptInterface run off the main thread, so navigation is moved
            // into the view's lifecycle scope and waits until the fragment is resumed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                // Navigates back only once, however often the page asks
                if (backRequested != true) {
                    // The flag is set before popping, so a second queued request sees true and
                    // does nothing.
                    backRequested = true
                    NavigationHelper.findNavController(this@InAppBrowserFragment).popBackStack()
                }
            }
        }
    }
}
