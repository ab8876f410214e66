/*
 * Hosts a Compose coupon-customer screen and connects it to SelectCouponCustomerViewModel.
 * onCreate seeds the view model with the coupon code from the navigation arguments. createView
 * builds a ComposeView that renders CouponScreenHost. onComposeViewCreated starts two collectors
 * tied to the view lifecycle: share events go to WhatsApp, and true navigation events show a
 * reminder-success message and clear that flag. onResult handles bundles from other screens by
 * reopening the coupon change or setting the reminder flag.
 */
package com.alveza.mhcpanel.feature_customers.ui.coupons.selectcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import app.coupons.selectcustomer.updateShowReminderSuccess
import app.coupons.selectcustomer.SelectCouponArgs
import app.coupons.selectcustomer.SelectCouponCustomerViewModel
import app.customers.search2.CouponScreenHost
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.ui3.shareMessageToWhatsApp
import ui.message.UiMessage
import ui.message.UiText
import viewmodel.ViewModelFactory

class SelectCouponCustomerFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so viewModelFactory must be injected before the view model is first
     * read.
     */
    private val viewModel: SelectCouponCustomerViewModel by viewModels { viewModelFactory }
    private val navArgs: SelectCouponArgs by navArgs()

    override fun onResult(result: Bundle) {
        // Only the key's presence is checked. Its value is ignored and the current search query is
        // used instead.
        if (result.containsKey("CUSTOMER_ADDED_NAME")) {
            viewModel.openChangeCoupon(viewModel.searchQuery.value)
        }

        // A non-blank value marks a successful customer reminder
        val isRemindCustomer = result.getString("REMIND_CUSTOMER_SUCCESS").isNullOrBlank().not()
        // This runs for every result, so a bundle without the key sets the flag to false:
        // getString returns null, isNullOrBlank is true, and the negation gives false.
        viewModel.updateShowReminderSuccess(isRemindCustomer)
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        val shareEvent = viewModel.shareMessageEvents.asSharedFlow()
        val shareOwner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        shareOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again.
            shareOwner.repeatOnLifecycle(state) {
                shareEvent.collect { event: ShareMessageViewState? ->
                    event?.let {
                        // Null events and a blank last query are skipped. The query is passed on
                        // as the coupon name.
                        if (viewModel.lastSearchQuery.isBlank().not()) {
                            val couponName = viewModel.lastSearchQuery
                            // The authority string is the application id from the injected build
                            // config plus ".provider".
                            val fileProvider = sehatSathiConfig.applicationId + ".provider"
                            // The helper's callback hands back a string resource, which is shown
                            // as a UI message.
                            this@SelectCouponCustomerFragment.shareMessageToWhatsApp(
                                it,
                                fileProvider,
                                couponName
                            ) { string ->
                                viewModel.showMessage(UiMessage(UiText.ResourceText(string)))
                            }
                        }
                    }
                }
            }
        }
        val navEvent = viewModel.navigationEvents.asSharedFlow()
        val navOwner = viewLifecycleOwner
        navOwner.lifecycleScope.launch {
            navOwner.repeatOnLifecycle(state) {
                navEvent.collect { event ->
                    if (event) {
                        viewModel.showMessage(
                            UiMessage(UiText.ResourceText(R.string.due_reminder_addition_success_text))
                        )
                        // The success flag is cleared right after its message is shown.
                        viewModel.updateShowReminderSuccess(false)
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val screenViewModel = viewModel
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view-tree lifecycle is destroyed, so it follows the
        // fragment's view and not the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            CouponScreenHost(screenViewModel, composeView, this@SelectCouponCustomerFragment)
        }
        return composeView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = navArgs.code
        // onCreate runs before createView, so the code is already set when composition and the
        // collectors start.
        viewModel.couponCode.update { code }
    }
}
