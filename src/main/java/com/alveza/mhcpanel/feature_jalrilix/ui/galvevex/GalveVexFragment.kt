/*
 * Shows a Compose screen driven by a view model and reacts to one-off actions that the view model
 * emits, by navigating, opening web URLs, refetching data for a newly selected tab, or showing an
 * information bottom sheet. createView builds the ComposeView, and setupView then collects
 * viewModel.actions for as long as the view is STARTED. onResult opens the subscription plans page
 * when a returned bundle carries the continue flag. The view model is created lazily from the
 * injected factory, so injection has to finish before either view method first reads viewModel.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.galvevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.helpers.GalveVexViewModel
import app.helpers.ToOnlinePaymentDetailsFragmentArgs
import app.link.WebUrls
import app.listeners2.BundleResultListener
import app.navigation.navigateSafe
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import app.databinding6.BottomSheetInformationBinding
import com.alveza.mhcpanel.feature_jalrilix.R as JalriLixR
import com.alveza.mhcpanel.navigation.R as NavigationR
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.deeplink.navigate
import jalrilix.FetchJalriLix
import galvevex.ScaffoldContentLambda
import galvevex.GalveVexAction
import viewmodel.ViewModelFactory

class GalveVexFragment : SehatSathiComposeFragment(), BundleResultListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy delegate: the factory is only read on first access, and a not-yet-injected lateinit
     * field throws at that point.
     */
    private val viewModel by viewModels<GalveVexViewModel> { viewModelFactory }

    override fun onResult(result: Bundle) {
        // A missing key defaults to false, so a bundle without the flag does nothing.
        if (result.getBoolean("CONTINUE_TO_PICK_PLAN", false)) {
            navigator.navigate(WebUrls.subscriptionPlansUrl())
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val actions = viewModel.actions
        // The view lifecycle owner is used rather than the fragment, so collection ends when the
        // view is destroyed even if the fragment instance survives.
        val owner = viewLifecycleOwner
        // Handle one-off UI actions while the view is at least STARTED.
        owner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below STARTED and starts again from
            // a fresh collect when it returns to STARTED.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                actions.collect {
                    when (it) {
                        is GalveVexAction.DismissAction -> {
                            // Hands dismissal to the activity's back handling instead of popping
                            // the nav stack directly.
                            requireActivity().onBackPressed()
                        }

                        is GalveVexAction.RefreshAction -> {
                            navigator.navigateUri(WebUrls.agentHelpUrl().toUri())
                        }

                        is GalveVexAction.NavigateBackAction -> {
                            val directions = ActionOnlyNavDirections(NavigationR.id.to_manageJalriLixFragment)
                            findNavController().navigateSafe(directions)
                        }

                        is GalveVexAction.TransactionDetailsAction -> {
                            // The transaction is serialized to a JSON string so it can travel as a
                            // navigation argument alongside its tabType.
                            val transactionEntity = AppHelpers.toJson(it.transaction)
                            val directions = ToOnlinePaymentDetailsFragmentArgs(
                                it.transaction.tabType,
                                transactionEntity
                            )
                            findNavController().navigateSafe(directions)
                        }

                        is GalveVexAction.UpdateTabAction -> {
                            // Reselecting the current tab is a no-op, e.g. a tab of "On Hold"
                            // while "On Hold" is already selected triggers no fetch.
                            if (it.tab != viewModel.selectedTab.value) {
                                val tab = it.tab
                                // The selected tab is updated before the fetch starts, so the
                                // fetch params and the stored selection name the same tab.
                                viewModel.selectedTab.update { tab }
                                viewModel.fetchJalriLix(
                                    FetchJalriLix.Params(
                                        tab = tab,
                                        pagingConfig = viewModel.pagingConfig
                                    )
                                )
                            }
                        }

                        is GalveVexAction.NudgeAction -> {
                            navigator.navigate(it.deeplink)
                        }

                        is GalveVexAction.InfoSheetAction -> {
                            // This is an exact string match, so any other value, including a
                            // different letter case, gets the received texts.
                            val infoItems = if (it.tabType == "On Hold")
                                JalriLixR.string.store_income_on_hold_info_title to JalriLixR.string.store_income_on_hold_info_desc
                            else
                                JalriLixR.string.store_income_received_info_title to JalriLixR.string.store_income_received_info_desc
                            val title = getString(infoItems.first)
                            val description = getString(infoItems.second)
                            val context = requireContext()
                            val dialog = BottomSheetDialog(context)
                            // Throws if binding returns null, which happens when the inflated
                            // layout is not a data-binding layout.
                            val binding = requireNotNull(
                                DataBindingUtil.bind<BottomSheetInformationBinding>(
                                    View.inflate(context, R.layout.bottom_sheet_information, null)
                                )
                            )
                            binding.setTitleText(title)
                            binding.setDescriptionText(description)
                            // A new dialog and binding are built for every action, so repeated
                            // actions can stack several sheets.
                            dialog.setContentView(binding.root)
                            dialog.show()
                        }
                    }
                }
            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = this.viewModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifecycle rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // ScaffoldContentLambda(viewModel) returns a composable function that is invoked
                // immediately inside setContent.
                ScaffoldContentLambda(viewModel)()
            }
        }
    }
}
