/*
 * Runs a payouts list screen. It inflates a data-bound layout tied to the view model, wires the
 * snackbar, back navigation, pull-to-refresh and a list adapter, then observes the view model's
 * list and event streams. Data is requested with the flag false both on every start and on every
 * pull-to-refresh. List updates reach the screen only through the adapter field, which is set in
 * initViews and cleared in onDestroy.
 */
package com.alveza.mhcpanel.feature_wallet.ui.payouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_wallet.R
import app.databinding2.PayoutsBindingBase as FragmentPayoutsBinding
import app.injection5.LiveEventObserver
import javax.inject.Inject
import payouts.PayoutsAdapter
import payouts.PayoutsImageLoader
import payouts.PayoutsLinkHandler
import payouts.PayoutsViewModel
import payouts.PayoutsVisibilityToggle
import app.snackbar.observeSnackbarMessages as setupSnackbar
import viewmodel.ViewModelFactory

class PayoutsFragment : SehatSathiFragment<ViewDataBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PayoutsViewModel by viewModels { viewModelFactory }
    @JvmField var adapter: PayoutsAdapter? = null

    /** Tag under which this screen's errors are logged. */
    @JvmField val logTag: String = "PayoutsFragment"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentPayoutsBinding>(inflater, R.layout.fragment_payouts, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart-casts the base binding type so later lines can reach the layout's views; a binding
        // of any other type throws ClassCastException here.
        binding as FragmentPayoutsBinding
        setupSnackbar(this, viewModel.errorDialog, binding.snackBar)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Refresh uses the same fetch call and flag as onStart.
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchPayoutsData(false) }

        // Kept in a field so the payouts observer can reach it; the adapter also receives the view
        // model directly.
        adapter = PayoutsAdapter(viewModel).also { binding.recyclerView.adapter = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null list is submitted as an empty one, so the adapter clears instead of keeping stale
        // rows.
        viewModel.payoutsLiveData.observe(viewLifecycleOwner) { adapter?.submitList(it.orEmpty()) }

        viewModel.messageEvent.observe(viewLifecycleOwner, LiveEventObserver(PayoutsLinkHandler(this)))
        viewModel.cashGramLinkEvent.observe(viewLifecycleOwner, LiveEventObserver(PayoutsImageLoader(this)))
        viewModel.loading.observe(viewLifecycleOwner, LiveEventObserver(PayoutsVisibilityToggle(this)))
    }

    override fun onDestroy() {
        // Later callbacks use adapter?., so once this is cleared they do nothing.
        adapter = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back to the screen reloads the payouts.
        viewModel.fetchPayoutsData(false)
    }
}
