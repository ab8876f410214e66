/*
 * Shows the patients of a family session in a list and runs the actions for each one. onCreate
 * seeds the ViewModel's users from the navigation arguments' JSON, and onResult adds newly
 * registered patients. Tapping a patient opens a bottom sheet of options. The records and edit
 * options first write that patient as the current one into shared preferences (makeCurrent), and
 * onActivityResult reads it back after editing. Back, the toolbar, a session timeout or a pending
 * loading flag in onResume all lead to endSession, which cancels the timer, clears session state
 * and pops the back stack.
 */
package com.alveza.mhcpanel.feature_user_session.ui.tordaLia

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.data.models.response.customers.Customer
import com.alveza.mhcpanel.data.models.response.customers.sessionUserToCustomer
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.CreateRMCActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import app.binding2.BottomSheetBindingBase as BottomSheetFamilySessionOptionsBinding
import app.binding2.PatientListBaseBinding as FragmentSelectPatientBinding
import app.databinding6.CustomConfirmationDialogBinding
import app.ui3.AppDialogs
import app.clicks.FollowupOrLegsClickListener
import app.clicks.RemoteConsultOrChestClickListener
import app.clicks.SessionOrBodyPartClickListener
import app.navigation.NavGraphDirections
import livedata.postEvent as sendEvent
import app.tordalia.EmptyStateObserver
import app.tordalia.TordaLiaAdapter
import app.click3.AddImageBottomSheetListener
import javax.inject.Inject
import app.listeners2.BundleResultListener
import app.injection5.LiveEventObserver
import app.auth.model.NavigationHelper
import app.patient.data.AppPreference
import app.settings.SettingsStore
import app.snackbar.observeSnackbarMessages
import patient.session.SessionTimeoutManager
import app.timer.SessionState
import com.google.gson.reflect.TypeToken
import app.clicks.TordaLiaFragmentArgs
import app.clicks.TordaLiaViewModel
import app.clicks.OnResultCallback
import viewmodel.ViewModelFactory

/**
 * Serves as the adapter's row-click listener, the session timer's listener, the receiver of bundle
 * results such as patient registration, and the add-image sheet's callback.
 */
class TordaLiaFragment :
        SehatSathiFragment<ViewDataBinding>(),
        TordaLiaAdapter.SessionUserClickListener,
        SessionState.Listener,
        BundleResultListener,
        AddImageBottomSheetListener {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var agentPreferences: SettingsStore

    /**
     * The lazy delegate reads viewModelFactory on first access, so injection must be done by then;
     * onCreate touches viewModel before calling super.onCreate.
     */
    val viewModel: TordaLiaViewModel by viewModels { viewModelFactory }
    val navArgs by navArgs<TordaLiaFragmentArgs>()

    /**
     * Nullable so onDestroy can drop the adapter after unregistering its observer.
     */
    var sessionAdapter: TordaLiaAdapter? = null
    /**
     * Set only in initViews, which is why onDestroy checks isInitialized before using it.
     */
    private lateinit var sessionDataObserver: EmptyStateObserver

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<FragmentSelectPatientBinding>(
                        inflater,
                        R.layout.fragment_select_patient,
                        container,
                        false
                )
                .apply {
                    // Ties the layout's LiveData bindings to the view lifecycle rather than the
                    // fragment's, so they stop when the view is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    setViewModel(this@TordaLiaFragment.viewModel)
                }
    }

    override fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // createBinding always inflates FragmentSelectPatientBinding, so this cast matches what
        // was built there.
        with(binding as FragmentSelectPatientBinding) {
            observeSnackbarMessages(
                    this@TordaLiaFragment,
                    this@TordaLiaFragment.viewModel.patientListResult,
                    snackBar
            )

            // Navigation events are one-shot: LiveEventObserver unwraps each event and hands it to
            // OnResultCallback for this fragment.
            this@TordaLiaFragment.viewModel.navigationEvents.observe(
                    viewLifecycleOwner,
                    LiveEventObserver(OnResultCallback(this@TordaLiaFragment))
            )
            this@TordaLiaFragment.viewModel.sessionUsers.observe(viewLifecycleOwner, app.welvivik.sellcard.FragmentDataObserver(this@TordaLiaFragment, 9))

            sessionAdapter =
                    TordaLiaAdapter(
                            localeManager.isEnglish(),
                            this@TordaLiaFragment
                    )
            // Watches the adapter's data changes for itemList; it is registered right after the
            // adapter is attached.
            sessionDataObserver = EmptyStateObserver(itemList, null, null)
            itemList.adapter = sessionAdapter
            sessionAdapter?.registerAdapterDataObserver(sessionDataObserver)

            // The toolbar's navigation icon asks for confirmation instead of leaving, just like
            // the back callback.
            toolbar.setNavigationOnClickListener { showEndSessionDialog() }
            titleText.setOnClickListener { openAddImageSheet() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showEndSessionDialog()
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel is seeded from the navigation arguments on first creation (or when it
        // holds no users yet), before super.onCreate.
        if (savedInstanceState == null || viewModel.sessionUsers.value == null) {
            viewModel.familyManagementToken.value = navArgs.familyManagementToken
            viewModel.mobileNumber.value = navArgs.userMobileNumber
            val sessionUsers =
                    Gson().fromJson<List<SessionUser>>(
                            navArgs.users,
                            object : TypeToken<List<SessionUser>>() {}.type
                    )
            viewModel.sessionUsers.value = sessionUsers
            if (sessionUsers.isEmpty())
                    viewModel.addPatientCtaTextRes.value =
                            R.string.fragment_select_patient_add_customer_cta_text
        }
        // Seeding happens before super.onCreate, so the ViewModel holds the users before the base
        // class runs.
        super.onCreate(savedInstanceState)
    }

    // Stores the agent's credentials, the token also under its per-account key
    fun saveAgentData(usernameEntered: String, agentAuthToken: String, apiID: Int) {
        // The first argument goes to setUserModifyToken; makeCurrent passes the user-modify token
        // here, not a username.
        agentPreferences.setUserModifyToken(usernameEntered)
        agentPreferences.setTempDat(agentAuthToken)
        // The same token is kept in three places: the settings store, the TEMP_DAT key, and a
        // per-account key. For example, apiID 42 writes DAT_42.
        AppPreference.getInstance().prefs.edit { putString("TEMP_DAT", agentAuthToken) }
        AppPreference.getInstance().putString("DAT_$apiID", agentAuthToken)
    }

    override fun onDestroy() {
        // initViews may not have run (the view was never created), so the observer is unregistered
        // only if it was set.
        if (::sessionDataObserver.isInitialized) {
            sessionAdapter?.unregisterAdapterDataObserver(sessionDataObserver)
        }
        sessionAdapter = null
        super.onDestroy()
    }

    override fun onResult(result: Bundle) {
        // Adds the newly registered patient to the session users
        val isSuccess = result.getBoolean("PATIENT_REGISTRATION_SUCCESS")
        if (isSuccess) {
            val registeredUserString = result.getString("PATIENT_REGISTRATION_USER")
            if (!registeredUserString.isNullOrBlank()) {
                val newUser =
                        Gson().fromJson<SessionUser>(
                                registeredUserString,
                                object : TypeToken<SessionUser>() {}.type
                        )
                // A fresh list is built and assigned so LiveData sees a new value and notifies
                // observers. The new user goes at the end, and a null current value counts as
                // empty.
                val newSessionUsers = mutableListOf<SessionUser>().apply {
                    addAll(viewModel.sessionUsers.value ?: emptyList()) // Ensure null safety
                    add(newUser)
                }
                viewModel.sessionUsers.value = newSessionUsers
            }
        }
    }
    override fun onResume() {
        super.onResume()
        (binding as FragmentSelectPatientBinding?)?.setSessionState(SessionState.getInstance()?.apply { listener = this@TordaLiaFragment }.apply { this?.setActive(false) })
        // isLoading true (as onSessionTimeout sets it) means an end of session is pending, so it
        // is carried out again on return to the foreground.
        if (viewModel.isLoading.value == true) {
            endSession()
        }
    }

    override fun onSessionTimeout() {
        // The flag is set first, so that if the fragment resumes again, onResume repeats
        // endSession.
        viewModel.isLoading.value = true
        endSession()
    }

    fun endSession() {
        AnalyticsLogger.logEvent(
                requireContext(),
                "end_patient_session",
                null
        )
        // START_TIME is reset to 0 so the stored session start no longer reflects an open session.
        AppPreference.getInstance().putLong("START_TIME", 0L)
        // The timer job is cancelled and the singleton reference cleared only when an instance
        // exists; also runs only after apply returned a non-null instance.
        SessionState.getInstance()
                ?.apply {
                    if (timer != null) {
                        timer?.job?.cancel()
                    }
                }
                ?.also { SessionState.instance = null }

        // Tears down the timeout manager before popping, so this screen is left with no session
        // machinery running.
        SessionTimeoutManager.getInstance(requireContext()).destroy()
        NavigationHelper.findNavController(this).popBackStack()
    }

    override fun onSessionUserClick(selectedUser: SessionUser) {
        // The Customer form is what the activity launches and preference writes use, while
        // SessionUser supplies name and details.
        val customer = selectedUser.sessionUserToCustomer()
        val context = requireContext()
        val bottomSheetResourceId = R.layout.bottom_sheet_family_session_options
        val dialog = BottomSheetDialog(context)
        // A new sheet view is inflated and bound for every click; requireNotNull throws if the
        // layout is not a data binding layout.
        val bottomSheetRoot =
                DataBindingUtil.bind<BottomSheetFamilySessionOptionsBinding>(
                        View.inflate(context, bottomSheetResourceId, null)
                )
        requireNotNull(bottomSheetRoot) { "Required value was null." }.apply {
            // Each option's listener makes the patient the session's current one (id, details,
            // tokens) before its action, and closes the sheet.
            econsultBottomSheetNewConsultText.setOnClickListener(
                    RemoteConsultOrChestClickListener(this@TordaLiaFragment, customer, selectedUser, dialog, 0)
            )
            econsultBottomSheetCreateFollowUpText.setOnClickListener(
                    FollowupOrLegsClickListener(this@TordaLiaFragment, customer, selectedUser, dialog, 0)
            )
            bottomSheetText.setOnClickListener(
                    SessionOrBodyPartClickListener(this@TordaLiaFragment, customer, selectedUser, dialog, 0)
            )
            // These two options are found by id rather than through binding fields; each one
            // dismisses the sheet after starting its action.
            root.requireViewById<View>(R.id.econsult_bottom_sheet_view_records_text).setOnClickListener {
                openRecords(customer, selectedUser)
                dialog.dismiss()
            }
            root.requireViewById<View>(R.id.econsult_bottom_sheet_edit_details_text).setOnClickListener {
                openEditDetails(customer, selectedUser)
                dialog.dismiss()
            }
        }
        dialog.setContentView(bottomSheetRoot.root)
        dialog.show()
    }

    /**
     * The patient is passed to CreateRMCActivity as JSON under PATIENT_JSON, and no current
     * patient is written first.
     */
    fun openCreateRmc(customer: Customer) {
        startActivity(
                Intent(requireContext(), CreateRMCActivity::class.java).apply {
                    putExtra(
                            "PATIENT_JSON",
                            AppHelpers.toJson(customer)
                    )
                }
        )
    }

    /** The patient's records (RecordsPreviewActivity), once the patient is the session's current one as for the other options. */
    fun openRecords(customer: Customer, selectedUser: SessionUser) {
        makeCurrent(customer, selectedUser)
        // Besides the preferences written by makeCurrent, the activity gets the patient's id and
        // name as extras.
        startActivity(Intent(requireContext(), RecordsPreviewActivity::class.java).putExtra("id", customer.id).putExtra("name", customer.name))
    }

    /**
     * The patient's personal details to edit (EditPatientPersonalDetailsActivity, which edits the current patient), where
     * the agent's enabled features let the agent edit them, as uploads are let in [openAddImageSheet].
     */
    fun openEditDetails(customer: Customer, selectedUser: SessionUser) {
        if (viewModel.agent.enabledFeatures.canEditPatientDetails) {
            makeCurrent(customer, selectedUser)
            startActivityForResult(Intent(requireContext(), EditPatientPersonalDetailsActivity::class.java), EDIT_DETAILS_REQUEST)
        } else {
            // When editing is not enabled, the disabled_feature_info string resource is handed to
            // postSelectedUserId, the same path openAddImageSheet uses.
            viewModel.postSelectedUserId(R.string.disabled_feature_info)
        }
    }

    /** Makes the patient the session's current one (tokens, id and details), as each option does before its action. */
    private fun makeCurrent(customer: Customer, selectedUser: SessionUser) {
        // Tokens may be missing for this id; then empty strings are saved as both tokens, while
        // the id is still stored.
        val tokens = viewModel.findTokensByUserId(customer.id)
        saveAgentData(tokens?.userModifyToken ?: "", tokens?.dataServerAccessToken ?: "", customer.id)
        // These keys are the shared state: CURRENT_USER_DETAILS written here is what
        // onActivityResult parses after the edit screen returns.
        AppPreference.getInstance().prefs.edit {
            putInt("USER_ID", customer.id)
            putString("USER_NAME", selectedUser.name)
            putString("CURRENT_USER_DETAILS", AppHelpers.toJson(selectedUser))
        }
    }

    /** Back from the edit screen, the session lists the patient as saved there (the current patient's details). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_DETAILS_REQUEST) {
            // The result code is not checked; whatever CURRENT_USER_DETAILS holds replaces the
            // user with the same id. For example, users [A(id 1), B(id 2)] and an edited id 2
            // become [A, edited].
            val edited = Gson().fromJson(AppPreference.getInstance().prefs.getString("CURRENT_USER_DETAILS", null), SessionUser::class.java)
            viewModel.sessionUsers.value = viewModel.sessionUsers.value?.map { if (it.id == edited.id) edited else it }
        }
    }

    fun openAddImageSheet() {
        val agentEnabledFeatures = viewModel.agent.enabledFeatures
        if (agentEnabledFeatures.canUploadPatientRecords) {
            viewModel.navigationEvents.sendEvent(
                    NavGraphDirections.toAddImageBottomSheet(
                            "others",
                            "other_${System.currentTimeMillis()}",
                            CallerFragmentType.PARENT_FRAGMENT,
                            AddImageBottomSheet.imageMimeTypes
                    )
            )
        } else {
            // Uploads not enabled for the agent show the disabled-feature message instead of
            // opening the sheet.
            viewModel.postSelectedUserId(R.string.disabled_feature_info)
        }
    }

    fun showEndSessionDialog() {
        val dialogCustomConfirmation = R.layout.dialog_custom_confirmation
        val dialogBinding =
                DataBindingUtil.inflate<CustomConfirmationDialogBinding>(
                        layoutInflater,
                        dialogCustomConfirmation,
                        null,
                        false
                )
        val context = requireContext()
        // The dialog wraps the custom confirmation layout; its content is configured below, before
        // show.
        val dialog = AppDialogs.createAlertDialog(context, glucoseMonitorType2 = null, contentBinding = dialogBinding)
        with(dialogBinding) {
            // Only the message is shown, in black at 16sp, asking whether to end the session.
            titleText.isVisible = false
            messageText.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                textSize = 16f
                text = requireContext().resources.getString(R.string.end_session_dialog_text)
            }
            yesButton.apply {
                text = getString(R.string.no_consultation_patient_yes_text)
                setOnClickListener {
                    // The dialog is dismissed before endSession pops the back stack, so it is not
                    // left attached to a departing screen.
                    dialog.dismiss()
                    endSession()
                }
            }
            cancelButton.apply {
                text = getString(R.string.no_consultation_patient_cancel_text)
                setOnClickListener { dialog.dismiss() }
            }
        }
        dialog.show()
    }

    override fun onFileSelected(path: String, mimeType: String) {
        AnalyticsLogger.logEvent(
                requireContext(),
                "upload_record_action",
                null
        )
        val intent = Intent(requireContext(), UploadRecordActivity::class.java)
        // Forwards the host activity's SELECTED_TRAINING_TOPIC extra, which is null if the
        // activity has none, along with the chosen file path.
        intent.putExtra(
                "SELECTED_TRAINING_TOPIC",
                requireActivity().intent.getStringExtra("SELECTED_TRAINING_TOPIC")
        )
        intent.putExtra("IMAGE_PATH", path)
        startActivity(intent)
    }

    override fun onTick(secondsRemaining: Int) {}

    override fun onCameraSelected() {}

    override fun onGallerySelected() {}

    /** The image sheet reports an error message (a string resource) to show on this screen. */
    override fun onPageSelected(pageNumber: Int) {
        // The page number is treated as a string resource id and passed to postSelectedUserId, as
        // the disabled-feature messages are.
        viewModel.postSelectedUserId(pageNumber)
    }

    companion object {
        /** The request under which the edit screen comes back. */
        const val EDIT_DETAILS_REQUEST = 100
    }
}
