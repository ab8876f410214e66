/*
 * Shows a list of subscription transactions with a commission amount passed in through navigation
 * arguments. createBinding builds the data-bound layout and gives it the amount and the view
 * model. initViews wires the toolbar and the list adapter. onActivityCreated then feeds the
 * subscriptions from each profitResponse value into that adapter.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.welvivik.agenttransactions.WelviVikAgentTransactionsFragmentArgs
import app.welvivik.agenttransactions.WelviVikAgentTransactionsViewModel
import app.welvivik.transactions.SubscriptionsAdapter
import welvivik.binding.AgentTransactionsBase
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_welvivik.R
import javax.inject.Inject
import viewmodel.ViewModelFactory

class WelviVikAgentTransactionsFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily by the injected factory, so viewModelFactory must be injected before the
     * first access, which happens in createBinding.
     */
    private val viewModel by viewModels<WelviVikAgentTransactionsViewModel> { viewModelFactory }
    /**
     * Nullable because it is only built in initViews; the observer below uses a safe call, so a
     * response arriving while it is null is not shown.
     */
    var transactionsAdapter: SubscriptionsAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // The cast throws ClassCastException if the layout generates a binding class other than
        // AgentTransactionsBase.
        val binding: AgentTransactionsBase =
            (
                DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    R.layout.fragment_aayu_card_agent_transactions,
                    container,
                    false,
                ) as AgentTransactionsBase
            ).apply {
                // Ties LiveData bindings in the layout to the view lifecycle rather than the
                // fragment's, so they stop updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        val navArgs: WelviVikAgentTransactionsFragmentArgs by navArgs()
        binding.apply {
            // Only commissionEarned comes from the arguments; the list itself comes from the view
            // model.
            setAmount(navArgs.commissionEarned)
            setViewModel(this@WelviVikAgentTransactionsFragment.viewModel)
        }
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as AgentTransactionsBase).run {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The adapter gets the same view model instance the layout was bound to.
            transactionsAdapter = SubscriptionsAdapter(this@WelviVikAgentTransactionsFragment.viewModel)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = transactionsAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null subscriptions field skips submitList and leaves the list shown before.
        viewModel.profitResponse.observe(viewLifecycleOwner) { data ->
            data.subscriptions?.run {
                transactionsAdapter?.submitList(this)
            }
        }
    }
}
