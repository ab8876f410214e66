/*
 * Shows the About screen by inflating its layout bound to the AgentSession view model, with this
 * fragment as presenter. The terms and privacy pages open in the in-app browser. Each legal link
 * picks its URL by whether localeManager reports English, wraps it with WebUrls.inAppBrowserUrl
 * and navigates to the resulting Uri.
 */
package com.alveza.mhcpanel.feature_profile.ui.about

import app.agent.AgentSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import buildinfo2.BuildUtils
import com.alveza.image_marker.ForwardingClickListener
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.mhcpanel.base.utils.extensions.BuildType
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.cropimage.ViewClickListener
import app.databinding4.FragmentAboutBaseBinding
import javax.inject.Inject
import legal.LegalLinkListener
import legal.LegalUrls
import app.deeplink.navigateUri
import app.link.WebUrls
import viewmodel.ViewModelFactory

class AboutFragment : SehatSathiFragment<ViewDataBinding>(), LegalLinkListener {

    /**
     * Created lazily through viewModelFactory on first access, which createBinding triggers, so
     * injection must have run by then.
     */
    val viewModel: AgentSession by viewModels(factoryProducer = { viewModelFactory })

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onTermsClicked() {

        // Any locale other than English gets termsHiUrl. The chosen URL is wrapped for the in-app
        // browser before being parsed into a Uri.
        val termsUri = WebUrls
            .inAppBrowserUrl(
                if (localeManager.isEnglish()) {
                    LegalUrls.termsUrl
                } else {
                    LegalUrls.termsHiUrl
                }
            )
            .toUri()

        sehatSathiNavigator.navigateUri(termsUri)
    }

    override fun onPrivacyClicked() {

        // Uses the same locale choice as onTermsClicked, applied to the privacy pages.
        val privacyUri = WebUrls
            .inAppBrowserUrl(
                if (localeManager.isEnglish()) {
                    LegalUrls.privacyUrl
                } else {
                    LegalUrls.privacyHiUrl
                }
            )
            .toUri()

        sehatSathiNavigator.navigateUri(privacyUri)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return DataBindingUtil.inflate<FragmentAboutBaseBinding>(
            inflater,
            com.alveza.mhcpanel.feature_profile.R.layout.fragment_about,
            container,
            false
        )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@AboutFragment.viewModel)

                // Inside apply a plain this is the binding, so the label is needed to pass the
                // fragment as presenter.
                setPresenter(this@AboutFragment)
            }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {

        // The cast always holds, since createBinding inflates a FragmentAboutBaseBinding.
        binding as FragmentAboutBaseBinding

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 9))

        // The extra entries are only offered on debug and staging builds.
        val buildType = BuildUtils.buildType
        if (buildType != BuildType.DEBUG && buildType != BuildType.STAGING) {

            // GONE also removes the container from layout, and in these builds neither copy text
            // gets a listener.
            binding.tokenInfoContainer.visibility = View.GONE
        } else {

            binding.fcmTokenCopyText.setOnClickListener(ForwardingClickListener(this, 13))
            binding.fiamInstallCopyText.setOnClickListener(ViewClickListener(this, 10))
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
