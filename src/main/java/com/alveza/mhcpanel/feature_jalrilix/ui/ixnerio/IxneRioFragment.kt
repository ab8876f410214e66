/*
 * Shows a data-bound form screen that gets the injected view model and wires up its toolbar,
 * submit button, snackbar messages and navigation events. createBinding inflates the layout and
 * passes it the view model. initViews then casts that same binding back to attach listeners and
 * observers.
 */
package com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import welvivik.ClickDispatcher
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.feature_jalrilix.R
import app.injection5.LiveEventObserver
import javax.inject.Inject
import app.snackbar.SnackbarHelper
import ixnerio.IxneRioFragmentArgs
import ixnerio.IxneRioViewModel
import ixnerio.UpiFragmentObserver
import app.databinding.AddUpiBinding as IxneRioBinding
import viewmodel.ViewModelFactory

class IxneRioFragment : SehatSathiFragment<ViewDataBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy: the first read builds it through viewModelFactory. createBinding already reads it, so
     * injection must finish first, or the lateinit factory throws.
     */
    val viewModel: IxneRioViewModel by viewModels { viewModelFactory }

    private val navParams: IxneRioFragmentArgs by navArgs()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = DataBindingUtil.inflate<IxneRioBinding>(
            inflater,
            R.layout.fragment_add_update_upi, container,
            false
        )
        // Tying the binding to the view lifecycle lets bound LiveData refresh the layout and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast holds only when the binding comes from createBinding; any other binding type
        // throws ClassCastException.
        val binding = viewDataBinding as IxneRioBinding
        SnackbarHelper.observeSnackbarMessages(
            this,
            viewModel.snackbarMessage,
            binding.snackBar
        )

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.submitButton.setOnClickListener(ClickDispatcher(this, binding, 3))
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            LiveEventObserver(UpiFragmentObserver(this))
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
