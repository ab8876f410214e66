/*
 * Shows a confirmation after proofs are uploaded, as a dialog whose content is the inflated
 * dialog_fragment_proofs_uploaded layout. onCreateDialog makes an empty Material alert dialog and
 * onCreateView inflates the binding. onActivityCreated runs after both, places that view into the
 * dialog and wires the positive button to dismiss. Navigation is driven by dismissal in onDismiss,
 * not by the button itself.
 */
package com.alveza.mhcpanel.feature_home.ui.uploadproofs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.alveza.mhcpanel.feature_home.R
import app.databinding6.UploadProofsDialogBinding
import app.auth.model.NavigationHelper

class ProofsUploadedDialogFragment : SehatSathiDialogFragment() {

    /**
     * Held only between onCreateView and onDestroyView, and cleared there so the destroyed view is
     * not kept alive.
     */
    private var binding: UploadProofsDialogBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the fragment is embedded rather than shown as a dialog, the view stays in its
        // container and is not moved into the dialog.
        if (showsDialog) {
            (dialog as AlertDialog).setView(requireNotNull(binding).root)
        }

        binding?.positiveButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<UploadProofsDialogBinding>(
                layoutInflater,
                R.layout.dialog_fragment_proofs_uploaded,
                container,
                false,
        )
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal returns to zenleRexFragment and keeps it on the stack.
        NavigationHelper.findNavController(this)
                .popBackStack(R.id.zenleRexFragment, inclusive = false)
    }
}
