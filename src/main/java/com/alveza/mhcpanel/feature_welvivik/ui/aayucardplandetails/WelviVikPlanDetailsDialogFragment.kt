/*
 * Shows plan details in a dialog and lets the user share a promotion message. onCreateView
 * inflates and keeps the binding, and onActivityCreated places that layout in the dialog and wires
 * the promote button. onViewCreated reads the plan from the arguments, starts FetchAlvoDor, binds
 * each welviVikItem to the card, and runs PlanDetailsObserverJob over shareMessageFlow. The
 * binding is held only between onCreateView and onDestroyView.
 */
package com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import welvivik.binding.DialogWelviVikBinding
import alvodor.AlvoDorViewModel
import alvodor.FetchAlvoDor
import alvodor.FetchShareMessageData
import alvodor.PlanDetailsObserverJob
import alvodor.WelviVikPlanDetailsDialogFragmentArgs as WelviVikPlanDetailsArgs
import buildinfo.BuildConfigData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.alveza.mhcpanel.feature_welvivik.R
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

class WelviVikPlanDetailsDialogFragment : SehatSathiDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    val viewModel by viewModels<AlvoDorViewModel> { viewModelFactory }
    /**
     * Nullable so it can be dropped in onDestroyView; later callers get null and skip their work
     * through safe calls.
     */
    private var binding: DialogWelviVikBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater, not the inflater parameter, and the cast
        // throws if the layout generates a class other than DialogWelviVikBinding.
        return (DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater, R.layout.dialog_fragment_aayu_card_plan_details, container, false
        ).apply { lifecycleOwner = viewLifecycleOwner } as DialogWelviVikBinding)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is created empty, so the inflated layout becomes its content here
        if (this.showsDialog) {
            (this.dialog as AlertDialog).setView(requireNotNull(binding).root)
        }
        binding?.promoteButton?.setOnClickListener {
            // The share fetch runs in viewModelScope, so it is not cancelled when the view is
            // destroyed, only when the view model is cleared.
            viewModel.viewModelScope.launch { FetchShareMessageData(viewModel)() }
            // Tracked on every tap, right after the fetch is launched and without waiting for its
            // result.
            sehatSathiAnalytics.trackPromotionCardShared("promote_aayu_card")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments
            ?: throw IllegalStateException("Fragment $this has null arguments")).run {
            val planDetails = WelviVikPlanDetailsArgs.fromBundle(this).plan
            // Launched on every onViewCreated, so a recreated view runs FetchAlvoDor again with
            // the same plan.
            viewModel.viewModelScope.launch {
                FetchAlvoDor(viewModel, planDetails)()
            }
        }
        viewModel.welviVikItem.observe(viewLifecycleOwner) { binding?.setCardItem(it) }
        // Collect share messages only while the view is at least started
        val shareMessages = viewModel.shareMessageFlow.asSharedFlow()
        val lifecycleOwner = viewLifecycleOwner
        // This scope belongs to the view lifecycle, so the collecting job is cancelled when the
        // view is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // Messages emitted while the view is stopped are not received by this collector.
            PlanDetailsObserverJob(lifecycleOwner, Lifecycle.State.STARTED, shareMessages, this@WelviVikPlanDetailsDialogFragment)()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // The cast to AlertDialog in onActivityCreated relies on create() returning an
        // AlertDialog.
        return builder.create()
    }
}
