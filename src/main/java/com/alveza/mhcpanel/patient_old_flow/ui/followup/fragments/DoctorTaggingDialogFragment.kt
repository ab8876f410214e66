/*
 * Shows the doctor-tagging dialog: it inflates its layout, closes on the cancel icon, and reports
 * the tag-doctor button to a DoctorDialogListener found when it attaches.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding3.ErxDialogBindingBase
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseDialogFragment
import provider.DoctorDialogListener
import provider.FollowupCallbacks

class DoctorTaggingDialogFragment : BaseDialogFragment() {

    lateinit var mBinding: ErxDialogBindingBase
    private var listener: DoctorDialogListener? = null
    /** Set by the flow that shows this dialog. */
    lateinit var followupCallbacks: FollowupCallbacks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements DoctorDialogListener wins over the host context; if
        // neither implements it, listener stays null and the tag-doctor button does nothing.
        listener = parentFragment as? DoctorDialogListener ?: context as? DoctorDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog framework adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_followup_dr__tagging_dialog,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mBinding.ivCancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnViewErx.setOnClickListener {

        }

        // This click does not dismiss the dialog.
        mBinding.btnTagDoctor.setOnClickListener {
            listener?.doctorContinueButtonClicked()
        }
    }
}
