/*
 * Builds and shares a customer reminder message through WhatsApp on a Compose screen, then
 * navigates back once a message has been handed off. On the first view creation it copies the
 * navigation arguments into EvreVikViewModel, then either requests a payment link for a positive
 * amount or builds the message directly. While started, it collects messageSelection, and each
 * non-null message with a non-blank customer number is shared and sets hasPaymentLink. onResume
 * reads that flag to return a result, and the flag is carried across recreation in the saved
 * instance state.
 */
package com.alveza.mhcpanel.feature_customers.ui.evrevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.data.models.request.customer.DueReminderPaymentLinkRequest
import app.evrevik.ui.EvreVikComposeLambda
import app.ui3.navigateBackWithResult
import app.ui3.shareMessageToWhatsApp
import javax.inject.Inject
import kotlinx.coroutines.launch
import selectmessage.EvreVikFragmentArgs
import selectmessage.EvreVikViewModel
import selectmessage.generatePaymentLink
import viewmodel.ViewModelFactory

class EvreVikFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the fragment rather than its view, so the saving flag and fields survive view
     * recreation and the setup block runs once.
     */
    val viewModel by viewModels<EvreVikViewModel> {
        viewModelFactory
    }

    // contains the purpose, customerName, customerPhone and dueAmount
    val args: EvreVikFragmentArgs by navArgs()

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {

        // the view model is set up only once per instance
        if (!viewModel.saving) {

            val customerName = args.customerName

            viewModel.customerName = customerName
            viewModel.customerNumber = args.customerNumber
            viewModel.amount = args.amount
            // Both refill purposes collapse to "refill", for example
            // "with_website_refill_reminder" becomes "refill", and any unknown purpose becomes an
            // empty string.
            viewModel.purpose =
                when (args.purpose) {
                    "due_reminder" -> "due"
                    "without_website_refill_reminder" -> "refill"
                    "with_website_refill_reminder" -> "refill"
                    else -> {
                        ""
                    }
                }
            // Set before the asynchronous work starts, so a recreated view does not launch a
            // second link request.
            viewModel.saving = true

            val usage = args.purpose
            val name = args.customerName
            val dueAmount = args.amount
            val customerPhone = args.customerNumber

            // An amount of zero or less skips link generation, and the message is built with the
            // amount as text (0 becomes "0") and an empty third argument.
            if (dueAmount > 0) {
                val paylinkRequest =
                    DueReminderPaymentLinkRequest(
                        dueAmount,
                        customerPhone,
                    )
                // Runs in viewModelScope, so the link request is not cancelled when the fragment
                // view is destroyed.
                viewModel.viewModelScope.launch {
                    generatePaymentLink(viewModel, paylinkRequest, usage, dueAmount, name)
                }
            } else {
                val dueAmountString = dueAmount.toString()
                viewModel.sendShareMessage(
                    usage,
                    dueAmountString,
                    "",
                    name,
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is suspended below STARTED and resumes when the fragment is started
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messageSelection.collect { content ->
                    val customerNumber = viewModel.customerNumber

                    // Null emissions and blank customer numbers share nothing and leave
                    // hasPaymentLink unchanged.
                    content?.let {
                        if (customerNumber.isNotBlank()) {
                            shareMessageToWhatsApp(
                                content,
                                "${sehatSathiConfig.applicationId}.provider",
                                customerNumber,
                            ) { res -> viewModel.showSnackMessage(res) }
                            viewModel.hasPaymentLink = true
                        }
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment view lifecycle instead of with
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EvreVikComposeLambda(viewModel = viewModel, view = this)()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from WhatsApp resumes the fragment, and the flag then pops this screen with
        // the customer number as the result.
        if (viewModel.hasPaymentLink) {
            navigateBackWithResult(
                bundleOf(
                    "REMIND_CUSTOMER_SUCCESS" to args.customerNumber,
                ),
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) { putBoolean("CAN_EXIT_REMINDER", viewModel.hasPaymentLink) }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Without a saved bundle the flag resets to false; with one, the current value is only the
        // fallback when the key is absent.
        viewModel.hasPaymentLink =
            savedInstanceState?.getBoolean("CAN_EXIT_REMINDER", viewModel.hasPaymentLink) ?: false
    }
}
