/*
 * Shows a bottom sheet built with data binding and driven by SelsaZaViewModel. createBinding
 * inflates the layout, ties the binding to the view's lifecycle and hands it the view model.
 * bindContent then casts that same binding back, wires the two click handlers and starts
 * collecting the view model's selsaZaActivated results. The view model is created lazily through
 * the injected factory, so injection has to finish before the first binding is made.
 */
package com.alveza.mhcpanel.common_ui.selsaza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding6.SelsaZaBottomSheetBindingBase
import com.alveza.mhcpanel.common_ui.R
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.common_ui.base.SehatSathiBottomSheet
import kotlinx.coroutines.launch
import selsaza.SelsaZaViewModel
import selsaza.TrialStateCollector
import viewmodel.ViewModelFactory
import javax.inject.Inject

class SelsaZaBottomSheet : SehatSathiBottomSheet<ViewDataBinding>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first read, which happens in createBinding, using viewModelFactory; reading it
     * before injection throws because the lateinit factory is unset.
     */
    val trialViewModel by viewModels<SelsaZaViewModel> { viewModelFactory }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding: SelsaZaBottomSheetBindingBase = DataBindingUtil.inflate<SelsaZaBottomSheetBindingBase>(inflater, R.layout.bottom_sheet_subscription_trial, parent, false)
        // With a lifecycle owner set, LiveData used in the layout's expressions updates only while
        // the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(trialViewModel)
        return binding
    }

    override fun bindContent(boundingView: ViewDataBinding, arguments: Bundle?) {
        // Relies on createBinding having produced this binding type; any other throws
        // ClassCastException.
        val binding = boundingView as SelsaZaBottomSheetBindingBase
        // Tapping the outer container closes the sheet.
        binding.containerLayout.setOnClickListener { dismiss() }
        binding.ctaCard.setOnClickListener(ClickDispatcher3(this, 4))

        val results = trialViewModel.selsaZaActivated
        val owner = viewLifecycleOwner
        // Collect the view model's results only while the view is at least started: each one
        // closes the sheet and goes back to the screen under it.
        owner.lifecycleScope.launch {
            TrialStateCollector(owner, Lifecycle.State.STARTED, results, this@SelsaZaBottomSheet)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
