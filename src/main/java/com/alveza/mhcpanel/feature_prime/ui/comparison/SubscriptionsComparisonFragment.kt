/*
 * Hosts a Compose screen backed by SubscriptionsComparisonViewModel and turns the view model's
 * actions into navigation, opened URIs, a result returned to the previous screen or calls back
 * into the view model. The view model comes from the injected factory on first access, so
 * injection has to finish before createView runs. Action collection is tied to the view's
 * lifecycle and runs only while it is at least STARTED. Results sent to this fragment through
 * onResult feed the view model in the same way as some actions do.
 */
package com.alveza.mhcpanel.feature_prime.ui.comparison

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
import app.navigation.ToSubscriptionBenefitsFragment
import app.navigation.navigateSafe
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.auth.model.NavigationHelper
import app.ui3.navigateBackWithResult
import subscription.ui3.SubscriptionPostPurchaseDirections
import subscription.ui3.SubscriptionsComparisonViewModel
import subscription.ui.ComparisonContentWrapper
import subscription.ui.SubscriptionAction
import androidx.core.os.bundleOf
import javax.inject.Inject
import viewmodel.ViewModelFactory
import app.link.WebUrls

class SubscriptionsComparisonFragment : SehatSathiComposeFragment(), BundleResultListener {
    /**
     * Read only when the viewModels delegate first builds the view model, so it must be set before
     * viewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Disposes the composition with the fragment's view tree, not the fragment, so a recreated
        // view gets a fresh composition.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ComparisonContentWrapper(viewModel)
        }
        return view
    }

    override fun setupView(view: View, savedInstanceSate: Bundle?) {
        // Null emissions are dropped, so the when below only ever sees a real SubscriptionAction.
        val actionCollector = viewModel.actions.filterNotNull()
        // The view's lifecycle owner is used so collection ends when the view is destroyed, even
        // if the fragment itself stays alive.
        val lifecycleOwner = viewLifecycleOwner
        // Handles the view model's actions while the view is at least started.
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again on the
            // next start.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actionCollector.collect {
                    when (it) {
                        is SubscriptionAction.DismissAction -> {
                            NavigationHelper.findNavController(this@SubscriptionsComparisonFragment).navigateUp()
                        }

                        is SubscriptionAction.ShowHelpAction -> {
                            // Returns CONTINUE_TO_PICK_PLAN = true to the previous screen instead
                            // of opening anything here.
                            this@SubscriptionsComparisonFragment.navigateBackWithResult(
                                bundleOf("CONTINUE_TO_PICK_PLAN" to true)
                            )
                        }

                        is SubscriptionAction.RetryAction -> {
                            navigator.navigateUri(WebUrls.agentHelpUrl().toUri())
                        }

                        is SubscriptionAction.Benefit -> {
                            NavigationHelper.findNavController(this@SubscriptionsComparisonFragment).navigateSafe(
                                ToSubscriptionBenefitsFragment(
                                    benefitId = it.benefitId,
                                    planId = it.planId
                                )
                            )
                        }

                        is SubscriptionAction.UpdateError -> {
                            // The action's error flag goes straight to the promo setter, the same
                            // call onResult makes on trial failure.
                            viewModel.setFreeSuperPromo(it.hasError)
                        }

                        is SubscriptionAction.NudgeAction -> {
                            // The action's own deeplink is opened; a blank one (the failure
                            // sheet's nudge) falls back to the stored screenName.
                            navigator.navigateUri(
                                (it.deeplink.takeIf { !it.isBlank() }
                                    ?: viewModel.screenName).toUri()
                            )
                            // Stored after navigating, so it only affects the next blank nudge:
                            // nudge "a" then a blank nudge opens "a", and screenName becomes
                            // blank.
                            viewModel.screenName = it.deeplink
                        }

                        is SubscriptionAction.ShowTermsAction -> {
                            // Plan id and first-from-success flag are fixed values, not taken from
                            // the action.
                            NavigationHelper.findNavController(this@SubscriptionsComparisonFragment).navigateSafe(
                                SubscriptionPostPurchaseDirections(
                                    activatedPlanId = "free_super",
                                    isFirstFromSuccess = true
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResult(result: Bundle) {
        // A missing key yields null and matches neither branch, so unknown or absent outcomes are
        // ignored; success goes through the view model's action submission rather than navigating
        // here.
        when (result.getString("SUBSCRIPTION_TRIAL_ACTIVATION", null)) {
            "SUBSCRIPTION_TRIAL_SUCCESS" -> viewModel.submitAction(SubscriptionAction.ShowTermsAction)
            "SUBSCRIPTION_TRIAL_FAILURE" -> viewModel.setFreeSuperPromo(true)
        }
    }

    /**
     * Lazily created on first access, which happens in createView.
     */
    val viewModel: SubscriptionsComparisonViewModel by viewModels { viewModelFactory }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
