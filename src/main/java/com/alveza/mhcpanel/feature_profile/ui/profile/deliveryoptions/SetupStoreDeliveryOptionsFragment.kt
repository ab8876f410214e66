/*
 * Shows a screen where one home-delivery switch is kept in step with the view model and its state
 * is saved. createBinding inflates the layout and gives the binding the view model and view
 * lifecycle. initViews must then receive that same binding, because it casts it back to wire
 * snackbars, back navigation, the save button and the switch. onActivityCreated observes the save
 * result, so the success action is tied to the view's lifetime.
 */
package com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding4.SetupStoreDeliveryOptionsBinding
import app.injection5.LiveEventObserver
import app.snackbar.observeSnackbarMessages
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import javax.inject.Inject
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel
import store.deliveryoptions.SuccessAnimationAction
import viewmodel.ViewModelFactory

class SetupStoreDeliveryOptionsFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The factory is read only on first access to viewModel, so viewModelFactory must be injected
     * before then or lateinit throws.
     */
    val viewModel: SetupStoreDeliveryOptionsViewModel by viewModels {
        viewModelFactory
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            : ViewDataBinding {
        val binding: SetupStoreDeliveryOptionsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_setup_store_delivery_options, container, false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update;
        // viewLifecycleOwner stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Holds only while createBinding returns SetupStoreDeliveryOptionsBinding; any other type
        // throws ClassCastException here.
        with(binding as SetupStoreDeliveryOptionsBinding) {
            observeSnackbarMessages(
                this@SetupStoreDeliveryOptionsFragment,
                viewModel.dialog,
                snackBar
            )
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The switch is read when the button is tapped, not when it changes, so only the last
            // state is sent.
            saveButton.setOnClickListener { sendHomeDeliveryInfo(binding) }
            viewModel.mutableHomeDelivery.observe(viewLifecycleOwner, Observer {
                // The home-delivery switch is set on every emission so it matches the stored value,
                // whatever the user had checked before.
                autoSaveSwitch.isChecked = it
            })
        }

    }

    /**
     * Only the home-delivery switch's state is read. The other two arguments are always DEFAULT_VALUE (0)
     * and an empty string on this screen.
     */
    private fun sendHomeDeliveryInfo(viewBinding: SetupStoreDeliveryOptionsBinding) {
        viewModel.onSaveClick(
            viewBinding.autoSaveSwitch.isChecked, DEFAULT_VALUE, ""
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveEventObserver wraps SuccessAnimationAction, which gets this fragment; observing with
        // viewLifecycleOwner drops the observer when the view goes.
        viewModel.saveResult.observe(viewLifecycleOwner, LiveEventObserver(SuccessAnimationAction(this)))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
