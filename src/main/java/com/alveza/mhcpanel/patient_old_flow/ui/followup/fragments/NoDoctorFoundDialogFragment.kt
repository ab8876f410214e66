/*
 * Shows a non-cancelable status dialog about the follow-up doctor. Its content depends on a reason
 * code that newInstance passes in with the doctor's id and name. onViewCreated reads the code,
 * sets the title, text, image and visibility for that case, and for codes 300 and 301 logs an
 * analytics event with the doctor's name and id. The main button then either forwards to the
 * DoctorDialogListener given through setListener or dismisses, again by code. Arguments are read
 * again at click time, so the bundle set in newInstance holds all of the dialog's state.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments

import provider.FollowupCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsLogger
import app.databinding3.ConsultStatusBinding
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseDialogFragment
import provider.DoctorDialogListener

class NoDoctorFoundDialogFragment : BaseDialogFragment() {

    lateinit var mBinding: ConsultStatusBinding
    private var listener: DoctorDialogListener? = null

    /** The follow-up flow that shows this dialog (ClickDispatcher3 kind 19 moves it to a step). */
    lateinit var followupCallbacks: FollowupCallbacks

    /**
     * Must be called before the user taps the main button; with no listener, the 300 and 301
     * clicks do nothing and the dialog stays open.
     */
    fun setListener(listener: DoctorDialogListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_followup_no_doctor_dialog,
            container,
            false
        )

        return mBinding.root
    }

    /**
     * Sets isCancelable to false, so back presses and outside touches do not close the dialog;
     * only the cancel icon or, for 304, the main button does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 300: doctor on leave, 301: doctor not registered, 302: records access notice, 304: follow-up already active
        isCancelable = false
        // requireArguments throws if the fragment has no arguments, which newInstance always sets;
        // a missing code reads as -1, matches no branch and leaves the layout's defaults.
        if (requireArguments().getInt("DrAvailablity", -1) == 302) {
            mBinding.llActiveStatus.visibility = View.GONE
            mBinding.tvBottomDesc.text =
                getString(R.string.patient_records_access_msg)
            mBinding.btnEConsultNow.text = getString(R.string.okay)
        } else if (requireArguments().getInt("DrAvailablity", -1) == 300) {
            var drName = requireArguments().getString("DrName")
            // Prefix the doctor title unless the name already carries it
            if (drName != null && !drName.startsWith("Dr")
                && !drName.startsWith("डॉ")
            ) {
                // For example, a name without the prefix gets the dr_prefix string and a space in
                // front, while one already starting with Dr or डॉ is kept as is.
                drName = activity?.getString(R.string.dr_prefix) + " " + drName
            }
            mBinding.tvTitle.text =
                getString(R.string.dr_on_leave_title, drName)
            mBinding.tvDesc.text =
                getString(R.string.dr_notify_msg)
            mBinding.tvBottomDesc.text = getString(R.string.you_can_take_e_consult_with_other_specialist_dr_on_alveza)
            mBinding.ivCenterImage.setImageResource(R.drawable.group_17)
            mBinding.llActiveStatus.visibility = View.VISIBLE
            val bundle = Bundle()

            bundle.putString("follow_up_dr_name", drName)
            // getInt without a default yields 0 if DrID was never put.
            bundle.putInt("follow_up_dr_id", requireArguments().getInt("DrID"))
            AnalyticsLogger.logEvent(
                activity,
                "followup_dr_on_leave",
                bundle
            )
        } else if (requireArguments().getInt("DrAvailablity", -1) == 304) {
            mBinding.tvTitle.text = getString(R.string.active_follow_up_title)
            mBinding.tvDesc.visibility = View.GONE
            mBinding.llActiveStatus.visibility = View.VISIBLE
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.topLayout.visibility = View.VISIBLE
            mBinding.ivCenterImage.setImageResource(R.drawable.group_17)
            mBinding.tvBottomDesc.visibility = View.GONE
            // With the cancel icon hidden and the dialog non-cancelable, the Okay button is the
            // only way out in this case.
            mBinding.ivCancel.visibility = View.GONE
            mBinding.btnEConsultNow.text = getString(R.string.okay)
        } else if (requireArguments().getInt("DrAvailablity", -1) == 301) {
            var selectedDrName = requireArguments().getString("DrName")
            // Same prefixing rule as the 300 case, applied to the name shown in the title.
            if (selectedDrName != null && !selectedDrName.startsWith("Dr") && !selectedDrName.startsWith("डॉ")) {
                selectedDrName = activity?.getString(R.string.dr_prefix) + " " + selectedDrName
            }
            mBinding.llActiveStatus.visibility = View.VISIBLE
            mBinding.tvTitle.text = getString(R.string.dr_not_on_alveza, selectedDrName)
            mBinding.tvBottomDesc.text = getString(
                R.string.you_can_take_e_consult_with_other_specialist_dr_on_alveza
            )
            mBinding.tvDesc.visibility = View.GONE
            mBinding.ivCenterImage.setImageResource(R.drawable.dr_not_found)
            mBinding.tvBottomDesc.visibility = View.VISIBLE
            val bundle = Bundle()

            bundle.putString("follow_up_dr_name", selectedDrName)
            bundle.putInt("follow_up_dr_id", requireArguments().getInt("DrID"))
            AnalyticsLogger.logEvent(
                activity,
                "followup_dr_not_on_alveza",
                bundle
            )
        }

        mBinding.ivCancel.setOnClickListener { dismiss()
        }
        mBinding.btnEConsultNow.setOnClickListener {
            // The 301 callback receives the name as stored in the arguments, without the prefix
            // added for display.
            if (requireArguments().getInt("DrAvailablity", -1) == 301) {
                listener?.doctorNotListedContinueButtonClicked(
                    requireArguments().getInt(
                        "DrID"
                    ), requireArguments().getString("DrName")
                )
            } else {
                // For 302 or any other code the click has no effect; 302 leaves the cancel icon
                // visible to close the dialog.
                if (requireArguments().getInt("DrAvailablity", -1) == 300) {
                    listener?.doctorOnVacationSpecialistConsultClicked()
                } else if (requireArguments().getInt("DrAvailablity", -1) == 304) {
                    dismiss()
                }
            }

        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            reason: Int,
            doctorName: String,
            drId: Int
        ): NoDoctorFoundDialogFragment {
            val fragment = NoDoctorFoundDialogFragment()
            val args = Bundle()
            args.putInt("DrAvailablity", reason)
            args.putInt("DrID", drId)
            // getString later returns this name, so the non-null parameter keeps the prefix checks
            // from seeing null for dialogs built here.
            args.putString("DrName", doctorName)
            fragment.arguments = args
            return fragment
        }
    }
}
