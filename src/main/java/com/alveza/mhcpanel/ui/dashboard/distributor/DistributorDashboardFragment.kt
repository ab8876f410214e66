package com.alveza.mhcpanel.ui.dashboard.distributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import app.binding.DistributorDashboardBindingBase
import app.dashboard.DashboardViewModel
import app.earning.ui.FragmentObserver
import app.link.WebUrls
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.bumptech.glide.load.engine.g
import kotlinx.coroutines.launch
import links.launchUri
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The distributor agent's dashboard: the agent's name, rating and picture, with the unread
 * notification count on the toolbar.
 */
class DistributorDashboardFragment : SehatSathiFragment<DistributorDashboardBindingBase>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DistributorDashboardBindingBase =
        DataBindingUtil.inflate<DistributorDashboardBindingBase>(inflater, R.layout.fragment_distributor_dashboard, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@DistributorDashboardFragment.viewModel)
        }

    override fun initViews(binding: DistributorDashboardBindingBase, savedInstanceState: Bundle?) {
        val controller = (childFragmentManager.findFragmentById(R.id.nav_host_fragment_distributor_dashboard) as NavHostFragment).navController
        // The dashboard's screens, from the agent's home.
        controller.graph = controller.navInflater.inflate(R.navigation.nav_graph_pharmacy_dashboard).apply { setStartDestination(R.id.homeFragment) }
        binding.bottomNavigation.setupWithNavController(controller)
        viewModel.unreadCountState.observe(viewLifecycleOwner, FragmentObserver(this, 14))
        // The toolbar's help and notifications; its notifications item also carries the unread count.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.dashboard_help -> WebUrls.agentHelpUrl("MESSAGE_DASHBOARD")
                R.id.dashboard_notification -> "https://links.example/notifications"
                else -> null
            }?.launchUri(sehatSathiNavigator) != null
        }
        // Links that the main graph doesn't hold open in the dashboard's own graph.
        viewLifecycleOwner.lifecycleScope.launch {
            sehatSathiNavigator.navigateFlow().collect { binding.bottomNavigation.g(controller, it.uri, navOptions(it.navOptions)) }
        }
    }
}
