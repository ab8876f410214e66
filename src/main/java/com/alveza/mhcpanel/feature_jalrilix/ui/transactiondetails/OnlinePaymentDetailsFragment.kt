package com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.OnlinePaymentDetailsBinding
import app.injection5.LiveEventObserver
import app.viewmodel.details.TransactionOrderAdapter
import app.viewmodel.status.OnlinePaymentDetailsFragmentArgs
import app.viewmodel.status.OnlinePaymentDetailsViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.feature_jalrilix.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class OnlinePaymentDetailsFragment : SehatSathiFragment<OnlinePaymentDetailsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: OnlinePaymentDetailsViewModel by viewModels { viewModelFactory }

    private val args: OnlinePaymentDetailsFragmentArgs by navArgs()

    private var adapter: TransactionOrderAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OnlinePaymentDetailsBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_online_payment_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast assumes the layout generates OnlinePaymentDetailsBinding. Any other binding
        // type throws ClassCastException here.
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
        // The hold flag comes from an exact string match on the navigation argument. Any other
        // value, including different casing, means not on hold.
        viewModel.isOnHold.value = args.transactionType == "On Hold"
        // Orders are only fetched and observed when the transaction lists at least one order. With
        // an order count of zero, nothing here fills the recycler.
        if (transaction.orderCount != 0) {
            viewModel.observeOmsOrderUseCase(Unit)
            // This runs in viewModelScope, so collection outlives the view and continues until the
            // view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.observeTransactionOrders(transaction).collect {
                    viewModel.updateOrderItems(it)
                }
            }
        }
        adapter = TransactionOrderAdapter(viewModel)
        binding.paymentDetailsItemsRecyclerView.adapter = adapter
        binding.paymentDetailsToolbarIcon.setOnClickListener { findNavController().popBackStack() }
        binding.paymentDetailsSecondaryButton.setOnClickListener { findNavController().popBackStack() }
        binding.paymentDetailsPrimaryButton.setOnClickListener {
            viewModel.retryOnlinePayment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.paymentResult.observe(
            viewLifecycleOwner,
            LiveEventObserver { paymentResult ->
                when (paymentResult.status) {
                    // Success and failure both open the same status screen. Only the success flag
                    // differs, and the timing text is built from the result's date and time.
                    OnlinePaymentDetailsViewModel.PAYMENT_SUCCESS -> {
                        val action =
                            OnlinePaymentDetailsFragmentDirections.actionOnlinePaymentDetailsFragmentToOnlinePaymentStatusFragment(
                                success = true,
                                timings = getString(
                                    R.string.status_transaction_at,
                                    paymentResult.transactionDate,
                                    paymentResult.transactionTime
                                )
                            )

                        findNavController().navigate(action)
                    }

                    OnlinePaymentDetailsViewModel.PAYMENT_FAILED -> {
                        val action =
                            OnlinePaymentDetailsFragmentDirections.actionOnlinePaymentDetailsFragmentToOnlinePaymentStatusFragment(
                                success = false,
                                timings = getString(
                                    R.string.status_transaction_at,
                                    paymentResult.transactionDate,
                                    paymentResult.transactionTime
                                )
                            )

                        findNavController().navigate(action)
                    }

                    // A failed retry keeps the user on this screen and shows a generic error.
                    OnlinePaymentDetailsViewModel.PAYMENT_RETRY_FAIL -> {
                        showSnackbar(message = getString(R.string.generic_error_message))
                    }
                }
            }
        )

        viewModel.orderItems.observe(viewLifecycleOwner) {
            // The adapter is null after onDestroy, so any later emission is dropped.
            adapter?.submitList(it)
        }

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        // Releasing the adapter drops its reference to the view model once the fragment is
        // destroyed.
        adapter = null
        super.onDestroy()
    }
}
