/*
 * Runs the home dashboard screen: it inflates a data-bound layout, fills a vertical list through a
 * dashboard adapter, hosts a Compose view and handles the clicks that the adapter passes back
 * through the listener interfaces this fragment implements. Setup is split between initViews,
 * which wires the views and may send an install report or open a verification link, and
 * onActivityCreated, which attaches the ViewModel's event streams and the back-press callback.
 * Most state sits in the shared HomeViewModel, including the refreshing, first-launch and
 * screen-active flags. Each observer and collector is tied to viewLifecycleOwner, so each one ends
 * when the view is destroyed.
 */
package com.alveza.mhcpanel.feature_home.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welvivik.customerdetail.LiveDataObserver
import app.databinding5.HomeFragmentBinding
import app.deeplink.navigate
import app.deeplink.navigateUri
import app.di5.AppUpdateSnackbarHandler
import app.di5.GlideRequestHandler
import app.di5.HomeContentHost
import app.di5.HomeScrollListener
import app.di5.FetchShareMessageDataCoroutine
import app.di5.HomeViewModel
import app.di5.ShowToastOnBackPressCoroutine
import app.di5.trackDeviceInfoEvent
import app.help.ClickHandler
import app.injection5.LiveEventObserver
import app.settings.SettingsStore
import app.snackbar.SnackbarHelper
import app.storage2.BundleJsonConverter
import app.ui.animation.DashboardAdapter
import app.ui.animation.StoreFeatureAdapter2
import app.ui3.CustomTabLauncher
import app.ui3.hideKeyboard
import app.ui3.shareMessage
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import analytics2.AnalyticsTracker
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import viewmodel.ViewModelFactory

class HomeFragment : SehatSathiFragment<ViewDataBinding>(),
    DashboardAdapter.BadhaoActionListener,
    DashboardAdapter.FeatureActionListener,
    DashboardAdapter.DetailedActionListener,
    DashboardAdapter.ManageStoreListener {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var sehatSathiConfig: BuildConfigData
    lateinit var adapter: DashboardAdapter
    @Inject lateinit var agentPreferences: SettingsStore
    @Inject lateinit var firebaseAnalytics: AnalyticsTracker

    /**
     * The viewModels delegate builds the ViewModel lazily on first access using viewModelFactory,
     * so injection must finish before any member below touches viewModel.
     */
    val viewModel: HomeViewModel by viewModels { viewModelFactory }

    override fun onDetailedActionClick(link: String?) {
        if (link.isNullOrBlank()) {
            return
        }
        CustomTabLauncher.openWithBestBrowser(requireContext(), "https://$link")
    }

    override fun onDetailedActionViewed() {
        sehatSathiAnalytics.trackMedicalStoreWebpageShared()
        // Runs in viewModelScope rather than the view's scope, so the fetch continues if the view
        // is torn down while it runs.
        viewModel.viewModelScope.launch {
            FetchShareMessageDataCoroutine(viewModel)()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            com.alveza.mhcpanel.feature_home.R.layout.fragment_home,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData used inside the layout bindings update the
        // views and stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // The cast requires fragment_home to generate HomeFragmentBinding; any other binding class
        // throws ClassCastException here.
        return (viewBinding as HomeFragmentBinding).apply {
            setState(viewModel)
        }
    }

    override fun initViews(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?
    ) {
        binding as HomeFragmentBinding
        // Reports install attribution data
        val buildConfig = viewModel.agentPreferences.remoteConfig
        // The install report is sent only while the agent is not yet migrated and a remote config
        // map exists; keys absent from that map are put in as null values.
        if (viewModel.agentPreferences.isMigrated.not() && buildConfig != null) {
            val eventParams = mapOf(
                "af_status" to buildConfig["af_status"],
                "media_source" to buildConfig["media_source"],
                "campaign" to buildConfig["campaign"],
                "advertising_id" to buildConfig["advertising_id"],
                "is_retargeting" to buildConfig["is_retargeting"]
            )
            val headerParams = JSONObject(eventParams).toString()
            val event = RequestAgentReportEvent(
                eventName = "track_install_info",
                payload = headerParams,
                appVersionCode = viewModel.buildConfig.versionCode
            )
            viewModel.viewModelScope.launch {
                viewModel.trackDeviceInfoEvent(event)
            }
        }

        // Snackbar messages from the ViewModel's toast stream are shown in this layout's snackBar
        // view.
        SnackbarHelper.observeSnackbarMessages(this, viewModel.toastEventLiveData, binding.snackBar)

        // The fragment itself is passed as each of the listener interfaces it implements, so
        // adapter item clicks come back to the override methods below.
        adapter = DashboardAdapter(
            viewModel,
            viewLifecycleOwner,
            StoreFeatureAdapter2(
                viewModel,
                this,
                viewLifecycleOwner
            ),
            this,
            this,
            this,
            this,
            viewModel.floatingSnackbarHeight
        )
        binding.list.adapter = adapter

        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.layoutManager = linearLayoutManager
        // The scroll listener reads positions from the same layout manager the list uses, so both
        // must stay the same instance.
        val homeScrollListener = HomeScrollListener(linearLayoutManager, this)
        binding.list.addOnScrollListener(homeScrollListener)

        binding.composeView.apply {
            // Disposing the composition with the view tree's lifecycle keeps the Compose content
            // from outliving the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeContentHost(this@HomeFragment).invoke()
            }
        }

        binding.title.setOnClickListener(
            ClickHandler(this, 7)
        )

        val profileApproved = viewModel.getAgent.profileApproved
        val verificationAnimPlayed = viewModel.getAgent.verificationAnimPlayed
        val termsAccepted = agentPreferences.isTermsAccepted
        // The verification animation link is opened only when all three hold: the profile is
        // approved, the animation has not played, and the terms are not yet accepted.
        if (profileApproved && !verificationAnimPlayed && !termsAccepted) {
            val uri = Uri.parse("https://links.app.example/verifiedAnimation")
            viewModel.sehatSathiNavigator.navigateUri(uri)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.errorEventLiveData.observe(
            viewLifecycleOwner,
            LiveEventObserver(GlideRequestHandler(this))
        )

        viewModel.navigationEventLiveData.observe(
            viewLifecycleOwner,
            LiveEventObserver(AppUpdateSnackbarHandler(this))
        )

        viewModel.dashboardItemsLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(this, 1)
        )

        // repeatOnLifecycle cancels collection when the view stops and restarts it on start, so
        // share messages are handled only between start and stop.
        val shareMessageFlow = viewModel.shareMessageFlow.asSharedFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageFlow.collect { shareMessage(it) }
            }
        }

        // While the flag is set, back press only shows a hint; otherwise the callback steps aside
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The flag is read on every back press, so the ViewModel can switch between the hint
            // and normal back handling at any time.
            if (viewModel.isScreenActive) {
                Toast.makeText(
                    requireContext(),
                    com.alveza.mhcpanel.feature_home.R.string.home_back_press_msg,
                    Toast.LENGTH_SHORT
                ).show()
                lifecycleScope.launch {
                    ShowToastOnBackPressCoroutine(this@HomeFragment)()
                }
            } else {
                // Disabling this callback before re-dispatching the press sends it to the next
                // handler instead of looping back here; nothing in this class enables it again, so
                // later presses skip it for the rest of this view's life.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /** Shares the dashboard's message on WhatsApp; a null message is skipped. */
    private fun shareMessage(shareMessageViewState: ShareMessageViewState?) {
        shareMessageViewState ?: return
        shareMessage(
            shareMessageViewState = shareMessageViewState,
            preferredPackage = "com.whatsapp",
            authority = "${sehatSathiConfig.applicationId}.provider",
            updateErrorMessage = viewModel::showMessageToast
        )
    }

    /**
     * Paired with onResume: the refreshing flag is true whenever the screen is paused and false
     * again once it resumes.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isRefreshingLiveData.value = true
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        viewModel.isRefreshingLiveData.value = false
        // The flag lives in the ViewModel, so it survives configuration changes and the floating
        // snackbar is fetched once per ViewModel rather than on every resume.
        if (viewModel.isFirstLaunch) {
            viewModel.fetchFloatingSnackbar()
            viewModel.isFirstLaunch = false
        }
    }

    override fun onBadhaoAction(
        deeplink: String?,
        url: String
    ) {
        // The deeplink argument is unused here; only url is opened.
        CustomTabLauncher.openWithBestBrowser(requireContext(), url)
    }

    override fun onFeatureAction(
        deeplink: String,
        eventName: String?,
        eventData: String?,
        analyticsConfig: List<String>?
    ) {
        // Logs the event to each configured analytics provider
        if (!eventName.isNullOrBlank()) {
            // eventData must be valid JSON when it is not blank, because the JSONObject
            // constructor throws JSONException otherwise; blank data logs the event with a null
            // bundle.
            val requiredEventData = if (!eventData.isNullOrBlank())
                BundleJsonConverter.jsonToBundle(JSONObject(eventData))
            else null
            // A null config logs nothing, provider keys other than the three listed are ignored,
            // and a repeated key logs the same event again; "firebase" and "moengage" both go to
            // the same tracker through different methods.
            analyticsConfig?.forEach {
                when (it) {
                    "facebook" -> {
                        logFacebookEvent(eventName, requiredEventData)
                    }
                    "firebase" -> {
                        firebaseAnalytics.logEvent(eventName, requiredEventData)
                    }
                    "moengage" -> {
                        firebaseAnalytics.trackEvent(eventName, requiredEventData)
                    }
                }
            }
        }
        // The comparison ignores case, so this one link only logs analytics and is never
        // navigated; every other deeplink is parsed and opened.
        if (!deeplink.equals("https://links.app.example/openFlyyStats", true))
            sehatSathiNavigator.navigateUri(deeplink.toUri())
    }

    override fun onManageStoreAction() {
        // The manage-store action always opens the same fixed link and takes no parameters from
        // the clicked item.
        sehatSathiNavigator.navigate("https://links.app.example/belleRo")
    }

}
