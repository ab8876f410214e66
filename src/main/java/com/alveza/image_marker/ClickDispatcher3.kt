/*
 * Routes a click to one of 29 screen-specific actions, picked by the case index fixed at
 * construction. Each branch first casts the held target to its expected screen or holder, then
 * reads that screen's view model, binding, arguments or host activity. Most branches finish in one
 * of a few ways: navigating or finishing, changing view-model state, or launching coroutine work
 * in viewModelScope. The case index never changes, so each listener instance only ever runs one
 * branch, on every click.
 */
package com.alveza.image_marker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.auth.model.cancelIfActive
import app.patient.data.AppPreference
import app.snackbar.SnackBarMessage
import app.ui3.hideKeyboard
import app.ui3.shareOrderViaWhatsApp
import app.util3.DateUtils2
import app.util4.AppUtils
import com.alveza.mhcpanel.data.models.request.customerauth.RequestRegisterPatient
import strings.StringUtils

/**
 * One listener class serves many screens. caseIndex picks the branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException on the first click. Any
 * index outside 0..27, negatives included, falls through to the LordeNixVerificationFragment
 * branch.
 */
class ClickDispatcher3(val target: Any, val caseIndex: Int) : View.OnClickListener {
  /**
   * The clicked view is read only by the chief-complaints branch, which checks its id, and the
   * body-tag branch, which rotates it. Every other branch ignores it.
   */
  override fun onClick(view: View) {
    when (caseIndex) {
      0 -> {
        val drawView = target as com.alveza.image_marker.DrawView
        val DEFAULT_INDEX = com.alveza.image_marker.DrawView.DEFAULT_INDEX
        // Only the page at currentIndex is rotated. If that page has no bound view holder, for
        // example because it is off screen, the angle falls back to 0 and the later null check
        // skips the rotation, so the click does nothing.
        val holder = drawView.binding.imagePager.findViewHolderForAdapterPosition(drawView.currentIndex)
        val sketchViewHolder = holder as? app.imagemarker.adapter.DisplayImageAdapter.SketchViewHolder
        val angle = if (sketchViewHolder != null) {
          val v = sketchViewHolder.binding?.sketchView
          if (v != null) {
            // The non-null assertion throws NullPointerException if the sketch view exists but its
            // attacher was never set.
            val attacher = v.attacher!!
            val matrix1 = attacher.getMatrixValue(attacher.matrix, 1)
            val matrix2 = attacher.getMatrixValue(attacher.matrix, 0)
            // current rotation of the sketch, converted from radians to degrees
            Math.atan2(matrix1.toDouble(), matrix2.toDouble()).toFloat() * 57.295776f
          }
          else 0f
        }
        else 0f
        if (sketchViewHolder != null) {
          val v = sketchViewHolder.binding?.sketchView
          if (v != null) {
            // Each click adds a quarter turn to the current angle rather than setting a fixed one.
            // A sketch at 30 degrees goes to 120, and four clicks bring it back to the starting
            // orientation.
            v.setRotationTo(90 + angle)
          }
        }
      }
      1 -> {
        val galroTraFragment = target as com.alveza.mhcpanel.common_ui.earningvisbility.GalroTraFragment
        app.auth.model.NavigationHelper.navigatorFor(galroTraFragment).navigateUp()
      }
      2 -> {
        val guestLoginBottomSheet = target as com.alveza.mhcpanel.common_ui.guestlogin.GuestLoginBottomSheet
        app.auth.model.NavigationHelper.navigatorFor(guestLoginBottomSheet).navigateUp()
        // The visibility flag is cleared after navigating up, so the view model no longer reports
        // the sheet as shown once it has closed.
        guestLoginBottomSheet.viewModel.updateGuestLoginBottomSheetVisibility(false)
      }
      3 -> {
        val selectLanguageFragment = target as com.alveza.mhcpanel.common_ui.language.SelectLanguageFragment
        selectLanguageFragment.requireActivity().finish()
      }
      4 -> {
        val selsaZaBottomSheet = target as com.alveza.mhcpanel.common_ui.selsaza.SelsaZaBottomSheet
        val viewModel = selsaZaBottomSheet.trialViewModel
        // viewModelScope ties the launched work to the view model, so it is cancelled when the
        // view model is cleared.
        viewModel.viewModelScope.launch { selsaza.PurchaseTrialCollector(viewModel) }
      }
      5 -> {
        val welviVikPlanDetailsDialogFragment = target as com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails.WelviVikPlanDetailsDialogFragment
        val viewModel = welviVikPlanDetailsDialogFragment.viewModel
        // The object built from the view model is invoked inside the coroutine, so the
        // share-message fetch runs in the view model's scope instead of on the click thread.
        viewModel.viewModelScope.launch { alvodor.FetchShareMessageData(viewModel)() }
      }
      6 -> {
        val verifiedAnimationFragment = target as com.alveza.mhcpanel.feature_home.ui.verified.VerifiedAnimationFragment
        app.auth.model.NavigationHelper.navigatorFor(verifiedAnimationFragment).navigateUp()
      }
      7 -> {
        val ledgerDashboardFragment = target as com.alveza.mhcpanel.feature_ledger.dashboard.LedgerDashboardFragment
        // Setting the type back to NONE clears any pending download choice. Observers of
        // downloadType see the change.
        ledgerDashboardFragment.viewModel.downloadType.value = com.alveza.mhcpanel.feature_ledger.dashboard.downloadledger.LedgerDownloadType.NONE
      }
      8 -> {
        val deliveryTimeDialogFragment = target as com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment
        val viewModel = deliveryTimeDialogFragment.viewModel
        // Only the first option flagged as selected is used. If none is selected, or its delivery
        // id is null or blank, the whole branch does nothing and no offer is sent.
        val selectedState = viewModel.deliveryOptions.value.firstOrNull { deliveryOptionsViewState -> deliveryOptionsViewState.isSelected }
        val deliveryId = selectedState?.option?.deliveryId
        if (deliveryId != null && !StringUtils.isBlank(deliveryId)) {
          // requestOffer is replaced with a copy rather than edited in place. The copy gets the
          // delivery id and the current time in seconds, so each send is stamped with the moment
          // of the click.
          viewModel.requestOffer = viewModel.requestOffer.copy(
            createdAt = DateUtils2.instance.millisToSeconds(System.currentTimeMillis()).toLong(),
            estDelTimeID = deliveryId
          )
          val job = viewModel.job
          if (job != null) {
            // Any earlier send still running is cancelled before the new one starts. Repeated taps
            // therefore leave only the latest offer request in flight.
            job.cancelIfActive()
          }
          // The send runs on the view model's IO dispatcher, and the new job is stored so the next
          // click can cancel it.
          viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.sendOffer() }
        }
      }
      9 -> {
        val orderPricingDetailsFragment = target as com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
        val details = orderPricingDetailsFragment.viewModel.viewState.value.orderDetails
        // The five order fields are read from the current view-state snapshot at click time. Later
        // state changes do not affect a share that is already under way.
        orderPricingDetailsFragment.shareOrderViaWhatsApp(details.orderId, details.username, details.phoneNumber, details.location, details.deliveryAddress)
      }
      10 -> {
        val braviLinOrderFragment = target as com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
        // A new dialog layout is inflated on every click, so the radio state comes only from the
        // view model and never from a previous dialog.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(braviLinOrderFragment.layoutInflater, com.alveza.mhcpanel.feature_oms.R.layout.dialog_oms_search_order_filter_by_status, null, false) as app.oms.binding.ReportReasonBaseBinding
        val status = braviLinOrderFragment.viewModel.statusFilter.value
        if (status != null) {
          // Using when as an expression over the enum forces every status to map to a radio id.
          // Adding a status without a mapping fails to compile. A null filter leaves no option
          // checked.
          val checkedId = when (status) {
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.ALL -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option1_all_order
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.PENDING -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option2_pending
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.PRICE_SENT -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option3_price_sent
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.DISPATCHED -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option4_dispatched
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.DELIVERED -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option5_delivered
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.CANCELLED -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option7_cancelled
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.DECLINED -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option8_declined
            com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByStatus.CONFIRMED -> com.alveza.mhcpanel.feature_oms.R.id.oms_search_order_filter_by_status_dialog_option9_confirmed
          }
          binding.optionGroup.check(checkedId)
        }
        val createAlertDialog = app.ui3.AppDialogs.createAlertDialog(braviLinOrderFragment.requireContext(), glucoseMonitorType2 = null, cancelable = true, contentBinding = binding)
        // The listener is attached after the initial check call, so pre-selecting the current
        // status does not fire it and does not re-apply the filter.
        binding.optionGroup.setOnCheckedChangeListener(bravilin.OrderStatusFilterListener(braviLinOrderFragment, createAlertDialog))
        createAlertDialog.show()
      }
      11 -> {
        val verifyVpaOtpFragment = target as com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
        val viewModel = verifyVpaOtpFragment.viewModel
        // requireNotNull throws IllegalArgumentException when no OTP has been entered. In that
        // case neither the verification nor the keyboard hiding happens.
        val otp = requireNotNull(verifyVpaOtpFragment.viewModel.otp.value)
        viewModel.verifyOtp(otp)
        verifyVpaOtpFragment.hideKeyboard()
      }
      12 -> {
        val accountSettingFragment = target as com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
        val DEFAULT_INT = com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment.DEFAULT_INT
        app.ui3.CustomTabLauncher.openWithBestBrowser(accountSettingFragment.requireContext(), "https://www.facebook.com/ExamplePharmacyPage")
      }
      13 -> {
        val logOutDialogFragment = target as com.alveza.mhcpanel.feature_profile.ui.logout.LogOutDialogFragment
        val DEFAULT_CODE = com.alveza.mhcpanel.feature_profile.ui.logout.LogOutDialogFragment.DEFAULT_CODE
        logOutDialogFragment.viewModel.logout()
        // cancel is called through a safe call, so if the fragment has no dialog the logout still
        // runs and nothing else happens.
        logOutDialogFragment.dialog?.cancel()
      }
      14 -> {
        val agentViewProfileFragment = target as com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment
        app.auth.model.NavigationHelper.navigatorFor(agentViewProfileFragment).navigateUp()
      }
      15 -> {
        val patientRegisterFragment = target as com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
        val DEFAULT_INDEX = com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment.DEFAULT_INDEX
        patientRegisterFragment.hideKeyboard()
        val viewModel = patientRegisterFragment.viewModel
        // The value of middleName is treated as a file path. Only a non-blank value is resolved,
        // and a resolution that returns null leaves the image as an empty string.
        val imagePath = patientRegisterFragment.viewModel.middleName.value
        var encodedImage = ""
        if (imagePath != null && !StringUtils.isBlank(imagePath)) {
          encodedImage = buildinfo2.FileUtils.resolvePath(buildinfo2.FileUtils.fileFromPath(imagePath, true), patientRegisterFragment.requireContext()) ?: ""
        }
        val mobileNumber = viewModel.mobileNumber.value
        val age: Int?
        val dob: Long?
        if (viewModel.usePhoneNumber.value == true) {
          age = viewModel.phoneNumber.value!!.toLong().toInt()
          dob = null
        }
        else {
          // Integer division by 1000 drops the last three digits, so 1700000000123 becomes
          // 1700000000.
          dob = viewModel.nationalId.value!!.toLong() / 1000
          age = null
        }
        val relationship = viewModel.relationship.value
        val email = viewModel.email.value
        val fullName = viewModel.fullName.value
        val selectedPatient = viewModel.selectedPatient.value
        // When fullName equals Female, the index is shifted past the first genderOptions.size
        // entries of countryOptions. With a size of 3 and a selected index of 1, entry 4 is taken.
        // An index outside the list throws IndexOutOfBoundsException even before the blank checks
        // below.
        val relation = if (fullName == "Female") {
          val options = viewModel.countryOptions
          val size = viewModel.genderOptions.size
          options[viewModel.selectedRelationIndex.value!!.toInt() + size]
        }
        else {
          val options = viewModel.countryOptions
          options[viewModel.selectedRelationIndex.value!!.toInt()]
        }
        // Any null or blank required field produces the same generic error snackbar, with no hint
        // of which field failed, and nothing is sent.
        if (mobileNumber == null || StringUtils.isBlank(mobileNumber) || relationship == null || StringUtils.isBlank(relationship) || email == null || StringUtils.isBlank(email) || fullName == null || StringUtils.isBlank(fullName) || selectedPatient == null || StringUtils.isBlank(selectedPatient) || relation == null || StringUtils.isBlank(relation)) {
          AppUtils.postEvent(viewModel.dialogEvents, SnackBarMessage(msgResId = com.alveza.mhcpanel.feature_user_session.R.string.general_server_error_occur))
        }
        else {
          val users = viewModel.sessionUsers.value
          // A user counts as a duplicate only when all three checks match: the name equals the
          // mobile number ignoring case, the gender equals fullName exactly, and the relation
          // matches. A null user list never counts as a duplicate.
          val userExists = users != null && users.any { user ->
            StringUtils.equals(user.name, mobileNumber, true) && user.gender == fullName && user.relation == relation
          }
          if (userExists) {
            AppUtils.postEvent(viewModel.dialogEvents, SnackBarMessage(msgResId = com.alveza.mhcpanel.feature_user_session.R.string.EUSEREXISTS))
          }
          else {
            val requestRegisterPatient = RequestRegisterPatient(mobileNumber, relationship, encodedImage, email, fullName, selectedPatient, relation, dob, age)
            // Registration runs on the IO dispatcher inside viewModelScope, so leaving the screen
            // clears the view model and cancels the request.
            viewModel.viewModelScope.launch(viewModel.dispatchers.io) { app.patientregister.RegisterPatientCoroutine(viewModel, requestRegisterPatient).run() }
          }
        }
      }
      16 -> {
        val walletPaymentCycleFragment = target as com.alveza.mhcpanel.feature_wallet.ui.paymentcycle.WalletPaymentCycleFragment
        val navController = app.auth.model.NavigationHelper.navigatorFor(walletPaymentCycleFragment)
        // Passing false as the inclusive flag pops every destination above the graph's start
        // destination but keeps the start destination itself.
        navController.popBackStack(navController.graph.startDestinationId, false)
      }
      17 -> {
        val editPatientPersonalDetailsActivity = target as com.alveza.mhcpanel.patient_old_flow.ui.activity.EditPatientPersonalDetailsActivity
        // The session is ended in order. The event is logged, the timeout manager is destroyed and
        // START_TIME is reset to 0, all before the main activity starts and this one finishes.
        analytics.AnalyticsLogger.logEvent(editPatientPersonalDetailsActivity.getApplicationContext(), "end_patient_session", null)
        patient.session.SessionTimeoutManager.getInstance(editPatientPersonalDetailsActivity.getApplicationContext()).destroy()
        val intent = Intent(editPatientPersonalDetailsActivity.getApplicationContext(), ad.ApiConfig.mainActivity)
        AppPreference.getInstance().putLong("START_TIME", 0L)
        editPatientPersonalDetailsActivity.startActivity(intent)
        editPatientPersonalDetailsActivity.finish()
      }
      18 -> {
        val searchComplaintsActivity = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity
        val DEFAULT_REQUEST_CODE = com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity.DEFAULT_REQUEST_CODE
        searchComplaintsActivity.onBackPressed()
      }
      19 -> {
        val noDoctorFoundDialogFragment = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.NoDoctorFoundDialogFragment
        noDoctorFoundDialogFragment.dismiss()
        // The dialog is dismissed first in every case. With an argument of 301 the host activity
        // finishes, with 300 the flow moves to step 3, and any other value, including the default
        // of -1, only dismisses. requireArguments throws if the fragment has no arguments.
        if (noDoctorFoundDialogFragment.requireArguments().getInt("DrAvailablity", -1) == 301) {
          noDoctorFoundDialogFragment.requireActivity().finish()
        }
        else if (noDoctorFoundDialogFragment.requireArguments().getInt("DrAvailablity", -1) == 300) {
          noDoctorFoundDialogFragment.followupCallbacks.navigateToStep(3)
        }
      }
      20 -> {
        val chiefComplaintsFragment = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment
        // Clicks from any view whose id is not 1010 are ignored. The result comes back to this
        // fragment under its own requestCode.
        if (view.id == 1010) {
          chiefComplaintsFragment.startActivityForResult(Intent(chiefComplaintsFragment.activity, com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity::class.java).putExtra("PATIENT_JSON", (chiefComplaintsFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).patientJson), chiefComplaintsFragment.requestCode)
        }
      }
      21 -> {
        val confirmDrFragment = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
        // A null selectedRecord makes the safe-call comparison false, so the else branch opens the
        // prescription screen. Every cast here throws ClassCastException if the host is not a
        // FollowupActivity.
        if ((confirmDrFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).selectedRecord?.hasERx == true) {
          val records = (confirmDrFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).selectedRecord!!
          confirmDrFragment.showViewErx(records)
        }
        else {
          confirmDrFragment.startActivity(Intent(confirmDrFragment.activity, com.alveza.mhcpanel.patient_old_flow.ui.activity.PrescriptionActivity::class.java).putExtra("PATIENT_JSON", (confirmDrFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).patientJson).putExtra("PRESCRIPTION_DATA", (confirmDrFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).getErxStr()))
        }
      }
      22 -> {
        val followUpCaseSubmitFragment = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
        (followUpCaseSubmitFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).finish()
      }
      23 -> {
        val addSideEffectFragment = target as com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails.AddSideEffectFragment
        (addSideEffectFragment.activity as com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity).setSideEffect(addSideEffectFragment.mBinding.edtSideEffectDetails.text.toString())
        val appCompatActivity = addSideEffectFragment.activity as androidx.appcompat.app.AppCompatActivity
        com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity.fragmentTag = "javaClass"
        val supportFragmentManager = appCompatActivity.supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.addToBackStack("javaClass")
        // Custom animations apply only to operations added after this call, so it must come before
        // the add call below.
        transaction.setCustomAnimations(com.alveza.mhcpanel.patient_old_flow.R.anim.enter_from_right, com.alveza.mhcpanel.patient_old_flow.R.anim.exit_to_left)
        val frameLayout = com.alveza.mhcpanel.patient_old_flow.R.id.frameLayout
        val addNewComplaintsFragment = com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment()
        addNewComplaintsFragment.arguments = Bundle()
        // add is used rather than replace, so this fragment stays in the container underneath. The
        // back-stack entry lets the back button remove the new fragment and reveal this one again.
        transaction.add(frameLayout, addNewComplaintsFragment, com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity.fragmentTag)
        transaction.commit()
      }
      24 -> {
        val checkBoxQuestionViewHolder = target as app.questionnaire.ui.CheckBoxQuestionViewHolder
        val VIEW_TYPE = app.questionnaire.ui.CheckBoxQuestionViewHolder.VIEW_TYPE
        // adapterPosition is read at click time, so the reported step follows any reordering done
        // since the holder was bound.
        checkBoxQuestionViewHolder.questionNavigationListener.onStepChanged(checkBoxQuestionViewHolder.adapterPosition)
      }
      25 -> {
        val bodyTagSearchDialog = target as app.bodytag.BodyTagSearchDialog
        // Only VISIBLE counts as shown. A layout that is INVISIBLE or GONE is made visible. The
        // clicked view is turned 180 degrees while the tags are hidden and back to 0 when they are
        // visible.
        if (bodyTagSearchDialog.recommendedTagsLayout.visibility == android.view.View.VISIBLE) {
          bodyTagSearchDialog.recommendedTagsLayout.visibility = android.view.View.GONE
          view.setRotation(180f)
        }
        else {
          bodyTagSearchDialog.recommendedTagsLayout.visibility = android.view.View.VISIBLE
          view.setRotation(0f)
        }
      }
      26 -> {
        val pharmacyDashboardFragment = target as com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
        val DEFAULT_INT = com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment.DEFAULT_INT
        // The profile screen is reached through the navigator by URI rather than through a direct
        // navigation action.
        pharmacyDashboardFragment.sehatSathiNavigator.navigateUri(Uri.parse("https://links.example/agentProfile"))
      }
      27 -> {
        val loginSelectionFragment = target as com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
        val ZERO = com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment.ZERO
        loginSelectionFragment.goToOtpVerification()
      }
      else -> {
        val lordeNixVerificationFragment = target as com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
        val defaultCode = com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment.defaultCode
        // A new OTP is requested for whatever mobile number the input view model holds at click
        // time.
        lordeNixVerificationFragment.otpViewModel.requestOtp(lordeNixVerificationFragment.otpInputViewModel.getMobileNumber())
      }
    }
  }
}
