/*
 * Shows the current-condition screen of the follow-up flow, with one continue button that adds
 * FollowUpAskForHospitalLocationFragment into frameLayout using slide animations and its
 * identifier tag. Nothing entered on this screen is read or stored before advancing. The host must
 * be a FollowupActivity for the header cast to succeed.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ConditionBinding
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForHospitalLocation.FollowUpAskForHospitalLocationFragment
import provider.FollowUpViewModel as CurrentConditionViewModel
import javax.inject.Inject
import transactions.FollowUpCaseSubmitSubcomponent

class CurrentConditionFragment : BaseFragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Set in onCreateView before onViewCreated uses it; earlier access throws because the property
     * is lateinit.
     */
    lateinit var mBinding: ConditionBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazily created on first access through the injected factory, so injection has to finish
     * before that first access.
     */
    private val viewModel: CurrentConditionViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false for attachToParent, leaving it to the FragmentManager to attach the root.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_follow_up_current_condition,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FollowupActivity).setHeaderVisible(true)

        // Adds rather than replaces, so this screen stays under the hospital-location fragment in
        // the same container.
        mBinding.continueButton.setOnClickListener {
            FollowUpCaseSubmitSubcomponent.beginTransaction(requireActivity().supportFragmentManager, "javaClass")
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(
                    R.id.frameLayout,
                    FollowUpAskForHospitalLocationFragment(),
                    FollowupActivity.ASK_FOR_HOSPITAL_LOCATION_FOLLOW_UP_IDENTIFIER
                )
                .commit()
        }
    }
}
