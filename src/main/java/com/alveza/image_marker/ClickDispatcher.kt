/*
 * Runs one of many unrelated screen actions from a single click listener. The constructor stores a
 * target object and an integer, and each click casts the target to the type that integer expects,
 * then runs that screen's action. Most branches close or pop a screen, navigate, or pass the click
 * to a view model. A few build UI on the spot: the time-filter dialog, a date picker, a confirm
 * dialog and the follow-up case submit fragment. The dispatcher keeps no state between clicks; the
 * call-OTP branch stores its coroutine job on the view model so the next click can cancel it.
 */
package com.alveza.image_marker

import app.lordenix.requestOtpOverCallCoroutine
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.bodytag.BodyTagDialog
import app.bodytag.BodyTagSearchDialog
import app.bodytag.ConfirmDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.alveza.mhcpanel.common_ui.guestlogin.GuestLoginBottomSheet
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiEmptyScreen
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.feature_home.ui.uploadproofs.ProofsUploadedDialogFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import com.alveza.mhcpanel.feature_oms.ui.searchorder.OrderFilterByTime
import com.alveza.mhcpanel.feature_jalrilix.ui.managepayments.ManageJalriLixFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import com.alveza.mhcpanel.feature_payment.failure.WalletFailureFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_profile.ui.suggestion.ApplicationSuggestionsFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PrescriptionActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.RecordsPreviewActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.NoDoctorFoundDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.showconsultationdetails.ShowConsultationFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import app.ui3.AppDialogs
import app.auth.model.cancelIfActive
import app.auth.model.NavigationHelper
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import app.oms.binding.BaseStatusFilterDialogBinding
import bravilin.OrderTimeFilterListener
import app.patientregister.DatePickedListener
import app.patientregister.DismissOnCancelListener
import app.patientregister.DismissOnDismissListener
import app.questionnaire.ui.QuestionViewHolder2
import strings.StringUtils
import app.util4.AppUtils
import validation.isValidMobileNumber
import com.alveza.mhcpanel.feature_oms.R as OmsR
import com.alveza.mhcpanel.navigation.R as NavigationR
import com.alveza.mhcpanel.patient_old_flow.R as PatientOldFlowR

/**
 * Click listener shared by several screens; [index] selects the action that is run on [target].
 */
class ClickDispatcher(val target: Any, val index: Int) : View.OnClickListener {

    /**
     * The caller must pair index with a matching target type, or the cast throws
     * ClassCastException. Any index outside 0..23 falls to the else branch and is treated as an
     * LordeNixVerificationFragment.
     */
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val drawView = target as DrawView
                // The listener is nullable, so a click with no listener attached does nothing.
                drawView.listener?.onActionClick()
            }

            1 -> {
                val guestLoginBottomSheet = target as GuestLoginBottomSheet
                // Pops the bottom sheet's own destination off the back stack found through the
                // helper, instead of calling dismiss.
                NavigationHelper.findNavController(guestLoginBottomSheet).popBackStack()
            }

            2 -> {
                val sehatSathiEmptyScreen = target as SehatSathiEmptyScreen
                // Runs whatever callback the empty screen currently holds in watchVideoAction at
                // the moment of the click.
                sehatSathiEmptyScreen.watchVideoAction.invoke()
            }

            3 -> {
                val proofsUploadedDialogFragment = target as ProofsUploadedDialogFragment
                proofsUploadedDialogFragment.dismiss()
            }

            4 -> {
                val orderPricingDetailsFragment = target as OrderPricingDetailsFragment
                val viewModel = orderPricingDetailsFragment.viewModel
                // The direction carries only a destination id with no arguments, so the target
                // screen gets no data from here.
                val action = ActionOnlyNavDirections(NavigationR.id.global_to_fenroLixFragment)
                // Navigation is posted as an event on the view model, so the fragment's observer
                // of mutableNavigationEvents performs it.
                AppUtils.postEvent(viewModel.mutableNavigationEvents, action)
            }

            5 -> {
                val substituteMedicineBottomSheet = target as SubstituteMedicineBottomSheet
                var selectedItem: Any? = null
                // Scans the adapter's current list for the first SubstitutesViewState marked
                // selected; other item types are skipped, and the loop stops at the first match.
                for (item in substituteMedicineBottomSheet.adapter.currentList) {
                    if (item is SubstitutesViewState && item.selected) {
                        selectedItem = item
                        break
                    }
                }
                // If no item is selected, or the list is empty, selectedItem stays null and null
                // is passed to selectSubstitute.
                substituteMedicineBottomSheet.viewModel.selectSubstitute(selectedItem as SubstitutesViewState?)
            }

            6 -> {
                val dialog = target as AlertDialog
                // cancel() goes through the dialog's cancel path, so any cancel listener runs as
                // well as the dismissal.
                dialog.cancel()
            }

            7 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }

            8 -> {
                val braviLinOrderFragment = target as BraviLinOrderFragment
                // The layout is inflated with no parent and without attaching, because the alert
                // dialog built below takes it as its content; the cast assumes this layout's
                // binding class is BaseStatusFilterDialogBinding.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    braviLinOrderFragment.layoutInflater,
                    OmsR.layout.dialog_oms_search_order_filter_by_time,
                    null,
                    false
                ) as BaseStatusFilterDialogBinding
                // When no time filter has been set yet, the value is null and no radio option is
                // pre-checked.
                val filterByTime = braviLinOrderFragment.viewModel.timeFilter.value
                if (filterByTime != null) {
                    // The when covers every OrderFilterByTime constant, so each filter maps to
                    // exactly one radio button; for example THIS_MONTH checks option4.
                    val checkedId = when (filterByTime) {
                        OrderFilterByTime.ALL_TIME -> OmsR.id.oms_search_order_filter_by_time_dialog_option1_all_time
                        OrderFilterByTime.THIS_WEEK -> OmsR.id.oms_search_order_filter_by_time_dialog_option2_this_week
                        OrderFilterByTime.LAST_WEEK -> OmsR.id.oms_search_order_filter_by_time_dialog_option3_last_week
                        OrderFilterByTime.THIS_MONTH -> OmsR.id.oms_search_order_filter_by_time_dialog_option4_this_month
                        OrderFilterByTime.LAST_MONTH -> OmsR.id.oms_search_order_filter_by_time_dialog_option5_last_month
                    }

                    // The initial check is done before the change listener is attached, so
                    // pre-selecting the current filter does not fire the listener.
                    binding.statusGroup.check(checkedId)
                }

                // The dialog is created before the listener because OrderTimeFilterListener needs
                // the dialog instance.
                val dialog = AppDialogs.createAlertDialog(
                    braviLinOrderFragment.requireContext(), glucoseMonitorType2 = null, cancelable = true, contentBinding = binding
                )
                // Each change of the checked option is handed to OrderTimeFilterListener, which
                // holds both the fragment and the dialog.
                binding.statusGroup.setOnCheckedChangeListener(
                    OrderTimeFilterListener(braviLinOrderFragment, dialog)
                )
                // The dialog is built anew on every click, so each tap opens a fresh dialog.
                dialog.show()
            }

            9 -> {
                val manageJalriLixFragment = target as ManageJalriLixFragment
                NavigationHelper.findNavController(manageJalriLixFragment).popBackStack()
            }

            10 -> {
                val verifyVpaOtpFragment = target as VerifyVpaOtpFragment
                // Asks the view model for a new OTP; this branch does not track or cancel an
                // earlier request.
                verifyVpaOtpFragment.viewModel.requestOtp()
            }

            11 -> {
                val walletFailureFragment = target as WalletFailureFragment
                // The transaction status is reset before leaving the screen, so it is already
                // cleared when the back stack is popped.
                walletFailureFragment.transactionManager.resetTransactionStatus()
                NavigationHelper.findNavController(walletFailureFragment).popBackStack()
            }

            12 -> {
                val accountSettingFragment = target as AccountSettingFragment
                val navigator = accountSettingFragment.sehatSathiNavigator
                val uri = Uri.parse("https://ssdl.example/visitMyWebsite")
                // The link is opened on every click, whether or not the website was already marked
                // visited.
                navigator.navigateUri(uri)
                // The loading flag and the visited preference are set only when navigationHelper
                // reports the website as not yet visited, so later clicks skip both.
                if (!accountSettingFragment.navigationHelper.isWebsiteVisited()) {
                    val viewModel = accountSettingFragment.viewModel
                    // profileLoading is set to true here and is not cleared anywhere in this
                    // branch.
                    viewModel.profileLoading.value = true
                    viewModel.agentPreferences.setWebsiteVisited(true)
                }
            }

            13 -> {
                val quaraDorFragment = target as QuaraDorFragment
                // fileSelectionType is set to 0 before the add-image sheet opens.
                quaraDorFragment.viewModel.fileSelectionType = 0
                quaraDorFragment.showAddImageSheet(false)
            }

            14 -> {
                val applicationSuggestionsFragment = target as ApplicationSuggestionsFragment
                // navigateUp is used here rather than popBackStack.
                NavigationHelper.findNavController(applicationSuggestionsFragment).navigateUp()
            }

            15 -> {
                val patientRegisterFragment = target as PatientRegisterFragment
                val builder = MaterialDatePicker.Builder.datePicker()
                // The picker opens with today preselected, given as UTC milliseconds as
                // MaterialDatePicker expects.
                builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                val picker = builder.build()
                // Only the positive button sends the chosen date back, through DatePickedListener;
                // cancel and dismiss use shared listener instances that keep no fragment
                // reference.
                picker.addOnPositiveButtonClickListener(DatePickedListener(patientRegisterFragment))
                picker.addOnCancelListener(DismissOnCancelListener.instance)
                picker.addOnDismissListener(DismissOnDismissListener.instance)
                // Shown through the fragment's child fragment manager with the tag DatePicker, so
                // the picker is tied to the register fragment's lifecycle.
                picker.show(patientRegisterFragment.childFragmentManager, "DatePicker")
            }

            16 -> {
                val recordsPreviewActivity = target as RecordsPreviewActivity
                // Closes the preview activity itself; nothing is returned to the caller.
                recordsPreviewActivity.finish()
            }

            17 -> {
                val searchComplaintsActivity = target as SearchComplaintsActivity
                // Texts and labels are all set before show(), so the dialog opens with them
                // already filled in.
                val confirmDialog = ConfirmDialog(searchComplaintsActivity)
                confirmDialog.titleText = searchComplaintsActivity.getString(PatientOldFlowR.string.cancel_follow_up_title)
                confirmDialog.descriptionText =
                    searchComplaintsActivity.resources.getString(PatientOldFlowR.string.cancel_follow_up_desc)
                confirmDialog.positiveLabel = searchComplaintsActivity.getString(PatientOldFlowR.string.yes_cancel)
                confirmDialog.negativeLabel = searchComplaintsActivity.getString(PatientOldFlowR.string.no)
                // The positive button runs a ClickDispatcher3 built with this activity and index
                // 18; the negative button gets no listener here.
                confirmDialog.positiveListener = ClickDispatcher3(searchComplaintsActivity, 18)
                confirmDialog.show()
            }

            18 -> {
                val noDoctorFoundDialogFragment = target as NoDoctorFoundDialogFragment
                // The dialog is dismissed before its arguments are read; the arguments bundle is
                // still available after dismiss.
                noDoctorFoundDialogFragment.dismiss()
                // The host activity is finished only when the DrAvailablity argument is 301; a
                // missing key reads as -1, so the dialog just closes.
                if (noDoctorFoundDialogFragment.requireArguments().getInt("DrAvailablity", -1) == 301) {
                    noDoctorFoundDialogFragment.requireActivity().finish()
                }
            }

            19 -> {
                val askForAlternateNumberFragment = target as AskForAlternateNumberFragment
                // Proceeds when the same number is chosen, when the alternate option is not
                // checked, or when the entered text is a valid mobile number.
                if (askForAlternateNumberFragment.mBinding.yesRadioButton.isChecked ||
                    !askForAlternateNumberFragment.mBinding.noRadioButton.isChecked ||
                    askForAlternateNumberFragment.mBinding.editText.text.toString().isValidMobileNumber()
                ) {
                    // The number to call (the patient's) is overwritten only when the alternate option
                    // is chosen.
                    if (askForAlternateNumberFragment.mBinding.noRadioButton.isChecked) {
                        // Reached only when the alternate option is checked and the earlier test
                        // passed, which here means the entered text is a valid mobile number.
                        val mobileNumber =
                            askForAlternateNumberFragment.mBinding.editText.text.toString()
                        // The cast assumes the fragment is hosted by FollowupActivity, and it
                        // throws otherwise.
                        val followupActivity = askForAlternateNumberFragment.activity as FollowupActivity
                        followupActivity.alternateNumber = mobileNumber
                    }

                    val appCompatActivity = askForAlternateNumberFragment.activity as AppCompatActivity
                    // The shared tag is set before the transaction, which uses it both as the back
                    // stack name and as the fragment tag.
                    FollowupActivity.fragmentTag = "javaClass"
                    val supportFragmentManager = appCompatActivity.supportFragmentManager
                    val transaction = supportFragmentManager.beginTransaction()
                    // Adding to the back stack lets Back remove the submit fragment and show this
                    // screen again.
                    transaction.addToBackStack("javaClass")
                    // Custom animations apply only to operations added after this call, so it must
                    // come before add.
                    transaction.setCustomAnimations(PatientOldFlowR.anim.enter_from_right, PatientOldFlowR.anim.exit_to_left)
                    val frameLayout = PatientOldFlowR.id.frameLayout
                    val followUpCaseSubmitFragment = FollowUpCaseSubmitFragment()
                    // The submit fragment gets an empty arguments bundle and reads its data
                    // elsewhere.
                    followUpCaseSubmitFragment.arguments = Bundle()
                    // add keeps the current fragment underneath instead of replacing it.
                    transaction.add(frameLayout, followUpCaseSubmitFragment, FollowupActivity.fragmentTag)
                    transaction.commit()
                } else {
                    val text = askForAlternateNumberFragment.mBinding.editText.text
                    // Example: with the alternate option checked, an empty or whitespace-only
                    // field gives the no-number message, while text such as 12 gives the
                    // invalid-number message.
                    if (StringUtils.isBlank(text)) {
                        val message = askForAlternateNumberFragment.requireContext()
                            .getString(PatientOldFlowR.string.alternate_number_no_number_error_string)
                        askForAlternateNumberFragment.showToast(message)
                    } else {
                        val message = askForAlternateNumberFragment.requireContext()
                            .getString(PatientOldFlowR.string.alternate_number_number_error_string)
                        askForAlternateNumberFragment.showToast(message)
                    }
                }
            }

            20 -> {
                val confirmDrFragment = target as ConfirmDrFragment
                // The safe call makes a null selectedRecord compare as not true, so it falls to
                // the prescription-activity branch.
                if ((confirmDrFragment.activity as FollowupActivity).selectedRecord?.hasERx == true) {
                    val records = (confirmDrFragment.activity as FollowupActivity).selectedRecord
                    // selectedRecord is read a second time; the non-null assertion depends on it
                    // not changing since the check above.
                    confirmDrFragment.showViewErx(records!!)
                } else {
                    val intent = Intent(confirmDrFragment.activity, PrescriptionActivity::class.java)
                    // putExtra returns the same Intent, so patientIntent and intent are one object
                    // carrying both extras.
                    val patientIntent =
                        intent.putExtra("PATIENT_JSON", (confirmDrFragment.activity as FollowupActivity).patientJson)
                    confirmDrFragment.startActivity(
                        patientIntent.putExtra(
                            "PRESCRIPTION_DATA",
                            (confirmDrFragment.activity as FollowupActivity).getErxStr()
                        )
                    )
                }
            }

            21 -> {
                val showConsultationFragment = target as ShowConsultationFragment
                val followupActivity = showConsultationFragment.activity as FollowupActivity
                // Finishes the hosting FollowupActivity, which closes the whole follow-up flow and
                // not just this fragment.
                followupActivity.finish()
            }

            22 -> {
                val questionViewHolder2 = target as QuestionViewHolder2
                // adapterPosition is the holder's current position in the adapter and is
                // NO_POSITION (-1) if the holder is not bound.
                questionViewHolder2.questionNavigationListener.onStepChanged(questionViewHolder2.adapterPosition)
            }

            23 -> {
                val bodyTagSearchDialog = target as BodyTagSearchDialog
                bodyTagSearchDialog.dismiss()
            }

            26 -> {
                // The body tag dialog's OK: the chosen tags stay on the record, and the dialog closes.
                val bodyTagDialog = target as BodyTagDialog
                bodyTagDialog.dismiss()
            }

            else -> {
                // Every index without its own branch, including values such as 24 or 25, reaches
                // here and must have a LordeNixVerificationFragment as target.
                val lordeNixVerificationFragment = target as LordeNixVerificationFragment
                val otpViewModel = lordeNixVerificationFragment.otpViewModel
                // The number is read on the click thread before the coroutine starts, so later
                // edits do not change this request.
                val phoneNumber = lordeNixVerificationFragment.otpInputViewModel.getMobileNumber()
                // Any earlier call-OTP request still running is cancelled first, so repeated taps
                // do not run requests in parallel.
                otpViewModel.callOtpJob.cancelIfActive()
                // The new job is stored on the view model so the next click can cancel it; the
                // request runs on the view model's IO dispatcher and ends with viewModelScope.
                otpViewModel.callOtpJob = otpViewModel.viewModelScope.launch(otpViewModel.dispatchers.io) {
                    otpViewModel.requestOtpOverCallCoroutine(phoneNumber)
                }
            }
        }
    }
}
