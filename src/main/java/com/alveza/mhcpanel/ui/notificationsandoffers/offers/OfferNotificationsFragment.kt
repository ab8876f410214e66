/*
 * Shows the offers page of the notifications pager as a list fed by OfferNotificationViewModel's
 * offers. The list adapter gets the parent-scoped NotificationsAndOffersViewModel, so it works on
 * the same instance whose events the host fragment observes. The adapter reference is held only
 * from initViews until onDestroyView.
 */
package com.alveza.mhcpanel.ui.notificationsandoffers.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.binding.OfferNotificationsBinding as FragmentOfferNotificationsBinding
import javax.inject.Inject
import app.notifications.ui.NotificationAdapter
import app.notifications.NotificationsAndOffersViewModel
import app.notifications.offers.OfferNotificationViewModel
import viewmodel.ViewModelFactory

class OfferNotificationsFragment : SehatSathiFragment<ViewDataBinding>() {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val offersViewModel: OfferNotificationViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the parent fragment, which hosts this page as a child through
     * FragmentStateAdapter. The lookup therefore returns the parent's existing instance instead of
     * creating a new one.
     */
    private val notificationsViewModel: NotificationsAndOffersViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )
    var adapter: NotificationAdapter? = null

    override val isOmsOrdersScreen: Boolean
        get() = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding: FragmentOfferNotificationsBinding =
            DataBindingUtil.inflate<FragmentOfferNotificationsBinding>(
                inflater,
                R.layout.fragment_offer_notifications, container, false
            )
        binding.setLifecycleOwner(getViewLifecycleOwner())
        binding.setViewModel(offersViewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val bind = binding as FragmentOfferNotificationsBinding
        val adapter = NotificationAdapter(notificationsViewModel)
        this.adapter = adapter
        bind.recyclerView.setAdapter(adapter)
        // Uses the field rather than the local, so once onDestroyView has cleared it, an emission
        // skips submitList instead of reaching a released adapter.
        offersViewModel.offers.observe(getViewLifecycleOwner()) { offers ->
            this.adapter?.submitList(offers)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }
}
