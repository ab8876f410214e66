/*
 * A guest login sheet that forwards both of its clicks to AgentSignInViewModel instead of acting
 * on them itself. The icon reports the sheet as hidden to the view model rather than calling
 * dismiss, and the call-to-action button starts guest login. The view model comes from the
 * injected factory.
 */
package com.alveza.mhcpanel.common_ui.guestlogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import app.databinding6.InfoBottomSheetBinding
import signin.AgentSignInViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class GuestLoginBottomSheet : SehatSathiBottomSheet<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The instance is held in this sheet's own ViewModelStore and is created on first access, in
     * bindContent.
     */
    val viewModel: AgentSignInViewModel by viewModels { viewModelFactory }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_guest_login, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding as InfoBottomSheetBinding
    }

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as InfoBottomSheetBinding).apply {
            iconView.setOnClickListener {
                // Passing false asks the view model to hide the sheet; the sheet itself calls no
                // dismiss here.
                viewModel.updateGuestLoginBottomSheetVisibility(
                    false
                )
            }
            ctaButton.setOnClickListener { viewModel.guestLogin() }
        }
    }


}
