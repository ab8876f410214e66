/*
 * Shows a confirmation screen after a VPA OTP step. It fills in the title, a message chosen by
 * whether the navigation argument marks an update or an add, and the holder's name and VPA. The
 * button and a back press both call markDirty on the view model. initViews collects
 * stateOfExistingDirtyData and leaves this screen once that state emits true, so exiting goes
 * through the view model's state rather than straight through navigation.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.otpsuccessfailure

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment

import app.databinding.VpaOtpSuccessBindingBase
import app.viewmodel.success.VpaOtpSuccessFailureFragmentArgs
import app.viewmodel.success.VpaOtpSuccessFailureViewModel
import viewmodel.ViewModelFactory

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

public class VpaOtpSuccessFailureFragment : SehatSathiFragment<ViewDataBinding>() {
    /**
     * Built through the injected factory, so viewModelFactory must already be set when viewModel
     * is first read.
     */
    public val viewModel: VpaOtpSuccessFailureViewModel by viewModels<VpaOtpSuccessFailureViewModel> {
        viewModelFactory
    }
    public val navArgs: VpaOtpSuccessFailureFragmentArgs by
            navArgs<VpaOtpSuccessFailureFragmentArgs>()
    @Inject
    public lateinit var viewModelFactory: ViewModelFactory
    public override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val __binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater,
                com.alveza.mhcpanel.feature_jalrilix.R.layout.fragment_vpa_otp_success_failure,
                container,
                false)
        // Uses the view's lifecycle so bound view model data updates only while the view exists.
        __binding.setLifecycleOwner(this.getViewLifecycleOwner())
        (__binding as VpaOtpSuccessBindingBase).setViewModel(this.viewModel)
        // When isUpdate is true the update message is shown; when it is false the add message is
        // shown.
        val successMessageRes : Int = if (navArgs.isUpdate)
            com.alveza.mhcpanel.feature_jalrilix.R.string.vpa_otp_success_update_message
        else
            com.alveza.mhcpanel.feature_jalrilix.R.string.vpa_otp_success_add_message
        __binding.successTitleText.text = getString(com.alveza.mhcpanel.feature_jalrilix.R.string.vpa_otp_success_title)
        __binding.successMessageText.text = getString(successMessageRes)
        __binding.holderNameText.text = navArgs.holderName
        __binding.holderVpaText.text = navArgs.holderVpa
        return __binding
    }

    public override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val __binding = binding as VpaOtpSuccessBindingBase
        // The button does not navigate by itself; it only sets the dirty state that the collector
        // below reacts to.
        __binding.ctaButton.setOnClickListener { viewModel.markDirty() }
        val dirtyState: StateFlow<Boolean> = this.viewModel.stateOfExistingDirtyData
        val viewLifecycleOwner: LifecycleOwner = this.getViewLifecycleOwner()
        val state: Lifecycle.State = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. A StateFlow replays its
            // current value, so if the state is still true on restart, the screen navigates up.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                dirtyState.collect { isDirty ->
                    if (isDirty) findNavController().navigateUp()
                }
            }
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        val onBackPressedDispatcher = this.requireActivity().onBackPressedDispatcher
        // Back presses are intercepted only while the state is not yet set
        onBackPressedDispatcher.addCallback(this, !viewModel.stateOfExistingDirtyData.value) {
            viewModel.markDirty()
        }
    }
}
