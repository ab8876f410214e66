/*
 * Hosts a two-tab pager of active and closed orders, with toolbar, toggle, back and help actions.
 * The binding is inflated as ActiveOrdersFragmentBinding, and each later use casts back to it.
 * initViews starts the order fetch, wires the pager and tabs, tracks the first screen view after a
 * post, and applies any pending page. View-model LiveData drive the image loading, the switch
 * reset, the page changes and the profile data. Page changes also arrive through onResult, and
 * isOnPause lets onResume repeat manual tracking only after a real pause.
 */
package com.alveza.mhcpanel.feature_oms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment
import app.oms.OmsImageLoadLambda
import app.oms.OmsOrdersViewModel
import app.oms.ToggleSwitchLambda
import app.oms.binding.ActiveOrdersFragmentBinding
import app.oms.PageChangeListener
import app.ui3.hideKeyboard
import app.listeners2.BundleResultListener
import app.snackbar.SnackbarHelper
import app.settings.SettingsStore
import app.link.WebUrls
import app.deeplink.navigate
import viewmodel.ViewModelFactory
import app.injection5.LiveEventObserver
import app.welvivik.sellcard.FragmentDataObserver
import app.cropimage.ActionClickListener
import app.ui.click.ClickDispatcher
import javax.inject.Inject

class OmsOrdersFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    @Inject
    lateinit var analyticsTracker: SettingsStore

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: OmsOrdersViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Built from the page shown, e.g. position 1 gives the base name followed by the closed orders
     * title.
     */
    override val screenName: String
        get() {
            val position = (binding as ActiveOrdersFragmentBinding).viewPager.currentItem
            val screenTitle = requireContext().getString(TAB_TITLES[position])
            return "${super.screenName} $screenTitle"
        }
    /**
     * Starts false, becomes true in onPause and null in onDestroyView. Only true triggers
     * optManualTrack.
     */
    private var isOnPause: Boolean? = false
    class OrdersPagerAdapter internal constructor(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        /**
         * Used only for the count of two. createFragment makes a new page on each call.
         */
        private val fragments: List<Fragment> = listOf(ActiveOrdersFragment(), ClosedOrdersFragment())
        /**
         * Position 0 gives active orders, and any other position gives closed orders.
         */
        override fun createFragment(position: Int): Fragment = if (position == 0) ActiveOrdersFragment() else ClosedOrdersFragment()
        override fun getItemCount(): Int = fragments.size
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ActiveOrdersFragmentBinding>(
            inflater,
            R.layout.fragment_oms_orders,
            container,
            false
        ).apply {
            // Without a lifecycle owner, the layout's LiveData bindings would not update.
            lifecycleOwner = viewLifecycleOwner
            setState(viewModel)
        }
    }
    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as ActiveOrdersFragmentBinding) {

            SnackbarHelper.observeSnackbarMessages(
                this@OmsOrdersFragment,
                viewModel.errorMessageLive,
                snackBar
            )
            viewModel.fetchOrders(isRefreshing = false)

            val adapter = OrdersPagerAdapter(fragment = this@OmsOrdersFragment)
            viewPager.adapter = adapter
            // Swiping is off, so pages change only through the tabs or by setting currentItem.
            viewPager.isUserInputEnabled = false
            // Tab titles are looked up by position, so TAB_TITLES must follow the adapter's page
            // order.
            val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = getString(TAB_TITLES[position])
            }
            tabLayoutMediator.attach()
            viewPager.registerOnPageChangeCallback(PageChangeListener(this@OmsOrdersFragment))

            // Runs after the queued work, then logs the same string screenName builds, using the
            // page current at that moment.
            viewPager.post {
                val position = viewPager.currentItem
                val screenTitle = requireContext().getString(TAB_TITLES[position])
                sehatSathiAnalytics.trackScreenViewed(
                    "${super.screenName} $screenTitle", requireActivity()
                )
            }

            toggleSwitch.setOnClickListener(ActionClickListener(this, this@OmsOrdersFragment, 1))

            backButton.setOnClickListener { activity?.onBackPressed() }

            // The toolbar opens the search over the orders.
            toolbar.setOnClickListener(ClickDispatcher(this@OmsOrdersFragment, 2))

            helpButton.setOnClickListener {
                WebUrls.agentHelpUrl(purpose = "ORDERS_SCREEN").let {
                    sehatSathiNavigator.navigate(it)
                }
            }

            // Jumps only when the view model holds a page that differs from the one shown. For
            // example, pendingPage 1 with current 0 calls selectPage(1), while null or 0 does
            // nothing.
            val current = viewPager.currentItem
            viewModel.pendingPage?.let {
                if(current != it) {
                    viewModel.selectPage(it)
                }
            }

        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, so each new view registers fresh ones that stop with
        // that view.
        with(viewModel){
            shopProfileResult.observe(viewLifecycleOwner, LiveEventObserver(OmsImageLoadLambda(this@OmsOrdersFragment)))

            // A failed status update posts successEvent, which flips the switch back.
            successEventLive.observe(viewLifecycleOwner, LiveEventObserver(ToggleSwitchLambda(this@OmsOrdersFragment)))

            // Each event sets the pager to the emitted page index.
            pageRequestLive.observe(viewLifecycleOwner, LiveEventObserver {
                (binding as ActiveOrdersFragmentBinding).viewPager.currentItem = it
            })

            profileLiveData.observe(viewLifecycleOwner, FragmentDataObserver(this@OmsOrdersFragment, 1))
        }
    }
    override fun onDestroyView() {
        isOnPause = null
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        isOnPause = true
    }
    override fun onResume() {
        super.onResume()
        hideKeyboard()
        // Skips both the first resume (false) and the state after the view is destroyed (null).
        if (isOnPause == true) {
            optManualTrack()
        }
    }
    companion object {
        /** The pager's first page, the active orders where the pending orders are listed. */
        private const val ACTIVE_ORDERS_PAGE = 0
        /**
         * Index 0 is the active orders title and index 1 the closed orders title, matching pager
         * positions.
         */
        private val TAB_TITLES = listOf(
            R.string.oms_chat_active_orders_title,
            R.string.oms_chat_order_closed_title
        )
    }
    override fun onResult(bundle: Bundle) {
        // Both flags read false when absent from the bundle.
        val success = bundle.getBoolean("DECLINE_ORDER_SUCCESS")
        val isShopClosed = bundle.getBoolean("DECLINE_ORDER_SUCCESS_SHOP_CLOSED")
        // For example, success with the shop closed, or no success at all, leaves the page
        // unchanged. Otherwise the switch to active orders is posted to the pager.
        if (success && !isShopClosed) {
            (binding as ActiveOrdersFragmentBinding).viewPager.post { viewModel.selectPage(ACTIVE_ORDERS_PAGE) }
        }

    }
}
