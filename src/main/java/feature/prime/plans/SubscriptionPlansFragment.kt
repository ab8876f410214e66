package feature.prime.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.link.WebUrls
import app.navigation.ToSubscriptionBenefitsFragment
import app.navigation.navigateSafe
import app.subscription.ToSubscriptionPostPurchaseFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import links.launchUri
import subscription.ui2.ChargesHostContent
import subscription.ui2.PlansAction
import viewmodel.ViewModelFactory

/**
 * The subscription plans: the plans to pick from, the picked plan's benefits and questions, and
 * its purchase from the wallet through the price sheet. [SubscriptionPlansViewModel] holds the
 * state; the screen's actions come back here, where each is carried out.
 */
class SubscriptionPlansFragment : SehatSathiComposeFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: SubscriptionPlansFragmentArgs by navArgs()
    val viewModel: SubscriptionPlansViewModel by viewModels { viewModelFactory }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = ChargesHostContent(viewModel)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content() }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // The plan that the link or the caller suggests is scrolled to once the plans arrive.
        viewModel.pendingPlanId = navArgs.suggestedPlanId
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionsChannel.collect { onAction(it) }
            }
        }
    }

    private fun onAction(action: PlansAction) {
        when (action) {
            is PlansAction.PlanSelected -> viewModel.selectedPlanIdState.update { action.planId }
            is PlansAction.FetchCharges -> viewModel.fetchServiceCharges(action.planId)
            is PlansAction.Retry -> viewModel.fetchServiceCharges(action.planId)
            // The charge's token buys the plan at the price that the sheet shows; a wallet short of
            // it opens the recharge page with the shortfall instead.
            is PlansAction.Purchase -> with(action.charges.servicePricing!!) {
                if (payableAmount > walletBalance) navigator.navigateUri(
                    WebUrls.rechargeWalletUrl(
                        fixedRechargeAmount = rechargeAmount(),
                        serviceToken = action.charges.serviceTokenV2.orEmpty(),
                        paymentPurpose = "WALLET_PAYMENT_PURPOSE_PRIME"
                    ).toUri()
                ) else viewModel.viewModelScope.launch {
                    viewModel.purchasePrimeSubscription(action.charges.serviceTokenV2.orEmpty())
                }
            }
            is PlansAction.UpdateCharges -> viewModel.serviceChargeState.update { action.charges }
            is PlansAction.UpdateError -> viewModel.setErrorState(action.hasError)
            is PlansAction.UpdateScroll -> viewModel.setSubmitEnabled(action.shouldScroll)
            is PlansAction.ToggleFaq -> viewModel.faqItems.update { faqs ->
                faqs.map { if (it.first == action.faq) it.first to !it.second else it }
            }
            is PlansAction.Benefits -> findNavController().navigateSafe(
                ToSubscriptionBenefitsFragment(action.benefit.id, viewModel.observeSelectedPlanId().value)
            )
            is PlansAction.Video -> launchUri(WebUrls.inAppYouTubePlayerDialogUrl(action.video.id).toUri(), navigator)
            is PlansAction.NudgeAction -> navigator.navigateUri(action.deeplink.toUri())
            is PlansAction.PurchaseSuccess -> findNavController().navigateSafe(
                ToSubscriptionPostPurchaseFragment(action.planId, true)
            )
            is PlansAction.BackClick, is PlansAction.Dismiss -> findNavController().navigateUp()
            // The sheet and the pager handle these themselves.
            is PlansAction.Refresh, is PlansAction.Reset, is PlansAction.Toggle, is PlansAction.Collapse -> Unit
        }
    }
}
