package com.alveza.mhcpanel.ui.dashboard.distributor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.DistributorDashboardBindingBase
import app.dashboard.DashboardViewModel
import app.earning.ui.FragmentObserver
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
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
            setViewModel(viewModel)
        }

    override fun initViews(binding: DistributorDashboardBindingBase, savedInstanceState: Bundle?) {
        viewModel.unreadCountState.observe(viewLifecycleOwner, FragmentObserver(this, 14))
    }
}
