/*
 * Collects free-text complaints in the follow-up flow, then moves on to the alternate-number step.
 * Two buttons on the inflated layout drive the flow: skip advances without saving anything, while
 * continue first copies the text field into the host FollowupActivity's needHelpComplaints. Both
 * buttons, and an OK activity result, add an AskForAlternateNumberFragment into frameLayout with
 * the same slide animations and tag. The host must be a FollowupActivity, because the `as` casts
 * throw ClassCastException otherwise.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding3.ComplaintsBinding
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment
import app.di.ContentWrapper
import javax.inject.Inject
import transactions.FollowUpCaseSubmitSubcomponent

class AddNewComplaintsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so reading it before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ComplaintsBinding

    /**
     * Must be injected before viewModel is first read, because the viewModels delegate is lazy and
     * calls this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ContentWrapper by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
            R.layout.fragment_follow_up_new_complaints,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as FollowupActivity).setHeaderVisible(true)

        // Skipping leaves needHelpComplaints unchanged, so the activity keeps whatever value it
        // already held.
        mBinding.skipButton.setOnClickListener {
            // Uses add rather than replace, so this fragment stays in the container underneath the
            // new one.
            FollowUpCaseSubmitSubcomponent.beginTransaction(requireActivity().supportFragmentManager, "javaClass")
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(
                    R.id.frameLayout,
                    AskForAlternateNumberFragment(),
                    FollowupActivity.ASK_FOR_ALTERNATE_DOC_NUMBER_FOLLOW_UP_IDENTIFIER
                )
                .commit()
        }
        // An empty field stores an empty string, not null, because text.toString() always returns
        // a String.
        mBinding.continueButton.setOnClickListener {
            (activity as FollowupActivity).needHelpComplaints = mBinding.complaintsDetails.text.toString()
            FollowUpCaseSubmitSubcomponent.beginTransaction(requireActivity().supportFragmentManager, "javaClass")
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                .add(
                    R.id.frameLayout,
                    AskForAlternateNumberFragment(),
                    FollowupActivity.ASK_FOR_ALTERNATE_DOC_NUMBER_FOLLOW_UP_IDENTIFIER
                )
                .commit()
        }
    }

    /**
     * requestCode and data are never checked, so an OK result from any screen launched for a
     * result advances the flow; every other result code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Continue to the alternate number step once the launched screen returns OK.
        if (resultCode == Activity.RESULT_OK) {
            val currentActivity = activity as AppCompatActivity
            // Writes shared static state on FollowupActivity before the transaction is built.
            FollowupActivity.fragmentTag = "javaClass"
            val fragmentTransaction =
                FollowUpCaseSubmitSubcomponent.beginTransaction(currentActivity.supportFragmentManager, "javaClass")
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
            )
            fragmentTransaction.add(
                R.id.frameLayout,
                AskForAlternateNumberFragment().apply { arguments = Bundle() },
                FollowupActivity.ASK_FOR_ALTERNATE_DOC_NUMBER_FOLLOW_UP_IDENTIFIER
            )
            fragmentTransaction.commit()
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
