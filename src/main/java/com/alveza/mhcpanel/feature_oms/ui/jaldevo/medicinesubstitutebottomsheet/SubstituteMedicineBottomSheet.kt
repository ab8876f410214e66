package com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.OmsFilterBinding as BottomSheetMedicineSubstituteBinding
import app.ui3.getFragmentAt
import extensions.getFragmentAtOrZero
import javax.inject.Inject
import model.DataResolver
import model.OmsDeliveryOrder
import model.Success
import repository.OmsRepository
import medicine.substitutes.SubstitutesAdapter
import substitutes.MedicineSubstitutesViewModel
import substitutes.SubstituteMedicineBottomSheetArgs
import viewmodel.ViewModelFactory

class SubstituteMedicineBottomSheet : SehatSathiBottomSheet<ViewDataBinding>() {
    @Inject
    lateinit var substituteRepository: OmsRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var agentPreferences: app.settings.SettingsStore

    val viewModel: MedicineSubstitutesViewModel by viewModels {
        viewModelFactory
    }
    val adapter: SubstitutesAdapter by lazy { SubstitutesAdapter(viewModel) }
    val navArgs: SubstituteMedicineBottomSheetArgs by navArgs()
    private var callback: SubstituteListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<BottomSheetMedicineSubstituteBinding>(inflater,
            R.layout.bottom_sheet_medicine_substitute,
            container,
            false).apply {
            lifecycleOwner = viewLifecycleOwner
        }.apply {
            // Gives the layout the view model before any view is shown, so bound filter fields
            // start from the current view-model state.
            setFilterState(viewModel)
        }
    }

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as BottomSheetMedicineSubstituteBinding) {

            // The listener is looked up according to where the sheet was opened from
            when (navArgs<SubstituteMedicineBottomSheetArgs>().value.caller) {
                CallerFragmentType.PARENT_ACTIVITY -> {
                    // A host that does not implement SubstituteListener leaves callback null
                    // rather than throwing.
                    callback = activity as? SubstituteListener

                }
                CallerFragmentType.PARENT_FRAGMENT -> {
                    callback =
                        parentFragmentManager.getFragmentAtOrZero(0, 1) as? SubstituteListener
                }
                CallerFragmentType.VIEW_PAGER_FRAGMENT -> {

                    // The listener is the first child of the fragment found in the parent manager.
                    callback =
                        parentFragmentManager.getFragmentAtOrZero(0, 1)?.childFragmentManager?.getFragmentAt(
                            0) as? SubstituteListener
                }
                CallerFragmentType.BOTTOM_NAVIGATION -> {

                    // Walks three levels of nested child fragment managers to reach the listener.
                    callback =
                        parentFragmentManager
                            .getFragmentAtOrZero(0, 1)
                            ?.childFragmentManager
                            ?.getFragmentAtOrZero(0, 1)
                            ?.childFragmentManager
                            ?.getFragmentAtOrZero(0, 1) as? SubstituteListener
                }


            }

            resultList.adapter = adapter

            // Each substitutes result goes to the parent fragment only when it is a DataResolver;
            // otherwise the result is dropped.
            viewModel.substitutesData.observe(viewLifecycleOwner, Observer {
                (requireParentFragment() as? DataResolver<List<OmsDeliveryOrder>>)?.resolve(it)
            })
            viewModel.orders.observe(viewLifecycleOwner, Observer { status ->
                status.onSuccess {
                    val orders = viewModel.substitutesData.value as Success<List<OmsDeliveryOrder>>

                    orders.data    =
                        it.data!!.filter { (it.dataobject[0].substitutemedids != null) }.flatMap {
                            it.dataobject
                        }
                    val customOrders =viewModel.orders.value as Success<List<OmsDeliveryOrder>>
                    customOrders.data =

                        it.data
                }
            })


            applyButton.setOnClickListener {
                // All filters are applied together, using the values held when the button is
                // tapped.
                viewModel.filter(viewModel.searchText.value,
                    viewModel.filterDrugShapes.value,
                    viewModel.srtDrugShape,
                    viewModel.filterDrugQuantity.value,
                    viewModel.filterDaysUpto.value,
                    viewModel.isNumberFilterAllMonths.value,
                    viewModel.isNumberFilterAllForms.value)
            }


            clearIcon.setOnClickListener {
                searchViewText.text.clear()

            }
            radioButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Marker type with no members. A host only needs to implement it to be found by the lookup
     * above.
     */
    interface SubstituteListener

}
