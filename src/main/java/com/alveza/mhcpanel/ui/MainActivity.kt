/*
 * Hosts the main navigation graph and sends every incoming link to a destination, whether it comes
 * from a notification payload, a OneLink, a Firebase dynamic link, a deferred app link or a
 * navigator event. It also reacts to view model streams for logout, sign-in, messages and in-app
 * updates. In onCreate the graph is inflated while the intent's data is hidden. Then
 * interceptNotification may replace that data with a notification's link, and handleIncomingIntent
 * consumes it through handleDeepLink. The intent's data is the shared hand-off between these
 * steps, so interceptNotification must run before handleIncomingIntent.
 */
package com.alveza.mhcpanel.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.Slide
import androidx.core.app.ActivityCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.analytics.AnalyticsTracker
import app.navigation.navigateSafe
import attribution.AppsFlyerDeepLinkListener
import com.appsflyer.AppsFlyerLib
import com.facebook.applinks.AppLinkData
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiRechargeActivity
import com.alveza.mhcpanel.data.models.payload.NotificationPayload
import com.alveza.mhcpanel.data.models.payload.toAgenNotification
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.navigation.R as NavR
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.binding.FragmentViewBinding
import app.deeplink.DeeplinkEvent
import app.deeplink.DeeplinkNavigator
import app.deeplink.DeeplinkResolver
import app.deeplink.NavOptionsSingleTopBuilder
import app.storage2.BundleJsonConverter
import javax.inject.Inject
import ui.keyboard.ActivityViewHolder
import ui.keyboard.DetachListener
import ui.keyboard.KeyboardHeightListener
import ui.keyboard.LayoutResizer
import ui.keyboard.RemoveListenerAction
import ui.keyboard.TransitionHolder
import kotlinx.coroutines.launch
import app.injection5.LiveEventObserver
import app.main.NavDestinationListener
import app.main.DeviceIntegrityUtils
import app.main.MainViewModel
import app.notification2.DeepLinkResolver
import timber.log.Timber
import viewmodel.ViewModelFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MainActivity : SehatSathiRechargeActivity() {

    lateinit var binding: FragmentViewBinding
    var navController: NavController? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var deeplinkValidator: DeeplinkResolver

    @Inject
    lateinit var reporter: AnalyticsTracker

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var sehatSathiNavigator: DeeplinkNavigator

    val viewModel: MainViewModel by viewModels { viewModelFactory }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory and the other injected fields
        // exist before the view model or any restored fragment is touched.
        AndroidInjection.inject(this)

        // Passing 0 as both animation resources means no enter or exit animation.
        overridePendingTransition(DEFAULT_ANIMATION_SCALE, DEFAULT_ANIMATION_SCALE) //for disabling activity animation

        // The splash screen must be installed before the content view is set.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<FragmentViewBinding>(this, R.layout.activity_main).apply {
            lifecycleOwner = this@MainActivity
            viewState = viewModel
        }

        // The NavHostFragment is found through the binding root's id, and the cast throws if that
        // container holds anything else.
        val navHostFragment = (supportFragmentManager.findFragmentById((binding.rootView.id)) as NavHostFragment)
        val controller = navHostFragment.navController
        navController = controller
        // Setting a graph makes NavController handle the activity intent's deep link by itself.
        // The data is cleared around the inflate so the link goes only through
        // handleIncomingIntent and its resolver.
        val data = intent.data
        intent.data = null
        controller.graph = controller.navInflater.inflate(R.navigation.nav_graph_main_activity)
        intent.data = data

        // This must run first, because it can overwrite intent.data with the notification's deep
        // link before that data is consumed.
        interceptNotification(intent)
        handleIncomingIntent()
        setUpKeyboardTransitions()
        listenForMessages()
        listenForInAppUpdate()
        fetchDeferredAppLink()
        listenForNavigationEvents()
        navController?.addOnDestinationChangedListener(NavDestinationListener(this))
        listenToAppEvents()
        AppsFlyerLib.getInstance().subscribeForDeepLink(AppsFlyerDeepLinkListener(this))
    }

    private fun setUpKeyboardTransitions() {
        val view = window.decorView as ViewGroup
        val contentView = view.findViewById<ViewGroup>(android.R.id.content)!!
        // This assumes the content view has two ViewGroup ancestors. The cast throws if it does
        // not.
        val rootView = ((contentView.parent as ViewGroup).parent as ViewGroup)
        val activityViewHolder = ActivityViewHolder(view, rootView, contentView)
        // Configures the shared transition object with five transition types, a 300 ms duration
        // and a fast-out-slow-in curve.
        TransitionHolder.transition.apply {
            addTransition(AutoTransition())
            addTransition(ChangeClipBounds())
            addTransition(ChangeBounds())
            addTransition(Slide())
            addTransition(ChangeImageTransform())
            setDuration(300L)
            setInterpolator(FastOutSlowInInterpolator())
        }

        val layoutResizer = LayoutResizer(activityViewHolder)
        val keyboardHeightListener = KeyboardHeightListener(activityViewHolder, layoutResizer)
        // The keyboard height listener runs before every draw of the decor view and passes height
        // changes to layoutResizer.
        view.viewTreeObserver.addOnPreDrawListener(keyboardHeightListener)
        val removeListenerAction = RemoveListenerAction(activityViewHolder, keyboardHeightListener)
        // When the decor view detaches, the DetachListener is given the action that holds the
        // pre-draw listener.
        view.addOnAttachStateChangeListener(DetachListener(removeListenerAction))
    }

    private fun interceptNotification(intent: Intent?) {
        val bundle = intent?.extras
        // All extras are turned into JSON and parsed as a payload. Any parse failure is logged and
        // treated as no notification at all.
        val notificationPayload: NotificationPayload? = if (bundle != null) {
            try {
                val jsonString = BundleJsonConverter.bundleToJson(bundle).toString()
                Gson().fromJson<NotificationPayload>(jsonString, object : TypeToken<NotificationPayload>() {}.type)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        } else {
            null
        }

        try {
            // The check is silent == false, so a payload whose silent flag is null is treated as
            // silent and ignored.
            if (notificationPayload != null && notificationPayload.silent == false) {
                viewModel.parseNotification(notificationPayload.toAgenNotification())
                val alternateDeeplinkUrl = DeepLinkResolver.resolveDeepLink(notificationPayload.action, notificationPayload)
                // Replacing the data means the later handleIncomingIntent routes to the
                // notification's resolved link and not to whatever data the intent carried.
                intent?.data = alternateDeeplinkUrl
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Locks on the activity, since both onCreate and onNewIntent call this method.
     */
    @Synchronized
    private fun handleIncomingIntent() {
        // A copy is handed to AppsFlyer, so clearing the original intent's data below does not
        // affect it.
        val i2 = Intent(intent)

        // Any host containing "onelink" counts. Such links are also skipped inside handleDeepLink.
        val isOneLink = i2.data?.host?.contains("onelink") ?: false

        if (isOneLink) {
            AppsFlyerLib.getInstance().performOnDeepLinking(i2, this)
        }

        val navigateDeeplink: (Uri) -> Unit = { uri ->
            handleDeepLink(uri)
            if (!viewModel.hasSession()) {
                val rawUrl = uri.toString()
                val phone = rawUrl.takeIf {
                    it.contains(BECOME_SEHAT_SATHI_PREFIX)
                }?.split(BECOME_SEHAT_SATHI_PREFIX)?.getOrNull(1)
                viewModel.setPhoneNumber(phone)
            }
            incrementStatCounter(intent?.extras)
        }

        // The data is cleared before navigating, so a later call with the same intent does
        // nothing.
        intent.data?.let {
            intent.data = null
            navigateDeeplink(it)
        }
    }

    //this method adds deeplink stat click to BE if opsnid is present in payload
    private fun incrementStatCounter(extra: Bundle?) {
        extra?.run {
            // getLong returns 0 when the key is absent, so 0 means there is no id to count.
            val logoParentId = getLong("opsnid")
            if (logoParentId != 0L) {
                lifecycleScope.launch { viewModel.incrementStatCounterTaskUseCase(RequestIncrementStatCounter(logoParentId, "clicked")) }
            }
            // Removes the key from the bundle passed in, whether or not a counter request was
            // sent.
            remove("opsnid")
        }
    }

    fun handleDeepLink(uri: Uri) {
        // OneLink URIs are left to the AppsFlyer deep-link listener.
        val isOneLinkURI = uri.host?.contains("onelink") ?: false
        if (isOneLinkURI) return
        var destination = uri

        lifecycleScope.launch {
            if (uri.toString().contains(DYNAMIC_LINK_PREFIX)) {
                // A dynamic link that Firebase cannot resolve falls back to the original URI.
                destination = getUriFromFirebaseLink(uri) ?: uri
            }

            destination = deeplinkValidator.resolveDeeplink(destination, this@MainActivity)

            // Links the graph knows are opened single-top. Any other link is handed to the
            // navigator.
            if (navController?.graph?.hasDeepLink(destination) == true) {
                navController?.navigate(destination, navOptions(NavOptionsSingleTopBuilder))
            } else {
                sehatSathiNavigator.canNavigate(destination)
            }
        }
    }

    // Resolves a Firebase dynamic link to its target; null when it cannot be resolved
    private suspend fun getUriFromFirebaseLink(dynamicLink: Uri?): Uri? = suspendCoroutine { continuation ->
        if (dynamicLink == null) {
            continuation.resume(null)
        } else {
            // The coroutine resumes once, from either the success or the failure listener. A
            // success with no data also gives null.
            FirebaseDynamicLinks.getInstance().getDynamicLink(dynamicLink).addOnSuccessListener { data ->
                continuation.resume(data?.link)
            }.addOnFailureListener {
                continuation.resume(null)
            }
        }
    }

    private fun listenToAppEvents() {
        // Only true values act: logout sends the user to login registration.
        viewModel.logoutState.observe(this, LiveEventObserver<Boolean> {
            if (it) {
                navController?.let { controller ->
                    controller.navigateSafe(ActionOnlyNavDirections(NavR.id.to_loginRegistration))
                }
            }
        })

        // A true sign-in event uses the guest route into login registration.
        viewModel.signInState.observe(this, LiveEventObserver<Boolean> {
            if (it) {
                navController?.let { controller ->
                    controller.navigateSafe(ActionOnlyNavDirections(NavR.id.guest_to_loginRegistration))
                }
            }
        })
    }

    private fun listenForMessages() {
        // Any message recreates the activity; the message text itself is not used.
        viewModel.message.observe(this, LiveEventObserver<String> {
            ActivityCompat.recreate(this)
        })
    }

    private fun listenForInAppUpdate() {
        lifecycleScope.launch {
            // Each emitted update info starts an immediate update flow. Failures, such as an info
            // that cannot start a flow, are only logged.
            viewModel.appUpdateState.collect {
                try {
                    appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this@MainActivity, APP_UPDATE_REQUEST_CODE)
                } catch (e: Exception) {
                    // The tag applies only to the next log call, the one just below.
                    Timber.tag(javaClass.simpleName)
                    Timber.d(e)
                }
            }
        }
    }

    private fun fetchDeferredAppLink() {
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData != null) {
                // The deferred target is stored on the intent, and super.onNewIntent is called
                // directly. That means this class's onNewIntent, and with it handleIncomingIntent,
                // is not run for this link.
                intent.data = appLinkData.targetUri
                super.onNewIntent(intent)
            }
        }
    }

    private fun listenForNavigationEvents() {
        lifecycleScope.launch {
            sehatSathiNavigator.eventFlow().collect { event ->
                if (event == DeeplinkEvent.Back) {
                    navController?.popBackStack()
                } else if (event == DeeplinkEvent.Up) {
                    navController?.navigateUp()
                } else if (event is DeeplinkEvent.Navigate) {
                    // Navigate events go through the same resolver and graph check as
                    // handleDeepLink, but they use the event's own nav options instead of
                    // single-top.
                    val uri = deeplinkValidator.resolveDeeplink(event.uri, this@MainActivity)
                    if (navController?.graph?.hasDeepLink(uri) == true) {
                        navController?.navigate(uri, navOptions(event.navOptions))
                    } else {
                        sehatSathiNavigator.canNavigate(uri)
                    }
                }
            }
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // setIntent must come first, since handleIncomingIntent reads the activity's intent
        // property.
        setIntent(newIntent)
        handleIncomingIntent()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any device integrity dialog when the activity pauses, so it is not left
        // showing.
        DeviceIntegrityUtils.alertDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()

        // Device integrity is checked again on each start, which means after every return to the
        // foreground.
        DeviceIntegrityUtils.checkDeviceIntegrity(this)
    }

    companion object {
        private const val DEFAULT_ANIMATION_SCALE = 0
        /**
         * The request code passed to the immediate update flow.
         */
        private const val APP_UPDATE_REQUEST_CODE = 689
        /**
         * The text before the referral code. Everything after it in a deep link is taken as the
         * phone number.
         */
        private const val BECOME_SEHAT_SATHI_PREFIX = "https://ssdl.example/becomeSehatSathi?refcode="
        private const val DYNAMIC_LINK_PREFIX = "https://dynamiclinks.example/"

        /**
         * Destination ids from the main graph, grouped by feature and public on the companion.
         */
        val subscriptionFragmentIds = listOf(R.id.subscriptionBlankFragment,
                R.id.subscriptionPlansFragment,
                R.id.subscriptionsComparisonFragment,
                R.id.subscriptionBenefitsFragment,
                R.id.subscriptionPostPurchaseFragment,
                R.id.selsaZaBottomSheet,
                R.id.zoomViewFragment)

        val walletFragmentIds = listOf(R.id.vpaOtpSuccessFailureFragment, R.id.walletSuccessFragment)

        val customerFragmentIds = listOf(R.id.insightsDetailsFragment, R.id.customerProfileFragment, R.id.customersFragment)

        val posterFragmentIds = listOf(R.id.obbeLixFragment, R.id.briroNexDashboardFragment, R.id.briroNexListingFragment, R.id.briroNexPreviewFragment, R.id.customPosterFragment)
    }
}
