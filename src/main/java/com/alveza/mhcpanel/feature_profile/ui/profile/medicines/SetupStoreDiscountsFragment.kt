/*
 * Shows a screen where three text fields are filled in and sent to DeliveryOptionsEditViewModel in
 * one save call. createBinding inflates fragment_setup_store_discounts and gives the binding the
 * view model and view lifecycle. initViews casts that binding back to wire snackbars, back
 * navigation and the save button. onActivityCreated observes successAnimation with
 * ShowSuccessAnimationHandler for this fragment.
 */
package com.alveza.mhcpanel.feature_profile.ui.profile.medicines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding4.SetupStoreDeliveryEditBinding
import app.injection5.LiveEventObserver
import app.profile.discounts.DeliveryOptionsEditViewModel
import app.profile.discounts.ShowSuccessAnimationHandler
import app.snackbar.observeSnackbarMessages
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import javax.inject.Inject
import viewmodel.ViewModelFactory

class SetupStoreDiscountsFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is read lazily, so it must be injected before viewModel is first used or
     * lateinit throws.
     */
    val viewModel: DeliveryOptionsEditViewModel by viewModels {
        viewModelFactory
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            : ViewDataBinding {
        val binding: SetupStoreDeliveryEditBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_setup_store_discounts, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast fails unless createBinding returns SetupStoreDeliveryEditBinding.
        with(binding as SetupStoreDeliveryEditBinding) {
            observeSnackbarMessages(
                this@SetupStoreDiscountsFragment,
                viewModel.snackbarMessage,
                snackBar
            )
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The inputs are read at tap time, so the values sent are whatever the fields hold
            // then.
            saveButton.setOnClickListener { sendDiscountsInfo(binding) }
        }

    }

    /**
     * For example, "15" gives 15, while "", "abc" or "1.5" make toIntOrNull return null and so
     * give 0. The third text is sent unchanged, even when empty.
     */
    private fun sendDiscountsInfo(viewBinding: SetupStoreDeliveryEditBinding) {
        // Cash and insurance discounts are passed as whole numbers parsed from the input text, and
        // DEFAULT_VALUE for a field left empty (its category switched off). Promotions are passed
        // as plain text.
        viewModel.onSaveClick(
            viewBinding.nameInput.text.toString().toIntOrNull() ?: DEFAULT_VALUE,
            viewBinding.emailInput.text.toString().toIntOrNull() ?: DEFAULT_VALUE,
            viewBinding.extraInput.text.toString()
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered on the view lifecycle, so the handler stops receiving events once the view is
        // destroyed.
        viewModel.successAnimation.observe(viewLifecycleOwner, LiveEventObserver(ShowSuccessAnimationHandler(this)))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
