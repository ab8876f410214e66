/*
 * Hosts the post-purchase subscription screen as a Compose view and turns the view model's
 * one-shot UI actions into navigation, browser launches or state updates. When the view is
 * created, it seeds two view model values from the navigation arguments and then collects the
 * action flow while the view is at least started. Some actions change view model state, such as
 * FAQ expansion or isLoading. Others leave the screen through the nav controller, the navigator or
 * a custom tab. The Dismiss action and the system back button both go through navigateBack, which
 * pops to the entry below the store screen when that screen is on the back stack.
 */
package com.alveza.mhcpanel.feature_prime.ui.postpurchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ToSubscriptionBenefitsFragment
import app.navigation.navigateSafe
import app.ui3.CustomTabLauncher
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_prime.R
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.postpurchase.postPurchaseScreen
import ui.lifecycle.compose.ComposeContainer
import app.postpurchase.SubscriptionPostPurchaseUiActions
import app.subscription3.SubscriptionPostPurchaseFragmentArgs
import app.subscription3.SubscriptionPostPurchaseViewModel
import app.subscription.ToSubscriptionPlansFragment
import viewmodel.ViewModelFactory
import app.link.WebUrls

class SubscriptionPostPurchaseFragment : SehatSathiComposeFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: SubscriptionPostPurchaseFragmentArgs by navArgs()
    private val viewModel: SubscriptionPostPurchaseViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.isSubmitting.update { navArgs.isFirstFromSuccess }
        viewModel.preferencesJson.value = navArgs.activatedPlanId


        // The action flow has no replay, so each action is handled once by the one collector.
        val uiActions = viewModel.actionChannel
        // Launching in the view lifecycle scope ends collection when the view is destroyed.
        // repeatOnLifecycle also stops collection below STARTED and restarts it when the view is
        // started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiActions.collect {
                        when (it) {
                            is SubscriptionPostPurchaseUiActions.Dismiss -> {
                                navigateBack()
                            }

                            is SubscriptionPostPurchaseUiActions.Back -> {
                                // Back opens the agent help web page for the subscription-paid
                                // message through the navigator instead of leaving the screen.
                                navigator.navigateUri(WebUrls.agentHelpUrl("MESSAGE_SUBSCRIPTION_PAID").toUri())
                            }

                            is SubscriptionPostPurchaseUiActions.ToggleFaq -> {
                                // Only pairs whose FAQ equals the tapped one have their expanded
                                // flag flipped. For example, [(A, false), (B, true)] with A tapped
                                // becomes [(A, true), (B, true)]. The result is rebuilt as an
                                // immutable list.
                                viewModel.faqs.update { currentList ->
                                    currentList.map { pair ->
                                        if (pair.first == it.faq) pair.first to !pair.second else pair
                                    }.toImmutableList()
                                }
                            }

                            is SubscriptionPostPurchaseUiActions.NudgeAction -> {
                                navigator.navigateUri(it.deeplink.toUri())
                            }

                            is SubscriptionPostPurchaseUiActions.Benefit -> {
                                // This needs the current subscription to have a plan, because the
                                // !! throws if planDetails has no current subscription or plan at
                                // that moment.
                                val directions =
                                    ToSubscriptionBenefitsFragment(
                                        it.benefit.id,
                                        viewModel.viewState.value.planDetails.currentSubscription?.plan!!
                                    )
                                findNavController().navigateSafe(
                                    directions
                                )
                            }

                            is SubscriptionPostPurchaseUiActions.ToggleBenefits -> {
                                // isLoading is set to the opposite of the expanded flag carried by
                                // the action.
                                viewModel.isLoading.value = !it.expanded
                            }

                            is SubscriptionPostPurchaseUiActions.PlatformClick -> {
                                // The URL opens in a custom tab through CustomTabLauncher, using
                                // the fragment's context.
                                CustomTabLauncher.openWithBestBrowser(requireContext(), it.url)
                            }

                            is SubscriptionPostPurchaseUiActions.RenewOrUpgrade -> {
                                // Trial plans open the plans screen with "SUPER" as its argument,
                                // and other plans pass an empty string.
                                findNavController().navigateSafe(
                                    ToSubscriptionPlansFragment(
                                        if (it.isTrialPlan) "SUPER" else ""
                                    )
                                )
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
        // The whole UI is one ComposeView that renders postPurchaseScreen with this fragment's
        // view model inside ComposeContainer.Render.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeContainer.Render { postPurchaseScreen(viewModel) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with the fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Disabling first stops the fallback requireActivity().onBackPressed() in navigateBack
            // from dispatching back into this same callback. The callback stays disabled
            // afterwards.
            isEnabled = false

            navigateBack()
        }
    }

    // Pops back to the entry below the store website intro screen when it is on the back stack,
    // otherwise falls back to the activity's default back handling.
    private fun navigateBack() {
        val navController = findNavController()

        // These are the destination ids in back stack order from the root, used to find the store
        // screen and the entry beneath it.
        val backStackEntryIds =
            navController.currentBackStack.value.map { backStackEntry -> backStackEntry.destination.id }
        if (backStackEntryIds.contains(R.id.storeBelleRoFragment)) {
            // This pops non-inclusively to the destination just below the store screen. For
            // example, ids [graph, home, store, post] give index 2 and target home, so store and
            // post are removed and home stays on top.
            navController.popBackStack(
                (backStackEntryIds.indexOf(R.id.storeBelleRoFragment)
                    .takeIf { it != -1 }
                    ?.run { backStackEntryIds[this - 1] } ?: R.id.nav_graph_main_activity), false
            )
            return
        }

        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Haptic feedback runs only when the arguments mark this as the first visit from the
        // success flow, and at most once per fragment creation.
        if (navArgs.isFirstFromSuccess) {
            AppHelpers.vibrate(requireContext(), 0L, 0, 3)
        }
    }
}
