/*
 * Shows a help dialog whose content is a data-bound layout: onCreateDialog builds an empty
 * Material alert dialog, onCreateView inflates the layout, and onActivityCreated installs that
 * layout as the dialog's view and wires its controls. The primary button opens the phone dialer,
 * the secondary button hands clicks to a ViewClickListener, and the close image dismisses the
 * dialog. The binding is shared between these callbacks and exists only from onCreateView to
 * onDestroyView.
 */
package com.alveza.mhcpanel.common_ui.help

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiDialogFragment
import com.alveza.mhcpanel.data.models.entities.MiscData
import app.cropimage.ViewClickListener
import app.databinding6.ActionButtonsBindingBase
import app.help.GetHelpDialogFragmentArgs
import app.help.GetHelpViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class GetHelpDialogFragment : SehatSathiDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val args by navArgs<GetHelpDialogFragmentArgs>()

    val viewModel: GetHelpViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var binding: ActionButtonsBindingBase? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<ActionButtonsBindingBase>(
            layoutInflater, R.layout.dialog_agent_help, container, false
        ).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        binding = inflated
        return inflated.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Combines the agent with the misc data while the view model is alive
        viewModel.observeMiscData()

        // When shown as a dialog, the inflated root becomes the dialog's content; the cast holds
        // because MaterialAlertDialogBuilder creates an AlertDialog, and requireNotNull relies on
        // onCreateView having run first.
        if (showsDialog) {
            (dialog as AlertDialog)
                .setView(requireNotNull(binding).root)
        }

        binding?.primaryButton?.setOnClickListener {
            // The dialer opens on the help line, the number that the profile's "give us a call" dials.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100199")))
        }

        binding?.secondaryButton?.setOnClickListener(ViewClickListener(this, 1))

        binding?.closeImage?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment itself stays alive.
        binding = null
    }
}
