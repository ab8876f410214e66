/*
 * Shows a paged list of agent notifications with pull-to-refresh. Paging data from agentViewModel
 * is collected while the view is resumed and handed to a NotificationAdapter, which also gets the
 * view model shared with the parent fragment. The adapter's load states drive the refresh spinner
 * and the layoutVisible flag that the bound layout reads through setViewState.
 */
package com.alveza.mhcpanel.ui.notificationsandoffers.transactional

import androidx.lifecycle.lifecycleScope
import app.agentnotifications.AgentRepository as AgentViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import app.binding.AgentNotificationsBinding
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import kotlinx.coroutines.flow.collectLatest
import app.notification.list.NotificationAdapter
import app.notifications.NotificationsAndOffersViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class AgentNotificationsFragment : SehatSathiFragment<AgentNotificationsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val agentViewModel: AgentViewModel by viewModels { viewModelFactory }

    // Shared with the parent fragment
    private val notificationsViewModel: NotificationsAndOffersViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    var adapter: NotificationAdapter? = null

    override val isOmsOrdersScreen: Boolean
        get() = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AgentNotificationsBinding {
        val binding = DataBindingUtil.inflate<AgentNotificationsBinding>(
            inflater,
            R.layout.fragment_agent_notifications, container,
            false
        )
        // Ties the binding's LiveData updates to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.setViewState(agentViewModel)
        return binding
    }

    override fun initViews(binding: AgentNotificationsBinding, savedInstanceState: Bundle?) {
        // A new adapter is built on every view creation; the parent-scoped view model lets the
        // list items act on state the parent fragment also sees.
        adapter = NotificationAdapter(notificationsViewModel, agentViewModel)
        binding.notificationsRecycler.adapter = adapter
        // refresh() reloads the list from the start, including pages that already loaded.
        binding.refreshLayout.setOnRefreshListener {
            adapter?.refresh()
        }

        // Runs on every load-state change. The spinner follows only the refresh state, not append
        // loads. layoutVisible becomes true only once a refresh has finished with zero items; a
        // running or failed refresh sets it false.
        adapter?.addLoadStateListener { loadState ->
            this.binding?.refreshLayout?.isRefreshing = loadState.refresh is LoadState.Loading
            agentViewModel.layoutVisible.value = loadState.refresh is LoadState.NotLoading && adapter?.itemCount == 0
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, and
            // launchWhenResumed pauses collection while the view is below resumed.
            agentViewModel.notifications.collectLatest { adapter?.submitData(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter with the view; the listeners use safe calls, so they do nothing once
        // it is null.
        adapter = null
    }

}
