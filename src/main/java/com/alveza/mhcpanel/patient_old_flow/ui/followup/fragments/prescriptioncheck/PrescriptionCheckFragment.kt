/*
 * Shows the prescription course check screen of the follow-up flow. onCreateView inflates the
 * data-bound layout and keeps the binding, and onViewCreated then uses that binding to show the
 * host's toolbar and attach the continue button's listener.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptioncheck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import app.databinding3.AbstractPrescriptionCheckBinding
import javax.inject.Inject
import app.click3.ActionClickListener
import provider.FollowUpViewModel as PrescriptionCheckViewModel

class PrescriptionCheckFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before that throws.
     */
    lateinit var mBinding: AbstractPrescriptionCheckBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate reads viewModelFactory only on first access, so injection must have filled that
     * field before then.
     */
    private  val viewModel: PrescriptionCheckViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_pres_course_check,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be a FollowupActivity; the unchecked cast below throws ClassCastException
        // under any other activity.
        super.onViewCreated(view, savedInstanceState)
        (activity as FollowupActivity).setToolbarVisible(true)
        // The listener gets this fragment and the code 20.
        mBinding.btnContinue.setOnClickListener(ActionClickListener(this, 20))

    }
}
