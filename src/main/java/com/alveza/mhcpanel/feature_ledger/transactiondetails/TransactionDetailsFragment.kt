/*
 * Shows a single ledger transaction on a Compose screen and offers back navigation and a help
 * link. setupView turns the JSON navigation argument into a list of UI items and pushes it into
 * the view model's items flow. createView hosts TransactionDetailsThemedContent, which reads that
 * view model and routes its two click callbacks to navigateBack and getHelp. getHelp reads the
 * same argument again to build the help message.
 */
package com.alveza.mhcpanel.feature_ledger.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.domain.viewstate.ledger.LedgerTransactionViewState
import app.service.TransactionDetailsFragmentArgs
import app.service.TransactionDetailsViewModel
import app.ledger.transactiondetails.TransactionDetailsThemedContent
import app.ledger.transactiondetails.TransactionDetailsUiItem
import app.auth.model.NavigationHelper
import app.link.WebUrls
import viewmodel.ViewModelFactory
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.update
import links.launchUri
import javax.inject.Inject

class TransactionDetailsFragment : SehatSathiComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built by the injected factory, so viewModelFactory must be injected before the first access.
     */
    private val viewModel: TransactionDetailsViewModel by viewModels {
        viewModelFactory
    }

    private val args: TransactionDetailsFragmentArgs by navArgs()

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        // args.details holds the transaction as JSON. The anonymous TypeToken subclass keeps the
        // generic type for Gson through its .type.
        val data = Gson().fromJson<LedgerTransactionViewState.Transaction>(args.details, object :
            TypeToken<LedgerTransactionViewState.Transaction>() {}.type)

        // Details always comes first, so the list holds one entry, or two when invoices exist.
        val items = mutableListOf<TransactionDetailsUiItem>()

        items.add(TransactionDetailsUiItem.Details(item = data))

        val invoices = data.invoices
        // A null list and an empty list both leave out the invoices section.
        if (!invoices.isNullOrEmpty()) {
            items.add(TransactionDetailsUiItem.Invoices(invoices = invoices))
        }

        // Stores a read-only copy, so the flow's value is not tied to the mutable local list.
        viewModel.items.update { items.toList() }

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed, not
            // just until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The call returns a composable function, and the trailing () invokes it within
                // setContent.
                TransactionDetailsThemedContent(
                    state = viewModel,
                    onPrimaryClick = ::navigateBack,
                    onSecondaryClick = ::getHelp
                )()
            }
        }
    }

    private fun navigateBack() {
        NavigationHelper.getNavController(this).navigateUp()
    }

    private fun getHelp() {
        // Parses args.details again on each click instead of reusing the value from setupView.
        val data = Gson().fromJson<LedgerTransactionViewState.Transaction>(args.details, object :
            TypeToken<LedgerTransactionViewState.Transaction>() {}.type)

        // joinToString uses its default ", " separator, so the message reads as time, purpose and
        // signed amount in that order.
        val content = listOf(data.txnTime, data.purpose, data.txnAmountWithPrefix).joinToString()

        launchUri(WebUrls.agentHelpUrl("MESSAGE_LEDGER", content).toUri(), navigator)

    }

}
