package com.alveza.mhcpanel.feature_user_session.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.OtpBindingBase
import app.click3.ActionClickListener
import app.earning.ui.FragmentObserver
import app.injection5.LiveEventObserver
import app.snackbar.SnackbarHelper
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_user_session.R
import galrerel.GalreRelFragmentArgs
import galrerel.GalreRelViewModel
import galrerel.OtpSuccessSaveHandler
import galrerel.OtpValidatedHandler
import javax.inject.Inject
import viewmodel.ViewModelFactory
import app.cropimage.ActionClickListener as VerifyOtpClickListener

/**
 * The customer's OTP step of a consultation: the OTP sent to the mobile number in the arguments is
 * typed in and verified; a verified customer goes on to patient selection.
 */
class GalreRelFragment : SehatSathiFragment<OtpBindingBase>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: GalreRelViewModel by viewModels { viewModelFactory }

    private val args by navArgs<GalreRelFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OtpBindingBase =
        DataBindingUtil.inflate<OtpBindingBase>(inflater, R.layout.fragment_consultation_otp, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@GalreRelFragment.viewModel)
            }

    override fun initViews(binding: OtpBindingBase, savedInstanceState: Bundle?) {
        viewModel.mobileNumber.value = args.userMobileNumber
        SnackbarHelper.observeSnackbarMessages(this, viewModel.errorState, binding.snackBar)
        binding.submitButton.setOnClickListener(ActionClickListener(this, 12))
        binding.verifyButton.setOnClickListener(VerifyOtpClickListener(binding, this, 6))
        viewModel.validateResponse.observe(viewLifecycleOwner, LiveEventObserver(OtpValidatedHandler(this)))
        viewModel.navigationEvents.observe(viewLifecycleOwner, LiveEventObserver(OtpSuccessSaveHandler(this)))
        viewModel.resendStatus.observe(viewLifecycleOwner, FragmentObserver(this, 11))
    }
}
