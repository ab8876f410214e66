/*
 * Shows the details of one online payment transaction. The transaction arrives as JSON in the
 * navigation arguments and is decoded into the view model. On-hold status is set by matching the
 * transaction type string. Order data is observed only when the transaction has orders, and each
 * list from getOrders is passed to the adapter. The toolbar icon, the secondary button and system
 * Back all pop the back stack, while payment results arrive as one-shot events.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.OnlinePaymentDetailsBinding
import app.injection5.LiveEventObserver
import app.viewmodel.details.TransactionOrderAdapter
import app.viewmodel.status.OnlinePaymentDetailsFragmentArgs
import app.viewmodel.status.OnlinePaymentDetailsFragmentCallback
import com.alveza.image_marker.ClickDispatcher2
import app.viewmodel.status.OnlinePaymentDetailsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.feature_jalrilix.R
import javax.inject.Inject
import viewmodel.ViewModelFactory

class OnlinePaymentDetailsFragment : SehatSathiFragment<OnlinePaymentDetailsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: OnlinePaymentDetailsViewModel by viewModels { viewModelFactory }

    private val args: OnlinePaymentDetailsFragmentArgs by navArgs()

    private var adapter: TransactionOrderAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OnlinePaymentDetailsBinding {
        // The layout must generate OnlinePaymentDetailsBinding, otherwise the cast below throws
        // ClassCastException.
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_online_payment_details, container, false)
        // Binding-layout LiveData then follows the view's lifecycle, not the fragment's, so
        // updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val detailsBinding = binding as OnlinePaymentDetailsBinding
        detailsBinding.setViewModel(viewModel)
        return detailsBinding
    }

    override fun initViews(binding: OnlinePaymentDetailsBinding, savedInstanceState: Bundle?) {
        // The transaction arrives as JSON in the navigation arguments
        val transaction: JalriLixResponse.OnlinePaymentTransaction = Gson().fromJson(
            args.transactionItem,
            object : TypeToken<JalriLixResponse.OnlinePaymentTransaction>() {}.type
        )
        viewModel.transaction.value = transaction
        // The match is exact and case-sensitive: "On Hold" gives true, while "on hold" or "OnHold"
        // give false.
        viewModel.isOnHold.value = args.transactionType == "On Hold"
        // When orderCount is 0, neither order observation is started, but the adapter below is
        // still attached.
        if (transaction.orderCount != 0) {
            viewModel.observeOmsOrderUseCase(Unit)
            viewModel.observeTransactionOrders(transaction)
        }
        adapter = TransactionOrderAdapter(viewModel)
        binding.paymentDetailsItemsRecyclerView.adapter = adapter
        binding.paymentDetailsToolbarIcon.setOnClickListener { findNavController().popBackStack() }
        binding.paymentDetailsSecondaryButton.setOnClickListener { findNavController().popBackStack() }
        binding.paymentDetailsPrimaryButton.setOnClickListener(ClickDispatcher2(this, 6))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they detach with the view. The
        // adapter is null-checked because onDestroy clears it.
        viewModel.getPaymentResult().observe(viewLifecycleOwner, LiveEventObserver(OnlinePaymentDetailsFragmentCallback(this)))

        viewModel.getOrders().observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        // This Back callback always pops the back stack, just as the toolbar icon and the
        // secondary button do.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        adapter = null
        super.onDestroy()
    }
}
