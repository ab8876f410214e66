/*
 * A verification prompt sheet with two actions: the close button dismisses it, and the
 * call-to-action button leaves through a global navigation action to the hash widget destination.
 */
package com.alveza.mhcpanel.common_ui.getverified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import app.databinding6.GetVerifiedBottomSheetBinding

class GetVerifiedBottomSheet : SehatSathiBottomSheet<ViewDataBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_get_verified, container, false)
        // The view lifecycle owner keeps layout-bound data from updating after the sheet's view is
        // gone.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding as GetVerifiedBottomSheetBinding
    }

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as GetVerifiedBottomSheetBinding).closeButton.setOnClickListener {
            this@GetVerifiedBottomSheet.dismiss()
        }
        binding.ctaButton.setOnClickListener {
            // A global action can be reached from any destination in the graph, so this works
            // wherever the sheet is shown.
            findNavController().navigate(
                R.id.action_global_hashWidgetFragment
            )
        }
    }
}
