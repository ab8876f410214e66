/*
 * Hosts a two-tab pager of agent notifications and offer notifications, with a toolbar whose
 * navigation button goes back. createBinding inflates the layout and binds the fragment-scoped
 * NotificationsAndOffersViewModel. initViews then wires the pager adapter, the tab titles, a
 * page-change listener and observers for the view model's refresh and deep-link events. TAB_TITLES
 * is used by both the tab labels and screenName, so its order must match the pager's page order.
 * wasPaused links onPause, onResume and onDestroyView to decide when manual tracking runs.
 */
package com.alveza.mhcpanel.ui.notificationsandoffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.offers.OfferNotificationsFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.transactional.AgentNotificationsFragment
import app.binding.TabbedPagerBindingBase as FragmentNotificationsAndOffersBinding
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.notifications.DeepLinkClickHandler
import app.notifications.NoOpUnitLambda
import app.notifications.NotificationsAndOffersViewModel
import app.notifications.NotificationsPageChangeListener
import viewmodel.ViewModelFactory

class NotificationsAndOffersFragment : SehatSathiFragment<ViewDataBinding>() {

    companion object {
        /**
         * The index is the pager position: 0 is the notifications tab and 1 is the offers tab. A
         * position past the end would throw in screenName or in the tab label.
         */
        private val TAB_TITLES = listOf(
            R.string.notifications_fragment_notifications_title,
            R.string.notifications_fragment_offers_title
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val notificationsViewModel: NotificationsAndOffersViewModel by viewModels { viewModelFactory }
    /**
     * Has three states: false before any pause, true after a pause, and null once the view is
     * destroyed. Only true triggers tracking in onResume.
     */
    private var wasPaused: Boolean? = false

    override val isOmsOrdersScreen: Boolean
        get() = true

    override val screenName: String
        get() {
            // Reads the current pager page, so on page 1 the name becomes the base name, a space,
            // then the offers title. It needs a live binding and an attached context.
            val screenPosition =
                (binding as FragmentNotificationsAndOffersBinding).viewPager.getCurrentItem()
            val title = requireContext().getString(
                TAB_TITLES.get(screenPosition)
            )
            return super.screenName + " " + title
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<FragmentNotificationsAndOffersBinding>(
            inflater,
            R.layout.fragment_notifications_and_offers, container, false
        )
        binding.setLifecycleOwner(getViewLifecycleOwner())
        binding.setViewModel(notificationsViewModel)
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val bind = binding as FragmentNotificationsAndOffersBinding
        bind.viewPager.setAdapter(NotificationsAndOffersFragment.NotificationsPagerAdapter(this))
        // Attached only after setAdapter, because the mediator needs the pager's adapter when it
        // attaches.
        TabLayoutMediator(
            bind.tabLayout, bind.viewPager
        ) { tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()
        bind.viewPager.registerOnPageChangeCallback(NotificationsPageChangeListener(this))
        bind.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        notificationsViewModel.refreshEvents.observe(
            getViewLifecycleOwner(),
            LiveEventObserver(NoOpUnitLambda())
        )
        notificationsViewModel.deepLinkEvents.observe(
            getViewLifecycleOwner(),
            LiveEventObserver(DeepLinkClickHandler(this))
        )
    }

    override fun onDestroyView() {
        wasPaused = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation sees false, and a resume after the view is rebuilt sees
        // null. Only a return from a pause on the same view is tracked.
        if (wasPaused == true) {
            optManualTrack()
        }
    }

    class NotificationsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        private val fragments: List<Fragment>

        init {
            // Built once per adapter to set page order and count; createFragment makes a new instance by position.
            fragments = listOf(
                AgentNotificationsFragment(),
                OfferNotificationsFragment()
            )
        }

        override fun createFragment(position: Int): Fragment {
            // Each call builds a new page, and any position other than 0 gives the offers page.
            // The page count comes from the two-item list.
            return when (position) {
                0 -> AgentNotificationsFragment()
                else -> OfferNotificationsFragment()
            }
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
}
