/*
 * Presents a fully expanded bottom sheet of substitute medicines, with a search box and an apply
 * button. A ViewModel built from the injected factory drives the list adapter and both observers.
 * bindContent first resolves which host receives the result from the caller navigation argument.
 * Injection must finish before createBinding runs, because that method already reads viewModel.
 */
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
import javax.inject.Inject
import app.medicine.SwitchingObserver
import app.welvivik.sellcard.FragmentDataObserver
import app.orders.OrdersRepository as OmsRepository
import medicine.substitutes.SubstitutesAdapter
import substitutes.ActionClickListener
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

    @Inject
    lateinit var analytics: app.analytics.AnalyticsTracker

    /**
     * Created lazily on first access, so that access throws instead of building the ViewModel if
     * viewModelFactory has not been injected yet.
     */
    val viewModel: MedicineSubstitutesViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Lazy, so the adapter is built once and only when first used, after viewModel can be
     * resolved.
     */
    val adapter: SubstitutesAdapter by lazy { SubstitutesAdapter(viewModel) }
    val navArgs: SubstituteMedicineBottomSheetArgs by navArgs()
    /**
     * Stays null until bindContent runs. It also stays null afterwards if the resolved host does
     * not implement SubstituteListener, because every branch uses a safe cast.
     */
    var callback: SubstituteListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Setting the state before the dialog is shown makes the sheet open at full height instead
        // of at its collapsed peek height.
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
            setFilterState(viewModel)
        }
    }

    override fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        with(binding as BottomSheetMedicineSubstituteBinding) {

            // The listener is looked up according to where the sheet was opened from
            when (navArgs<SubstituteMedicineBottomSheetArgs>().value.caller) {
                CallerFragmentType.PARENT_ACTIVITY -> {
                    // activity can be null when the sheet is detached, and the safe cast then
                    // yields null rather than throwing.
                    callback = activity as? SubstituteListener

                }
                CallerFragmentType.PARENT_FRAGMENT -> {
                    callback =
                        parentFragmentManager.getFragmentAt() as? SubstituteListener
                }
                CallerFragmentType.VIEW_PAGER_FRAGMENT -> {

                    // Goes one level deeper than PARENT_FRAGMENT and takes the child fragment at
                    // position 0 of the host's child manager. A null at any link leaves callback
                    // null.
                    callback =
                        parentFragmentManager.getFragmentAt()?.childFragmentManager?.getFragmentAt(
                            0) as? SubstituteListener
                }
                CallerFragmentType.BOTTOM_NAVIGATION -> {

                    // Walks three fragment managers deep, and a missing fragment at any level
                    // short-circuits the chain to null.
                    callback =
                        parentFragmentManager
                            .getFragmentAt()
                            ?.childFragmentManager
                            ?.getFragmentAt()
                            ?.childFragmentManager
                            ?.getFragmentAt() as? SubstituteListener
                }


            }

            resultList.adapter = adapter

            // The substitutes go to the list, followed by the "not available" choice.
            viewModel.substitutesData.observe(viewLifecycleOwner, SwitchingObserver(this@SubstituteMedicineBottomSheet, 1))
            // The order's medicine with this sheet's id is looked up and its substitutes fetched.
            viewModel.orders.observe(viewLifecycleOwner, FragmentDataObserver(this@SubstituteMedicineBottomSheet, 3))


            // The chosen or typed substitute goes to the medicine in the caller's order.
            applyButton.setOnClickListener(ActionClickListener(this@SubstituteMedicineBottomSheet, this, 0))


            clearIcon.setOnClickListener {
                // Clears the Editable in place, and a null text is skipped.
                searchInput.text?.clear()

            }
            radioButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Declares no members, so a host only has to implement it for the casts in bindContent to pick
     * it up.
     */
    interface SubstituteListener

}
