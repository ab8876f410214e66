/*
 * Shows a dialog with a submit button and a cancel button. onCreateDialog builds an empty Material
 * AlertDialog, and onCreateView inflates the data-bound layout and keeps its binding.
 * onActivityCreated, which runs after onCreateView, then installs that layout's root as the
 * dialog's content. The binding exists only between onCreateView and onDestroyView.
 */
package com.alveza.mhcpanel.feature_profile.ui.logout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dorrelio.DorreLioViewModelWrapper
import com.alveza.image_marker.ActionClickListener
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.alveza.mhcpanel.feature_profile.R
import app.databinding4.LogOutDialogBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import viewmodel.ViewModelFactory

public class LogOutDialogFragment() : SehatSathiDialogFragment() {
    /**
     * Nullable so the view hierarchy can be released in onDestroyView while the fragment instance
     * lives on.
     */
    private var binding: LogOutDialogBaseBinding? = null

    @Inject
    public lateinit var viewModelFactory: ViewModelFactory
    val viewModel: DorreLioViewModelWrapper by viewModels {
        viewModelFactory
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment is not shown as a dialog, the returned view is placed by its container
        // instead, so nothing is attached here.
        if (showsDialog) {
            val alertDialog: AlertDialog = dialog as AlertDialog
            // This throws if onCreateView has not stored a binding.
            val binding = binding ?: throw IllegalArgumentException("Required value was null.")
            alertDialog.setView(binding.root)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created without content, and the inflated view is set on it later in
        // onActivityCreated.
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LogOutDialogBaseBinding = DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.dialog_fragment_log_out,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe calls skip both listeners if the binding is already null.
        binding?.submitButton?.setOnClickListener(ClickDispatcher3(this, 13))
        binding?.cancelButton?.setOnClickListener(ActionClickListener(this, 9))
    }

    public companion object {
        public const val DEFAULT_CODE: Int = 0
    }
}
