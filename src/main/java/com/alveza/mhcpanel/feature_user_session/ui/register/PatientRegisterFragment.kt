package com.alveza.mhcpanel.feature_user_session.ui.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding2.PatientRegisterBaseBinding
import app.cropimage.ViewClickListener as BackClickListener
import app.help.ClickHandler
import app.injection5.LiveEventObserver
import app.patientregister.DropdownItemClickListener
import app.patientregister.PatientRegisterEventHandler
import app.patientregister.PatientRegisterFragmentArgs
import app.patientregister.PatientRegisterViewModel
import app.patientregister.RegistrationResultHandler
import app.patientregister.ViewClickListener
import app.click3.ActionClickListener
import app.listeners3.LiveDataObserver
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientRelation
import com.google.android.libraries.places.widget.Autocomplete
import app.snackbar.observeSnackbarMessages
import app.timer.SessionState
import com.alveza.image_marker.ClickDispatcher
import com.alveza.image_marker.ClickDispatcher3
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import viewmodel.ViewModelFactory

/**
 * Registers a patient of the customer's family: the form binds to the view model, and the result
 * goes back to the previous screen.
 */
class PatientRegisterFragment : SehatSathiFragment<PatientRegisterBaseBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: PatientRegisterViewModel by viewModels { viewModelFactory }

    private val navArgs by navArgs<PatientRegisterFragmentArgs>()

    /** The relation choices of the dropdown; filled from the view model's relations. */
    var relationAdapter: ArrayAdapter<String>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PatientRegisterBaseBinding {
        return DataBindingUtil.inflate<PatientRegisterBaseBinding>(
            inflater, R.layout.fragment_patient_register, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@PatientRegisterFragment.viewModel)
            setSessionState(SessionState.getInstance())
        }
    }

    override fun initViews(binding: PatientRegisterBaseBinding, savedInstanceState: Bundle?) {
        // The submit sends email as the customer's number and selectedPatient as the session's
        // token; mobileNumber is the patient's name (ClickDispatcher3 kind 15).
        viewModel.email.value = navArgs.mobileNumber
        viewModel.selectedPatient.value = navArgs.familyManagementToken
        // Relation labels offered for a male (genderOptions) and a female (languageOptions) patient,
        // and the English relation each stands for, male ones first, in countryOptions.
        val relations = PatientRelation.getRelationsList()
        val male = relations.filter { it.gender != "female" }
        val female = relations.filter { it.gender != "male" }
        if (viewModel.countryOptions.isEmpty()) {
            viewModel.genderOptions.addAll(male.map { it.getLabel(requireContext()) })
            viewModel.languageOptions.addAll(female.map { it.getLabel(requireContext()) })
            viewModel.countryOptions.addAll((male + female).map { it.englishLabel })
        }
        // fullName holds the picked gender, which chooses the relations offered.
        binding.genderChipGroup.setOnCheckedStateChangeListener { _, checked ->
            viewModel.selectedRelationIndex.value = -1
            binding.relationDropdown.setText("", false)
            viewModel.fullName.value = when (checked.firstOrNull()) {
                R.id.fragment_patient_register_patient_gender_chip_male -> "Male"
                R.id.fragment_patient_register_patient_gender_chip_female -> "Female"
                else -> "Others"
            }
        }
        viewModel.fullName.observe(viewLifecycleOwner, LiveDataObserver(this, 6))
        // The patient's place (address, with its place id as relationship) comes from the place picker.
        binding.titleText.setOnClickListener(ActionClickListener(this, 13))
        // The family's patients so far, to tell a new patient from one already registered.
        navArgs.patientListJson?.let {
            viewModel.sessionUsers.value = Gson().fromJson(it, object : TypeToken<List<SessionUser>>() {}.type)
        }
        observeSnackbarMessages(this, viewModel.dialogEvents, binding.snackBar)

        relationAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        binding.relationDropdown.setAdapter(relationAdapter)
        binding.relationDropdown.onItemClickListener = DropdownItemClickListener(this, binding)
        binding.relationDropdown.setOnClickListener(ViewClickListener(this, binding, 0))
        binding.dateText.setOnClickListener(ClickDispatcher(this, 15))
        binding.uploadImage.setOnClickListener(ClickHandler(this, 18))
        binding.submitButton.setOnClickListener(ClickDispatcher3(this, 15))
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 13))

        viewModel.relationOptions.observe(viewLifecycleOwner) { relations ->
            relationAdapter?.clear()
            relationAdapter?.addAll(relations?.filterNotNull() ?: listOf())
        }
        viewModel.sessionRequestResult.observe(viewLifecycleOwner, LiveEventObserver(PatientRegisterEventHandler(this)))
        viewModel.registrationResult.observe(viewLifecycleOwner, LiveEventObserver(RegistrationResultHandler(this)))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 304 && resultCode == Activity.RESULT_OK && data != null) {
            val place = Autocomplete.getPlaceFromIntent(data)
            viewModel.relationship.value = place.id
            viewModel.address.value = place.displayName ?: place.formattedAddress
        }
    }
}
