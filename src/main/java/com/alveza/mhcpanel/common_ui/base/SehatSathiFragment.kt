/*
 * Base fragment that gets its data binding from the subclass's createBinding, keeps it from
 * onCreateView until onDestroyView, and passes it to initViews once the view exists. Screen views
 * go to the analytics tracker on resume, except for the OMS orders screen, and also through
 * onUpdate and optManualTrack. Facebook events are logged once the fragment is started.
 * setUpNoInternetConnectionSnackBar creates one snackbar per view and shows or hides it as the
 * connection's online flow changes; onDestroyView dismisses it and clears it so the next view can
 * set it up again.
 */
package com.alveza.mhcpanel.common_ui.base

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import network.monitor.NetworkStateCallback
import dagger.android.support.DaggerFragment
import app.dispatchers.AppCoroutineDispatchers
import app.analytics2.EventTracker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.paging.LanguageHelper
import logging.CrashLogger
import app.deeplink.DeeplinkNavigator
import app.snackbar.SnackbarHelper
import buildinfo.UpdateListener

abstract class SehatSathiFragment<V : ViewDataBinding> : DaggerFragment(), UpdateListener {
    /**
     * Non-null only between onCreateView and onDestroyView; read it through binding, which throws
     * outside that window.
     */
    protected var _binding: V? = null

    open val screenName: String = javaClass.simpleName

    var snackbar: Snackbar? = null

    @Inject
    lateinit var localeManager: LanguageHelper

    @Inject
    lateinit var sehatSathiAnalytics: AnalyticsTracker

    @Inject
    lateinit var sehatSathiNavigator: DeeplinkNavigator

    @Inject
    lateinit var fbAnalyticsHelper: EventTracker

    @Inject
    lateinit var pendingTracker: AppCoroutineDispatchers

    @Inject
    lateinit var connectionReceiver: NetworkStateCallback

    open val isOmsOrdersScreen: Boolean
        get() = this is OmsOrdersFragment

    override fun onResume() {
        super.onResume()
        // The OMS orders screen is not tracked on resume; its views reach the tracker only through
        // onUpdate or optManualTrack.
        if (!isOmsOrdersScreen){
            sehatSathiAnalytics.trackScreenViewed(screenName, requireActivity())
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: V = createBinding(inflater, container)
        this._binding = binding
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding getter is safe to use here because onCreateView has just stored the binding.
        initViews(binding, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, so any later binding access
        // throws instead of touching stale views.
        _binding = null
        // dismiss snackbar if shown
        snackbar?.let {
            if(it.isShown){
                it.dismiss()
            }
        }
        // Clearing the reference lets setUpNoInternetConnectionSnackBar run again for the next
        // view without hitting its duplicate check.
        snackbar = null
    }

    override fun onUpdate() {
        // launchWhenCreated holds the tracking call until the fragment is at least CREATED, so
        // requireActivity has an activity to return.
        lifecycleScope.launchWhenCreated {
            sehatSathiAnalytics.trackScreenViewed(screenName, requireActivity())
        }
    }

    fun optManualTrack() {
        lifecycleScope.launchWhenCreated {
            sehatSathiAnalytics.trackScreenViewed(screenName, requireActivity())
        }
    }

    fun logFacebookEvent(event: String, params: Bundle?) {
        // Runs only once the fragment is STARTED, and builds a new AppEventsLogger from the
        // current activity on each call.
        lifecycleScope.launchWhenStarted {
            fbAnalyticsHelper.logEvent(
                AppEventsLogger.newLogger(requireActivity()),
                event,
                params
            )
        }
    }

    val binding: V
        get() = requireNotNull(_binding)

    /** The binding, under the name that some screens call it by. */
    fun requireBinding(): V = binding

    abstract fun initViews(binding: V, savedInstanceState: Bundle?)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

    fun setUpNoInternetConnectionSnackBar(
        anchor: View,
        showIndefinitely: Boolean = true,
        retry: () -> Unit = {}
    ) {
        // Don't allow duplicate snackbars
        if (snackbar != null) {
            // Calling this a second time on the same view fails while a snackbar is held; the
            // field is reset only in onDestroyView.
            throw IllegalStateException("SnackBar Can only be setup once")
        }

        // viewLifecycleOwner used so the work is cancelled when the view is destroyed
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            try {
                // The snackbar appears only after a 500 ms pause, and the state check below runs
                // once that pause ends.
                delay(500)
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                    return@launchWhenCreated
                }
                // The snackbar's action calls the caller's retry lambda.
                snackbar = SnackbarHelper.showNoInternetSnackbar(
                    anchor,
                    showIndefinitely
                ) { retry() }
                val isOnlineFlow =
                    connectionReceiver.isOnline.asStateFlow()

                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    // Collects only while the view is STARTED, so the collection stops in the
                    // background and restarts from the flow's current value on return.
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        isOnlineFlow.collect { isOnline ->
                            when (!isOnline) {
                                true -> snackbar?.show()

                                else -> {
                                    when (snackbar?.isShown) {
                                        true -> {
                                            retry()
                                            snackbar?.dismiss()
                                        }

                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure during setup is logged and not rethrown, so the screen runs without
                // the snackbar.
                CrashLogger.d(e)
            }
        }
    }
}
