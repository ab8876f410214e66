/*
 * Builds the report-customer screen from a data-bound layout, gives the view model to the binding,
 * and wires the toolbar and call-to-action button. The steps run in order: createBinding binds the
 * view model, initViews attaches click listeners, and onActivityCreated subscribes to the two
 * result streams. A button tap calls submitReport, and its outcomes arrive through
 * submitResultData and successEventData.
 */
package com.alveza.mhcpanel.feature_oms.ui.reportcustomer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.injection5.LiveEventObserver
import app.oms.binding.AbstractPricingDetailsBinding
import app.reportcustomer.ReportCustomerFragmentArgs
import app.reportcustomer.ReportCustomerViewModel
import app.reportcustomer.ReportResultBinder
import app.reportcustomer.ReportSuccessNavigator
import app.ui3.finishFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R
import javax.inject.Inject
import viewmodel.ViewModelFactory

class ReportCustomerFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * viewModels resolves lazily on first access, so viewModelFactory must already be injected
     * when createBinding first reads viewModel.
     */
    val viewModel: ReportCustomerViewModel by viewModels { viewModelFactory }
    private val args by navArgs<ReportCustomerFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_oms_report_customer,
            container,
            false
        )
        // Setting the lifecycle owner lets LiveData used in the layout expressions update the
        // views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast needs the layout's generated binding to be AbstractPricingDetailsBinding, or it
        // throws ClassCastException.
        val b = binding as AbstractPricingDetailsBinding
        b.setViewState(viewModel)
        return b
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val b = binding as AbstractPricingDetailsBinding
        val UtilsExtKt = this

        b.toolbar.setNavigationOnClickListener {
            UtilsExtKt.finishFragment()
        }
        b.ctaButton.setOnClickListener {
            viewModel.submitReport()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and registered again for each new view.
        viewModel.submitResultData.observe(viewLifecycleOwner, LiveEventObserver(ReportResultBinder(this)))
        viewModel.successEventData.observe(viewLifecycleOwner, LiveEventObserver(ReportSuccessNavigator(this)))
    }


}
