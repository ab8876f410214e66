package com.alveza.mhcpanel.ui.dashboard.pharmacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.PharmacyDashboardBinding
import app.dashboard.DashboardViewModel
import app.earning.ui.FragmentObserver
import com.alveza.image_marker.ClickDispatcher2
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The pharmacy agent's dashboard: the agent's header and a bottom navigation over the nested
 * graph, whose orders tab carries the count of ongoing online orders as its badge.
 */
class PharmacyDashboardFragment : SehatSathiFragment<PharmacyDashboardBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: DashboardViewModel by viewModels { viewModelFactory }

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
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
