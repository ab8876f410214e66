/*
 * Shows a success screen whose only exit is its button, which calls finishFragment. An empty
 * back-press callback consumes system back, so back cannot leave the screen.
 */
package com.alveza.mhcpanel.feature_oms.ui.reportsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.oms.binding.LottieDialogBinding
import app.ui3.finishFragment
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_oms.R

class ReportCustomerSuccessFragment : SehatSathiFragment<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_report_customer_success,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast throws ClassCastException unless the layout's binding is LottieDialogBinding.
        val b = binding as LottieDialogBinding
        return b
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val b = binding as LottieDialogBinding
        val UtilsExtKt = this

        b.button.setOnClickListener {
            UtilsExtKt.finishFragment()
        }
    }

    /**
     * The callback is registered with viewLifecycleOwner, so it is removed with the view and added
     * again when the view is recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Swallow back presses while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
    }


}
