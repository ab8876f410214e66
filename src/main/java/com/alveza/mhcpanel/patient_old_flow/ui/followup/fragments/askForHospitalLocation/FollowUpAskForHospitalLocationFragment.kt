package com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForHospitalLocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.patient.data.AppPreference
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions.CurrentConditionFragment
import app.help.ClickHandler
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import patient.consultation.AppUtils

/**
 * Follow-up step that asks where the patient looks for a hospital: the city that the doctor and
 * hospital searches use. FollowupActivity stores a place picked here (request 300).
 */
class FollowUpAskForHospitalLocationFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_follow_up_ask_for_hospital_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FollowupActivity).setHeaderVisible(true)
        view.findViewById<Button>(R.id.btnChangeLocation).setOnClickListener {
            requireActivity().startActivityForResult(
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, AppUtils.getPlaceFields())
                    .setCountry("IN").build(requireActivity()), 300
            )
        }
        // the condition chosen on the step beneath is kept, and the follow-up goes on to the complaint's photos
        view.findViewById<Button>(R.id.btnContinue).setOnClickListener {
            ClickHandler(parentFragmentManager.fragments.last { it is CurrentConditionFragment }, 25).onClick(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Shown again after the place screen returns.
        val city = AppPreference.getInstance().prefs.getString("PHARMACY_PLACES_SEARCH_CITY", "")
        requireView().findViewById<TextView>(R.id.tvHospitalLocation).text =
            getString(R.string.showing_doctor_in_city, if (city.isNullOrEmpty()) getString(R.string.unknown_city) else city)
    }
}
