/*
 * Builds a payment settings form with three dropdowns for account type, bank and card type, each
 * filled from a list of string resource ids on ScheduleSettingsViewModel. createBinding inflates
 * the layout and makes the view model the binding's listener, and initViews then fills the
 * dropdowns, preselects an entry from the view model's stored index and copies that entry's text
 * into the matching LiveData. Each dropdown gets its own item click listener built with the same
 * list and binding. Initial setup needs createBinding to run before initViews, because initViews
 * casts the binding to the type createBinding inflated.
 */
package com.alveza.mhcpanel.feature_profile.ui.profile.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alveza.image_marker.ForwardingClickListener as ToolbarNavigationListener
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_profile.R
import welvivik.customerdetail.ItemSelectionListener
import welvivik.customerdetail.LiveDataObserver
import app.databinding4.AbstractSetupStoreDiscountsBinding
import app.declineorder.ClickHandler
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.profile.GpayItemClickListener
import app.profile.PaytmItemClickListener
import app.profile.ScheduleSettingsViewModel
import app.profile.SuccessObserver
import app.snackbar.SnackbarHelper
import viewmodel.ViewModelFactory

class SetupStorePaymentsFragment : SehatSathiFragment<ViewDataBinding>() {

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate calls this
     * factory lazily and createBinding already reads viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: ScheduleSettingsViewModel by viewModels { viewModelFactory }

    /**
     * The resolved option lists are kept in these fields and set back to null in onDestroy.
     */
    private var accountTypeOptions: List<String>? = null
    private var bankOptions: List<String>? = null
    private var cardTypeOptions: List<String>? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        val binding = DataBindingUtil.inflate<AbstractSetupStoreDiscountsBinding>(
            inflater,
            R.layout.fragment_setup_store_payments,
            container,
            false,
        )
        binding.apply {
            // Tying bindings to the view lifecycle stops LiveData updates to views after the view
            // is destroyed but while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setListener(viewModel)
        }
        return binding
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast relies on createBinding having inflated this binding type.
        val moduleBinding = binding as AbstractSetupStoreDiscountsBinding

        SnackbarHelper.observeSnackbarMessages(
            this,
            viewModel.snackBarMessage,
            moduleBinding.snackBar,
        )

        // Resource ids become display strings in the same order, so a list position matches the
        // view model's index for that entry.
        val accountOptions = viewModel.accountTypes.map { getString(it) }
        accountTypeOptions = accountOptions
        val accountAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            accountOptions,
        )
        accountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        accountAdapter.setNotifyOnChange(true)
        moduleBinding.surgicalItemsDropdown.setAdapter(accountAdapter)

        // The stored index must lie in 0 until the list size or the lookups below throw; for
        // example, index 0 picks the first resolved label.
        val accountIndex = viewModel.accountTypeIndex
        // Passing false for filter shows the text without filtering the dropdown's suggestions
        // down to it.
        moduleBinding.surgicalItemsDropdown.setText(accountOptions[accountIndex], false)
        // Seeds the view model with the preselected label so it holds a value before the user
        // picks anything.
        viewModel.selectedAccountType.value = accountOptions[accountIndex]

        // The listener gets the same list and binding so it can turn a clicked position into its
        // label.
        moduleBinding.surgicalItemsDropdown.setOnItemClickListener(
            PaytmItemClickListener(
                this,
                accountOptions,
                moduleBinding,
            ),
        )

        val banks = viewModel.bankTypes.map { getString(it) }
        bankOptions = banks
        val bankAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            banks,
        )
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bankAdapter.setNotifyOnChange(true)
        moduleBinding.allMedicinesDropdown.setAdapter(bankAdapter)

        // Same preselection as for account types, with the same index range requirement on
        // bankIndex.
        val bankIndex = viewModel.bankIndex
        moduleBinding.allMedicinesDropdown.setText(banks[bankIndex], false)
        viewModel.selectedBank.value = banks[bankIndex]

        moduleBinding.allMedicinesDropdown.setOnItemClickListener(
            GpayItemClickListener(
                this,
                banks,
                moduleBinding,
            ),
        )

        val cardTypes = viewModel.cardTypes.map { getString(it) }
        cardTypeOptions = cardTypes
        val cardAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            cardTypes,
        )
        cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        cardAdapter.setNotifyOnChange(true)
        moduleBinding.generalItemsDropdown.setAdapter(cardAdapter)

        // Same preselection again, so cardTypeIndex must also be a valid position in cardTypes.
        val cardIndex = viewModel.cardTypeIndex
        moduleBinding.generalItemsDropdown.setText(cardTypes[cardIndex], false)
        viewModel.selectedCardType.value = cardTypes[cardIndex]

        moduleBinding.generalItemsDropdown.setOnItemClickListener(
            ItemSelectionListener(
                this,
                cardTypes,
                moduleBinding,
            ),
        )

        // Toolbar
        moduleBinding.toolbar.setNavigationOnClickListener(
            ToolbarNavigationListener(
                this,
                14,
            ),
        )

        // The save button handler is given the binding as well as the fragment.
        moduleBinding.saveButton.setOnClickListener(ClickHandler(this, moduleBinding, 1))

        // LiveData Observers
        viewModel.successEvent.observe(
            viewLifecycleOwner,
            LiveEventObserver(
                SuccessObserver(
                    this,
                ),
            ),
        )
        viewModel.errorEvent.observe(viewLifecycleOwner, LiveDataObserver(this, 10))
    }

    override fun onDestroy() {
        accountTypeOptions = null
        bankOptions = null
        cardTypeOptions = null

        super.onDestroy()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
