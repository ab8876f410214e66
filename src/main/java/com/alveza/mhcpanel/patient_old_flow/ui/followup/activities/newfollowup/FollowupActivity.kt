/*
 * Runs a patient's follow-up flow. The activity hosts each step as a fragment in one frame,
 * starting with the prescription list, and its public fields hold the answers and choices that the
 * steps read and write. The activity finds the step on screen by the shared fragmentTag, and
 * passes it payment pricing, place-search results and back-press refreshes. A progress bar moves
 * 10 per step, and back is ignored once the submit or consultation step shows. onCreate reads the
 * patient from intent JSON, starts the token service and wires the header, and onResume and
 * onPause start and clear the session timer.
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup

import app.cropimage.ActionClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.Patient
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.data.service.DataAccessTokenService
import com.alveza.mhcpanel.patient_old_flow.ui.base.BaseActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.ViewPhysicalErxFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails.ShowConsultationFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ExtraDetails
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import patient.consultation.AppUtils
import app.databinding3.AbstractFollowUpBinding
import app.click3.ActionClickListener as HeaderClickListener
import app.patient.data.AppPreference
import provider.FollowUpViewModel
import patient.session.SessionTimeoutManager
import app.core.BundleUtil
import app.viewmodel.BaseViewModel
import java.lang.reflect.Type
import java.util.Locale

class FollowupActivity : BaseActivity<BaseViewModel>() {

    /**
     * Value behind the step progress bar; it starts at 0 and only updateProgress and
     * completeProgress change it, in steps of 10.
     */
    private var progress = 0
    /**
     * Filled in onCreate from the PATIENT_ID extra, or -1 when the extra is missing.
     */
    var patientId = 0
    var doctorId = 0
    var chiefComplaintData: ChiefComplaintData? = null

    var pendingCount = 0
    var selectedRecord: PatientERXRecords? = null
    var showSummary = false
    var isPrescriptionEdit = false

    /**
     * Assigned in onCreate by parsing patientJson; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var patient: Patient

    /**
     * Set by setContentView in onCreate; every header and progress method goes through binding(),
     * so none of them may run before onCreate.
     */
    lateinit var activityFollowupBinding: AbstractFollowUpBinding

    /**
     * Created lazily on first access and scoped to this activity, so every call of createPresenter
     * gets the same instance.
     */
    private val followUpViewModel: FollowUpViewModel by viewModels()
    var hasPendingUpdate = false
    var hasPendingSave = false
    var isInitialized = false

    var doctorName = ""
    var hospitalName = ""
    var complaintsList = ArrayList<String>()
    var symptomsList = ArrayList<String>()
    var diagnosisList = ArrayList<String>()
    private var pharmacyName = ""
    private var pharmacyAddress = ""
    var searchQuery = ""
    var selectedLab = ""

    // State of the follow-up that its steps read and write.
    var canEditDoctor = false
    var canCheckDrAccess = false
    /** The follow-up asks whether the prescribed course was taken: the prescription lists medication. */
    var isPrescriptionCheck: Boolean
        get() = iseErxMedEmpty
        set(value) { iseErxMedEmpty = value }
    var isNotLoading = false
    var headerTitle = ""
    /** The number that the doctor calls: the patient's, or the alternate one typed in its step. */
    var alternateNumber = ""
    var followupType = 0
    /** While true, the back button of the title bar does nothing. */
    var isBackHandled = false

    var patientJson = ""

    var doctors = ArrayList<Doctor>()
    private var phoneNumber = ""
    var patientName = ""

    /** The answers of the follow-up steps, sent when the case is submitted. */
    var serviceChargeToken = ""
    var imagePaths = ArrayList<String>()
    /** The checksums of [imagePaths], which the record upload skips when already stored. */
    var dedupImagePaths = ArrayList<String>()
    var selectedComplaints = ArrayList<String>()
    var photoList = ArrayList<String>()
    var needHelpComplaints = ""
    /** The chief complaints step shows the proposed complaints as body-tag chips (else as text). */
    var showBodyTags = true
    var isComplaintsEditable = false
    /** The patient's condition since the last visit: 1 healing slowly, 2 aggravated, 3 no progress, 4 healed. */
    var illnessStatus = 0
    /** Whether the prescribed course was taken ("Yes", "Discontinued", "Did Not Take It"). */
    var consultationStatus = ""
    var medicationSideEffects = ""
    /** Set once a doctor is tagged, so the prescription list reloads. */
    var shouldRefresh = false
    /** Whether the tagged doctor was denied access to the patient's records, so the follow-up grants it. */
    var grantAccess = false
    /** The name under which the doctor-tagging result sets [grantAccess]. */
    var hospitalSearchDialog: Boolean
        get() = grantAccess
        set(value) { grantAccess = value }
    /** The names under which the doctor-confirmation step sets [doctorName] and [doctorId]. */
    var selectedDoctorName: String
        get() = doctorName
        set(value) { doctorName = value }
    var selectedDoctorId: Int
        get() = doctorId
        set(value) { doctorId = value }
    /** The selected prescription's e-prescription, as JSON, and whether it lists no medication. */
    private var erxJson: String? = null
    var iseErxMedEmpty = false

    fun setErxStr(json: String?) {
        erxJson = json
    }

    fun getErxStr(): String? = erxJson

    fun getErxRecords(): PatientERXRecords? = selectedRecord

    /**
     * The fee for the chosen doctor is known: its token goes with the follow-up, and the payment
     * step shows its pricing.
     */
    fun showDoctorDetails(data: ConsultationData) {
        // The token is stored before the fragment lookup, so it is kept even when the payment step
        // is not the fragment currently under fragmentTag.
        serviceChargeToken = data.serviceChargeToken
        (supportFragmentManager.findFragmentByTag(fragmentTag) as? ConfirmPaymentFragment)?.let {
            it.mBinding.setPricing(data.serviceChargeDetails.servicePricing)
            it.dismissLoading()
        }
    }

    fun setSideEffect(sideEffects: String) {
        medicationSideEffects = sideEffects
    }

    /**
     * The case is sent: its summary shows with the pricing that came back (its button ends the
     * follow-up); without a pricing the follow-up ends, and the app's main screen shows again.
     */
    fun redirectToMainActivity(extraDetails: ExtraDetails?, pricing: ServicePricing?) {
        // Returning finish() ends the activity at once, and no summary fragment is added.
        if (pricing == null) return finish()
        // The summary is added under the same tag as the other steps, so later lookups by
        // fragmentTag find it and the back button stops working.
        fragmentTag = "javaClass"
        val showConsultationFragment = ShowConsultationFragment()
        showConsultationFragment.arguments = Bundle().apply { putParcelable("SERVICE_CHARGE", pricing) }
        supportFragmentManager.beginTransaction()
            .addToBackStack(fragmentTag)
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            .add(R.id.frameLayout, showConsultationFragment, fragmentTag)
            .commit()
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares one value; each place in this file that
         * adds a step sets it to "javaClass" first.
         */
        var fragmentTag = "FRAGMENT_TAG"

        /** Tags of the follow-up steps that ask for another number and for the hospital. */
        const val ASK_FOR_ALTERNATE_DOC_NUMBER_FOLLOW_UP_IDENTIFIER = "ASK_FOR_ALTERNATE_DOC_NUMBER_FOLLOW_UP"
        const val ASK_FOR_HOSPITAL_LOCATION_FOLLOW_UP_IDENTIFIER = "ASK_FOR_HOSPITAL_LOCATION_FOLLOW_UP"
    }

    override fun createPresenter(): BaseViewModel {
        return followUpViewModel
    }

    private fun binding() = activityFollowupBinding

    fun hideHeaderButtons() {
        // Both header controls use GONE, not INVISIBLE, so the header layout closes the space they
        // took.
        binding().followUpHeader.ivBack.visibility = View.GONE
        binding().followUpHeader.tvCancelFollowUp.visibility = View.GONE
    }

    /** Shows or hides the title bar (back and cancel). */
    fun setToolbarVisible(visible: Boolean) {
        binding().followUpHeader.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the top bar with the session countdown. */
    fun setHeaderVisible(visible: Boolean) {
        binding().topBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows or hides the step progress bar. */
    fun setProgressVisible(visible: Boolean) {
        binding().pbFollowUpProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackEnabled(enabled: Boolean) {
        binding().followUpHeader.ivBack.isEnabled = enabled
    }

    fun setToolbarTitle(title: String) {
        headerTitle = title
        // The title is also kept in headerTitle so steps can read what is currently shown.
        requireViewById<TextView>(R.id.ctvTitle).text = title
    }

    private fun isSubmitOrConsultationShowing(): Boolean {
        var valueToReturn = false
        // Looks up the fragment under the shared tag; when several fragments use one tag, the
        // FragmentManager returns only the one it finds first, and this check sees only that
        // fragment.
        val currentFragment =
            supportFragmentManager.findFragmentByTag(fragmentTag)
        when (currentFragment) {
            is FollowUpCaseSubmitFragment -> {
                valueToReturn = true
            }
            is ShowConsultationFragment -> {
                valueToReturn = true
            }
        }
        return valueToReturn
    }

    /** The case is submitted (or its consultation shown): cancelling asks no more. */
    fun isFollowupBooked(): Boolean = isSubmitOrConsultationShowing()

    fun updateProgress(isBackProgress: Boolean) {
        // true adds 10 and false subtracts 10; for example, two forward steps from 0 give 20, and
        // one back press then gives 10.
        progress += if (isBackProgress) {
            10
        } else {
            -10
        }

        // The field itself has no limits, but ProgressBar clamps the value it shows to its own
        // range.
        binding().pbFollowUpProgress.progress = progress
    }

    fun completeProgress(isBackProgress: Boolean) {
        // Moves the counter exactly as updateProgress does, so later steps continue from the
        // counted value rather than from 100.
        progress += if (isBackProgress) {
            10
        } else {
            -10
        }

        // The bar shows full no matter what the counter holds.
        binding().pbFollowUpProgress.progress = 100
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the place autocomplete screen
            300 ->
                if (resultCode == RESULT_OK) {
                    try {
                        // A missing intent or any missing place field throws here or below, and
                        // the catch turns that into a toast.
                        val place = Autocomplete.getPlaceFromIntent(data!!)
                        // Splits the formatted address on commas and drops trailing empty parts;
                        // for example, "A, B 12, C" gives ["A", " B 12", " C"].
                        val place_address = place.formattedAddress!!.split(",".toRegex()).dropLastWhile { obj ->
                            obj.isEmpty()
                        }.toTypedArray()

                        // Takes the second part without digits or edge whitespace, so " B 12"
                        // becomes "B"; with fewer than two parts the index throws and lands in the
                        // catch.
                        val state = place_address[1].replace("\\d".toRegex(), "").trim({ it <= ' ' })
                        val city = place.displayName!!.trim({ it <= ' ' })
                        val address = "$city, $state"

                        // Each value is written in its own edit and applied asynchronously; all of
                        // them are written before any fragment receives the result.
                        AppPreference.getInstance().prefs.edit()
                            .putString(
                                "PHARMACY_PLACES_SEARCH_LATITUDE",
                                place.location!!.latitude.toString() + ""
                            )
                            .apply()
                        AppPreference.getInstance().prefs.edit()
                            .putString(
                                "PHARMACY_PLACES_SEARCH_LONGITUDE",
                                place.location!!.longitude.toString() + ""
                            )
                            .apply()
                        AppPreference.getInstance().prefs.edit()
                            .putString(
                                "PHARMACY_PLACES_SEARCH_ADDRESS",
                                address
                            )
                            .apply()

                        AppPreference.getInstance().prefs.edit()
                            .putString("PHARMACY_PLACES_SEARCH_CITY", city).apply()
                        AppPreference.getInstance().prefs.edit()
                            .putString("PHARMACY_PLACES_SEARCH_STATE", state).apply()

                        // Marks both lists stale so the screens that show them can reload with the
                        // new location.
                        AppPreference.getInstance().prefs.edit()
                            .putBoolean("IS_DOCTOR_LIST_DIRTY", true).apply()

                        AppPreference.getInstance().prefs.edit()
                            .putBoolean("IS_HOSPITAL_LIST_DIRTY", true).apply()

                        // Forwards the result only when the fragment under "javaClass" is
                        // ViewPhysicalErxFragment or ConfirmDrFragment; any other fragment only
                        // gets the stored preferences.
                        val currentFragment = supportFragmentManager.findFragmentByTag(
                            "javaClass"
                        )
                        when (currentFragment) {
                            is ViewPhysicalErxFragment -> {
                                (supportFragmentManager.findFragmentByTag(
                                    "javaClass"
                                ))
                                    ?.onActivityResult(requestCode, resultCode, data)

                            }
                            is ConfirmDrFragment -> {
                                (supportFragmentManager.findFragmentByTag(
                                    "javaClass"
                                ))
                                    ?.onActivityResult(requestCode, resultCode, data)


                            }
                        }

                    }
                    catch (e: java.lang.Exception) {
                        AppUtils.showToastOnMainThread(
                            applicationContext,
                            resources.getString(R.string.error_invalid_place_selection),
                            Toast.LENGTH_SHORT
                        )
                    }
                }
            // Requests 1101, 1112 and any other code go straight to the fragment under
            // "javaClass"; a result of 300 that is not OK is not forwarded at all.
            1101 -> (supportFragmentManager.findFragmentByTag(
                "javaClass"
            ))
                ?.onActivityResult(requestCode, resultCode, data)

            1112 -> (supportFragmentManager.findFragmentByTag(
                "javaClass"
            ))
                ?.onActivityResult(requestCode, resultCode, data)

            else -> (supportFragmentManager.findFragmentByTag(
                "javaClass"
            ))
                ?.onActivityResult(requestCode, resultCode, data)

        }
        // Runs after every branch, including the forwarded ones and a failed place parse.
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        // While the submit or consultation step is on screen, back is ignored entirely, so the
        // user cannot leave a booked case this way.
        if (isSubmitOrConsultationShowing().not()) {
            // Pops the top step; on the first step, which was added without a back stack entry,
            // the default handling finishes the activity instead.
            super.onBackPressed()
            // Runs after every accepted back press, taking 10 off the progress bar.
            updateProgress(false)

            if (isPrescriptionEdit) {
                // The lookup runs after the pop, so it finds the step that is now showing.
                val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                when (currentFragment) {
                    is PrescriptionListFragment -> {
                        if ((currentFragment.activity as FollowupActivity).isPrescriptionEdit) {
                            // Copies prescribedBy from selectedRecord onto each listed record with
                            // the same recordId, then redraws the list so the edit shows without a
                            // reload.
                            for (item in currentFragment.filteredRecords) {
                                if (item.recordId == (currentFragment.activity as FollowupActivity).selectedRecord?.recordId) {
                                    item.prescribedBy =
                                        (currentFragment.activity as FollowupActivity).selectedRecord?.prescribedBy!!
                                }
                            }
                            currentFragment.prescriptionAdapter!!.updateItems(
                                currentFragment.filteredRecords,
                                true
                            )
                        }
                    }
                }


            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityFollowupBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_followup)

        // The locale comes from the stored selected_locale preference and falls back to "en"; it
        // is set on this activity's resources configuration.
        val locale = Locale(
            AppPreference.getInstance().prefs
                .getString("selected_locale", "en")
        )
        resources.configuration.setLocale(locale)

        patientId = intent.getIntExtra("PATIENT_ID", -1)
        patientJson = intent.getStringExtra("PATIENT_JSON") ?: ""
        val type: Type = PatientTypeToken().type
        // Parses the intent JSON through PatientTypeToken; the phone number and name read from
        // patient at the end of onCreate depend on this.
        patient = Gson().fromJson(patientJson, type)

        // Stores the same PATIENT_ID extra, or -1, in preferences so code outside this activity
        // can read it.
        AppPreference.getInstance().prefs.edit()
            .putInt("PATIENT_ID", intent.getIntExtra("PATIENT_ID", -1))
            .apply()

        // Starts DataAccessTokenService with op "ADD", the stored USER_ID (0 if absent) and the
        // stored TEMP_DAT value (empty if absent).
        val serviceIntent = Intent(applicationContext, DataAccessTokenService::class.java)
        serviceIntent.putExtra("op", "ADD")
        serviceIntent.putExtra(
            "uid",
            AppPreference.getInstance().prefs.getInt(
                "USER_ID",
                0
            )
        )
        serviceIntent.putExtra(
            "DAT",
            AppPreference.getInstance().prefs.getString(
                "TEMP_DAT", ""
            )
        )
        startService(serviceIntent)

        fragmentTag = "javaClass"

        // The first step is added without addToBackStack, so the back stack never pops it.
        val prescriptionListFragment = PrescriptionListFragment()
        prescriptionListFragment.arguments = Bundle()

        supportFragmentManager.beginTransaction()
            .add(
                R.id.frameLayout, prescriptionListFragment,
                fragmentTag
            )
            .commit()

        // Prefix the doctor's name unless it already starts with "Dr" or its Hindi form
        val bundle1: Bundle = BundleUtil.createBundle("follow_up_dr_name",
            (doctorName.startsWith("Dr") || doctorName.startsWith("\u0921\u0949")).let {
                if (!it) getString(R.string.dr_prefix) + " $doctorName"
                else doctorName
            })

        bundle1.putInt("follow_up_dr_id", doctorId)

        binding().followUpHeader.tvCancelFollowUp.setOnClickListener(
            ActionClickListener(
            this,
            bundle1,
            7
        )
        )
        binding().followUpHeader.ivBack.setOnClickListener(
            HeaderClickListener(
            this,
            17
        ))

        // The alternate number starts as the patient's own phone number until a step replaces it.
        phoneNumber = patient.phoneNumber
        alternateNumber = phoneNumber
        patientName = patient.name
    }

    override fun onResume() {
        super.onResume()
        // Binds the session countdown to the top bar on every resume, and onPause clears it, so
        // the timer runs only while the activity is in the foreground.
        val sessionTOManager = SessionTimeoutManager.getInstance(this)
        sessionTOManager.bind(findViewById(R.id.rlTopBar))
        sessionTOManager.start(false)
    }

    override fun onPause() {
        // Clears the timer before super.onPause.
        SessionTimeoutManager.getInstance(this).clear()
        super.onPause()
    }
}
