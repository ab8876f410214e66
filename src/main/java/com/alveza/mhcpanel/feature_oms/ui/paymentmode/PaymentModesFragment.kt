/*
 * Shows three payment-handle dropdowns, each built from a list of string resource ids held by the
 * view model, and preselects the entry indexed by that provider's error count. The selected label
 * is also written into the view model's matching hint value. Item clicks go to a separate listener
 * object per provider, and submit results are passed to a result handler. The label lists are
 * rebuilt in initViews and cleared in onDestroy.
 */
package com.alveza.mhcpanel.feature_oms.ui.paymentmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.oms.binding.OrderDetailsBinding
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.paymentmode.PaymentModeItemClickListener
import app.paymentmode.PaymentModeResultHandler
import app.paymentmode.PaymentModeViewModel
import app.paymentmode.PaytmItemClickListener
import app.paymentmode.PhonePeItemClickListener

class PaymentModesFragment : SehatSathiFragment<ViewDataBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily, so the injected factory must be set before the first access, which happens
     * in createBinding.
     */
    val paymentModesViewModel: PaymentModeViewModel by viewModels { viewModelFactory }
    var firstSpinnerItems: List<String>? = null
    var secondSpinnerItems: List<String>? = null
    var thirdSpinnerItems: List<String>? = null
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<OrderDetailsBinding>(
            inflater,
            R.layout.fragment_payment_modes, container, false
        )

        // The view lifecycle owner lets LiveData-bound fields in the layout update while the view
        // exists and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = paymentModesViewModel
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as OrderDetailsBinding) {
            // Labels keep the order of the resource ids, so a position in this list matches a
            // position in paytmHandleIds.
            firstSpinnerItems = paymentModesViewModel.paytmHandleIds.map { getString(it) }
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                firstSpinnerItems!!
            ).also { adapter ->
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    adapter.setNotifyOnChange(true)
                    autoCompleteTextViewUPI.setAdapter(adapter)
                    // The error count is used as a list index and must lie in 0 until the list
                    // size, or this throws; with three handles and a count of 1, the second label
                    // is shown. Passing false sets the text without filtering or opening the
                    // dropdown.
                    autoCompleteTextViewUPI.setText(firstSpinnerItems!![paymentModesViewModel.paytmErrorCount], false)
                    // Keeps the view model's hint equal to the text just shown in the field.
                    paymentModesViewModel.paytmHandleHint.value = (firstSpinnerItems!![paymentModesViewModel.paytmErrorCount])
                    // Here this is the binding, because the also block sits inside with(binding).
                    autoCompleteTextViewUPI.setOnItemClickListener(
                        PaytmItemClickListener(this@PaymentModesFragment, firstSpinnerItems!!, this)
                    )
                }

            secondSpinnerItems = paymentModesViewModel.gpayHandleIds.map { getString(it) }
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                secondSpinnerItems!!
            ).also { adapter ->
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                adapter.setNotifyOnChange(true)
                autoCompleteTextViewNetBanking.setAdapter(adapter)
                // Same index rule as the first dropdown, but using gpayErrorCount against the gpay
                // labels.
                autoCompleteTextViewNetBanking.setText(secondSpinnerItems!![paymentModesViewModel.gpayErrorCount], false)
                paymentModesViewModel.gpayHandleHint.value = (secondSpinnerItems!![paymentModesViewModel.gpayErrorCount])
                autoCompleteTextViewNetBanking.setOnItemClickListener(
                    PaymentModeItemClickListener(this@PaymentModesFragment, secondSpinnerItems!!, this)
                )

            }

            thirdSpinnerItems =
                paymentModesViewModel.phonepeHandleIds.map { getString(it) }
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                thirdSpinnerItems!!
            ).also { adapter ->
                with(adapter) {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    setNotifyOnChange(true)
                    autoCompleteTextViewCard.setAdapter(adapter)
                    autoCompleteTextViewCard.setText(
                        thirdSpinnerItems!![paymentModesViewModel.phonepeErrorCount], false
                    )
                    paymentModesViewModel.phonepeHandleHint.value =
                        (thirdSpinnerItems!![paymentModesViewModel.phonepeErrorCount])
                    // Inside with(adapter), this refers to the adapter, so the binding is passed
                    // by name instead.
                    autoCompleteTextViewCard.setOnItemClickListener(
                        PhonePeItemClickListener(this@PaymentModesFragment, thirdSpinnerItems!!, binding)
                    )
                }
            }

            topAppBar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Observed on the view lifecycle, so results arriving after the view is destroyed are not
        // delivered to the handler.
        paymentModesViewModel.submitResult.observe(
            viewLifecycleOwner,
            LiveEventObserver(PaymentModeResultHandler(this@PaymentModesFragment))
        )

        paymentModesViewModel.paymentModesLiveData.observe(viewLifecycleOwner, Observer {
        })
    }

    /**
     * The lists are assigned again in initViews whenever a view is created, so clearing them here
     * only drops the last set built.
     */
    override fun onDestroy() {
        firstSpinnerItems = null
        secondSpinnerItems = null
        thirdSpinnerItems = null
        super.onDestroy()
    }
}
