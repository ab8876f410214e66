/*
 * Lets the user unlock ad posters. The Compose screen emits actions, and setupView collects them
 * and routes each one to a web link, a service-charge fetch, a wallet recharge or a direct
 * purchase. A wallet recharge result comes back through onResult, which either dismisses to the
 * success screen or sets the error state. Back navigation, from the system button or from a
 * NavigateBack action, is blocked while the view state is loading. onDestroy reports a pending
 * payment unless the Dismiss path cleared adsLoaded first.
 */
package com.alveza.mhcpanel.feature_poster.unlock

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.link.WebUrls
import app.listeners2.BundleResultListener
import app.navigation.navigateSafe
import app.poster.unlock.UnlockPostersViewModel
import app.poster.unlock.fetchServiceCharges
import app.poster.unlock.purchaseAdPosters
import app.servicecharge.ui.UnlockPostersAction
import app.servicecharge.ui.UnlockPostersScreen
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.navigation.R
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class UnlockPostersFragment : SehatSathiComposeFragment(), BundleResultListener {

    val viewModel by viewModels<UnlockPostersViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onResult(result: Bundle) {
        // A missing status, or any value other than the two checked below, matches neither branch,
        // and the result is ignored.
        val status = result.getString("WALLET_RECHARGE_STATUS", "")
        if (status == "WALLET_RECHARGE_SUCCESS") {
            // Dismiss is handled by the collector in setupView, which navigates to the success
            // screen. Agent details are refetched in the view model scope, so that call is not
            // tied to this view.
            viewModel.submitAction(UnlockPostersAction.Dismiss)
            viewModel.viewModelScope.launch {
                viewModel.fetchAgentDetails()
            }
        } else if (status == "WALLET_RECHARGE_FAILURE") {
            // Uses the same setter that UpdateError feeds with its hasError flag, then shows the
            // general server error message.
            viewModel.setUnlocked(true)
            viewModel.updateSnackMessage(com.alveza.mhcpanel.feature_poster.R.string.general_server_error_occur)
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val actions = viewModel.submitActions
        // The view lifecycle owner is used so that collection stops when the view is destroyed,
        // even if the fragment instance stays on the back stack.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collect actions only while the view is at least STARTED
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect { action ->
                    when (action) {

                        is UnlockPostersAction.NavigateBack -> navigateBack()

                        is UnlockPostersAction.Refresh -> {
                            navigator.navigateUri(Uri.parse(WebUrls.agentHelpUrl()))
                        }

                        is UnlockPostersAction.PlayVideo -> {
                            navigator.navigateUri(Uri.parse(WebUrls.inAppYouTubePlayerDialogUrl(action.videoId)))
                        }

                        is UnlockPostersAction.GuestSignIn -> {
                            navigator.navigateUri(Uri.parse(WebUrls.guestAgentLoginUrl("")))
                        }

                        is UnlockPostersAction.Continue -> {
                            // Launched in the view model scope, so the fetch keeps running if the
                            // collector is stopped.
                            viewModel.viewModelScope.launch {
                                viewModel.fetchServiceCharges()
                            }
                        }

                        is UnlockPostersAction.Purchase -> {
                            val pricing = action.charges.servicePricing!!
                            val serviceToken = action.charges.serviceTokenV2!!

                            // The comparison is strictly greater. With payableAmount 500 and
                            // walletBalance 300 the user is sent to the recharge page, while a
                            // balance of 500 buys directly from the wallet.
                            if (pricing.payableAmount > pricing.walletBalance) {
                                navigator.navigateUri(
                                    Uri.parse(
                                        WebUrls.rechargeWalletUrl(
                                            fixedRechargeAmount = pricing.rechargeAmount(),
                                            serviceToken = serviceToken,
                                            paymentPurpose = "WALLET_PAYMENT_AD_POSTERS"
                                        )
                                    )
                                )
                            } else {
                                viewModel.viewModelScope.launch {
                                    viewModel.purchaseAdPosters(serviceToken)
                                }
                            }
                        }

                        is UnlockPostersAction.Dismiss -> {
                            // Cleared before leaving, so onDestroy does not report a pending
                            // payment on this path.
                            viewModel.adsLoaded = false
                            findNavController().navigateSafe(
                                ActionOnlyNavDirections(
                                    R.id.action_to_briroNexSuccessFragment
                                )
                            )
                        }

                        is UnlockPostersAction.UpdateCharges -> {
                            viewModel.serviceCharge.update {
                                action.charges
                            }
                        }

                        is UnlockPostersAction.UpdateError -> {
                            viewModel.setUnlocked(action.hasError)
                        }

                        is UnlockPostersAction.RequestApproval -> {
                            navigator.navigateUri(Uri.parse("https://links.example/getVerifiedSheet"))
                        }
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
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UnlockPostersScreen(viewModel)
            }
        }
    }

    fun navigateBack() {
        // Both the NavigateBack action and the system back callback come here, so back is ignored
        // while isLoading is set.
        if (viewModel.viewState.value.isLoading) return
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Owned by the fragment, so it intercepts system back only while the fragment is at least
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Still set when the fragment is destroyed without going through Dismiss.
        if (viewModel.adsLoaded) {
            sehatSathiAnalytics.trackPromotionPackPaymentPending()
        }
    }
}
