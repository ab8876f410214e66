package com.alveza.mhcpanel.ui.dashboard.pharmacy

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.PharmacyDashboardBinding
import app.bodytag.util.BodyTagUtils
import app.dashboard.DashboardViewModel
import app.earning.ui.FragmentObserver
import app.injection5.LiveEventObserver
import app.patient.data.PatientDataStore
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import kotlinx.coroutines.launch
import pharmacy.dashboard.AnalyticsEventsHandler
import pharmacy.dashboard.PermissionDialogAction
import pharmacy.dashboard.observeAgentStatus
import pharmacy.dashboard.setUpBottomNavigation
import viewmodel.ViewModelFactory
import analytics2.AnalyticsTracker as EventsTracker
import javax.inject.Inject

/**
 * The pharmacy agent's dashboard: the agent's header and a bottom navigation over the nested
 * graph, whose orders tab carries the count of ongoing online orders as its badge.
 */
class PharmacyDashboardFragment : SehatSathiFragment<PharmacyDashboardBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    /** Sends the events that the agent's user properties name to MoEngage or Firebase. */
    @Inject
    lateinit var firebaseAnalyticHelper: EventsTracker

    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PharmacyDashboardBinding =
        DataBindingUtil.inflate<PharmacyDashboardBinding>(inflater, R.layout.fragment_pharmacy_dashboard, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

    override fun initViews(binding: PharmacyDashboardBinding, savedInstanceState: Bundle?) {
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_fragment_pharmacy_dashboard) as NavHostFragment
        val controller = navHost.navController
        controller.graph = controller.navInflater.inflate(R.navigation.nav_graph_pharmacy_dashboard)
        binding.bottomNavigation.setupWithNavController(controller)
        viewModel.orderCountState.observe(viewLifecycleOwner, FragmentObserver(this, 15))
        // The plans button shows only to agents without a subscription.
        binding.actionButton.setOnClickListener(ClickDispatcher2(this, 21))
        binding.profileImage.setOnClickListener(ClickDispatcher3(this, 26))
        // Links that the main graph doesn't hold open in the dashboard's own graph.
        viewLifecycleOwner.lifecycleScope.launch { setUpBottomNavigation(controller) }
        viewLifecycleOwner.lifecycleScope.launch { observeAgentStatus() }
        viewModel.userPropertiesEvents.observe(viewLifecycleOwner, LiveEventObserver(AnalyticsEventsHandler(this)))
        // The body tags (complaints, record tags) that the app ships fill the patient store while it holds none.
        if (PatientDataStore.getInstance().getEditableBodyTags() == null) viewModel.removeAndReEnterBodyTags(BodyTagUtils.readBodyTagJson(requireActivity()))
        // Once a dashboard, not on each return to it.
        if (!notificationsAsked) askForNotifications(showDialog = true).also { notificationsAsked = true }
    }

    private var notificationsAsked = false

    /**
     * Asks for the notification permission where the system needs one (Android 13 on) and the
     * agent has not granted it: at once, or, with [showDialog], after a dialog whose buttons ask
     * or open the app's settings.
     */
    fun askForNotifications(showDialog: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) return
        if (!showDialog) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notification_permission_title)
            .setMessage(R.string.notification_permission_message)
            .setPositiveButton(R.string.notification_permission_allow) { _, _ -> PermissionDialogAction(true, this)() }
            .setNeutralButton(R.string.notification_permission_settings) { _, _ -> PermissionDialogAction(false, this)() }
            .show()
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
