/*
 * Shows the follow-up screen that asks whether an alternate contact number should be used, reading
 * its data from the hosting FollowupActivity. onCreateView inflates the layout through data
 * binding. onViewCreated then turns on the activity header, reads the activity's alternate number
 * and patient name into the description text, and wires the radio group and submit button to
 * external listeners. The host must be a FollowupActivity, otherwise each cast throws
 * ClassCastException.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.followup.listeners2.AlternateNumberToggleListener
import app.databinding3.AlternateNumberBinding as FragmentAskForAlternateNumberBinding

import com.alveza.image_marker.ClickDispatcher
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity

class AskForAlternateNumberFragment : BaseFragment() {
    lateinit var mBinding: FragmentAskForAlternateNumberBinding
   
    /**
     * Copied from the activity in onViewCreated, so it holds the empty default until the view
     * exists.
     */
    private var alternateNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_ask_for_alternate_number,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FollowupActivity).setHeaderVisible(true)
        alternateNumber =  (activity as FollowupActivity).alternateNumber
        mBinding.descriptionText.text = requireActivity().getString(R.string.alternate_number_string, (activity as FollowupActivity).patientName,alternateNumber)
        mBinding.radioGroup.setOnCheckedChangeListener(AlternateNumberToggleListener(this))
        // The submit click is routed through ClickDispatcher with this fragment and the code 19.
        mBinding.submitButton.setOnClickListener(ClickDispatcher(this, 19))
    }

}
