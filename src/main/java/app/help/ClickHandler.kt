/*
 * Turns one click on any of many screens into that screen's action: the integer kind picks the
 * branch, and target is cast to the type that branch expects. A target of the wrong type for its
 * kind fails only when clicked, with a ClassCastException. Branches dismiss or close screens, go
 * back through the navigation controller, send events or refreshes to view models, start
 * activities for a result, or add fragments to the follow-up flow. Any kind not in 0 to 27 falls
 * to the last branch, which treats target as a QuestionViewHolder. The handler keeps no state
 * beyond its two fields, so each click reads the target's state as it is at that moment.
 */
package app.help

import welvivik.success.SellWelviVikSuccessFragmentArgs
import app.questionnaire.ui.QuestionViewHolder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import welvivik.binding.ShareCardBindingBase
import callbacks.ShareCardCallback
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.help.GetHelpDialogFragment
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardagenttransactions.WelviVikAgentTransactionsFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.otpsuccessfailure.VpaOtpSuccessFailureFragment
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.NotificationSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.activity.OpenNativeCameraActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions.CurrentConditionFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment
import app.bodytag.ConfirmDialog
import app.navigation.NavGraphDirections
import notificationsetting2.ScreenEvent
import app.ui3.hideKeyboard
import kotlinx.coroutines.launch
import livedata.postEvent
import app.auth.model.NavigationHelper
import patient.consultation.AppUtils

/**
 * Shared click listener: [kind] selects the action and [target] is the screen or callback it acts on.
 */
class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is read only by kind 22, which needs its window token to hide the keyboard;
     * every other branch ignores it.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { val fragment = target as GetHelpDialogFragment
                fragment.dismiss() }
            1 -> { val fragment = target as AddImageBottomSheet
                fragment.openGallery() }
            2 -> { val fragment = target as MapFragment
                // Pops the top destination from the controller that NavigationHelper finds for
                // this fragment; kinds 3 and 8 do the same for their screens.
                NavigationHelper.findNavController(fragment).popBackStack() }
            3 -> { val fragment = target as PlacePickerFragment
                NavigationHelper.findNavController(fragment).popBackStack() }
            4 -> { val fragment = target as WelviVikAgentTransactionsFragment
                // The safe call turns the click into a no-op when the fragment has no activity,
                // while kind 5 uses requireActivity, which throws IllegalStateException in that
                // case.
                fragment.activity?.onBackPressed() }
            5 -> { val fragment = target as SellWelviVikFragment
                fragment.requireActivity().onBackPressed() }
            6 -> { val fragment = target as SellWelviVikSuccessFragment
                // The action button is disabled first so further taps cannot start a second share.
                // This branch re-enables it only when the storage address lookup fails.
                fragment.binding?.actionButton?.isEnabled = false
                // The share card is inflated with no parent and attachToParent false, so it stays
                // outside the view hierarchy; it is filled in here and then passed on to render
                // the share.
                val binding = DataBindingUtil.inflate<ShareCardBindingBase>(
                    fragment.layoutInflater, R.layout.share_aayu_card, null, false)
                // navArgs builds the argument holder lazily from the fragment's arguments, and
                // reading value forces that build now.
                val args = fragment.navArgs<SellWelviVikSuccessFragmentArgs>().value
                val durationKey = fragment.viewModel.planValidity.value
                binding.shareAmountText.text = String.format(
                    fragment.getString(R.string.share_aayu_card_plan_info), durationKey)
                binding.shareInfoText.text = args.userName
                binding.shareUserText.text = fragment.viewModel.customer.name
                binding.shareDataText.text = fragment.viewModel.customer.phoneNumber
                // cardImageLiveData holds a pair: first is the download flag and second is the
                // image path. With no value yet, targetUri becomes "" and shouldDownload becomes
                // false, so shareCard(binding, "") runs.
                val targetUri = fragment.viewModel.cardImageLiveData.value?.second ?: ""
                val shouldDownload = fragment.viewModel.cardImageLiveData.value?.first ?: false
                // If the flag is set, the storage image's address goes to ShareCardCallback, which
                // gets the fragment and binding. Otherwise shareCard runs in the fragment's
                // lifecycleScope, which cancels it once that lifecycle is destroyed.
                if (shouldDownload) {
                    // The address is resolved asynchronously. The failure listener re-enables the
                    // button only while the fragment still has a view, so a result that arrives
                    // after the view is destroyed changes nothing.
                    fragment.viewModel.storageReference.child(targetUri).downloadUrl.addOnSuccessListener(ShareCardCallback(fragment, binding))
                        .addOnFailureListener { if (fragment.view != null) fragment.binding?.actionButton?.isEnabled = true }
                } else {
                    fragment.lifecycleScope.launch {
                        // shareCard runs inside the launched coroutine, so it may suspend without
                        // blocking the click.
                        fragment.shareCard(binding, targetUri)
                    }
                }
            }
            7 -> { val fragment = target as HomeFragment
                // The keyboard is hidden before leaving the screen. The search screen is then
                // opened by a deep-link URI through the view model's navigator, and the
                // search-start event is recorded after the navigation request.
                fragment.hideKeyboard()
                val uri = Uri.parse("https://links.example/searchMedicines")
                fragment.viewModel.sehatSathiNavigator.navigateUri(uri)
                fragment.sehatSathiAnalytics.trackDrugSearchStarted() }
            8 -> { val fragment = target as MedicineDetailsFragment
                NavigationHelper.findNavController(fragment).popBackStack() }
            9 -> { val fragment = target as SearchMedicinesFragment
                fragment.requireActivity().onBackPressed() }
            10 -> { val fragment = target as OrderDetailsFragment
                fragment.viewModel.signalRefresh() }
            11 -> { val fragment = target as ClosedOrdersFragment
                fragment.closedOrdersViewModel.fetchOrders(false) }
            12 -> { val fragment = target as VpaOtpSuccessFailureFragment
                fragment.viewModel.markDirty() }
            // For a function type the cast checks only that target is a zero-argument function;
            // its return value is discarded.
            13 -> { val block = target as () -> Unit
                block.invoke() }
            14 -> { val fragment = target as NotificationSettingFragment
                // Dismissal goes through the view model as a screen event instead of closing the
                // fragment here.
                fragment.viewModel.submitAction(ScreenEvent.OnDismiss) }
            15 -> { val fragment = target as SetupStoreDeliveryOptionsFragment
                // navigateUp is used instead of popBackStack here and in kinds 16 and 17.
                NavigationHelper.findNavController(fragment).navigateUp() }
            16 -> { val fragment = target as QuaraDorFragment
                NavigationHelper.findNavController(fragment).navigateUp() }
            17 -> { val fragment = target as DownloadUpdateFragment
                NavigationHelper.findNavController(fragment).navigateUp() }
            18 -> { val fragment = target as PatientRegisterFragment
                // Posts a navigation event for the image sheet rather than navigating here. The
                // second argument is "other_" followed by the current millisecond time, so each
                // tap gets a different value.
                fragment.viewModel.sessionRequestResult.postEvent(NavGraphDirections.toAddImageBottomSheet(
                    "others", "other_" + System.currentTimeMillis(),
                    CallerFragmentType.PARENT_FRAGMENT,
                    AddImageBottomSheet.imageMimeTypes))
            }
            19 -> { val sheet = target as ChooseMediaBottomSheet
                sheet.launchCameraCapture() }
            20 -> { val activity = target as OpenNativeCameraActivity
                activity.finish() }
            21 -> { val activity = target as UploadRecordActivity
                activity.cacheRecordImages(true) }
            22 -> { val activity = target as RechargeWalletActivity
                // The rest of the recharge flow runs only when checkMinimumAmount returns false.
                // The keyboard is hidden next, which is skipped when no view was passed, and
                // validateAmount then decides whether the recharge starts.
                if (!activity.checkMinimumAmount()) {
                    if (v != null) {
                        (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                            ?.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    if (activity.validateAmount()) {
                        // The gateway is set on the activity before startRecharge is called.
                        activity.paymentGateway = "razorpay"
                        activity.startRecharge()
                    }
                }
            }
            // Resets the complaint and photo lists on the host before moving on; the cast throws
            // if the host is not a FollowupActivity.
            23 -> { val fragment = target as AddComplaintPhotoFragment
                (fragment.getActivity() as FollowupActivity).selectedComplaints = java.util.ArrayList()
                (fragment.getActivity() as FollowupActivity).photoList = java.util.ArrayList()
                fragment.navigateToNextStep() }
            24 -> { val fragment = target as ConfirmPaymentFragment
                // The !! operators throw NullPointerException if pricing or either amount is null.
                // For example, a payable 500 against a balance of 300 opens the recharge screen. A
                // payable 300 against 500, or equal amounts, adds the chief complaints step,
                // because the test is strictly greater.
                val payableAmount = fragment.mBinding.pricing?.payableAmount!!
                if (payableAmount > fragment.mBinding.pricing?.walletBalance!!) {
                    // The result goes to the activity's onActivityResult under request code 1112,
                    // not to this fragment, and the extra marks the launch as coming from
                    // follow-up.
                    fragment.getActivity()?.startActivityForResult(Intent(fragment.getActivity(), RechargeWalletActivity::class.java).putExtra("FromFollowUp", true), 1112)
                } else {
                    val activity = fragment.getActivity() as AppCompatActivity
                    // The static tag is set before the transaction because it is read back as the
                    // tag of the added fragment; the back-stack name is the same string.
                    FollowupActivity.fragmentTag = "javaClass"
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.addToBackStack("javaClass")
                    // Custom animations apply only to operations added after this call, so it must
                    // come before add.
                    transaction.setCustomAnimations(com.alveza.mhcpanel.patient_old_flow.R.anim.enter_from_right, com.alveza.mhcpanel.patient_old_flow.R.anim.exit_to_left)
                    // add rather than replace keeps the current fragment under the new one in
                    // frameLayout, and back press reverses this transaction because it is on the
                    // back stack.
                    transaction.add(com.alveza.mhcpanel.patient_old_flow.R.id.frameLayout, ChiefComplaintsFragment().apply { arguments = Bundle() }, FollowupActivity.fragmentTag)
                    transaction.commit()
                }
            }
            25 -> { val fragment = target as CurrentConditionFragment
                // RadioGroup returns -1 when no button is checked, which shows the toast and stays
                // on this step.
                val checkedId = fragment.mBinding.conditionGroup.checkedRadioButtonId
                if (checkedId == -1) {
                    fragment.showToast(fragment.getString(com.alveza.mhcpanel.patient_old_flow.R.string.select_the_condition))
                } else {
                    // Status codes stored on the follow-up activity for the selected condition
                    (fragment.getActivity() as FollowupActivity).illnessStatus = when (checkedId) {
                        com.alveza.mhcpanel.patient_old_flow.R.id.btnHealingSlowly -> 1
                        com.alveza.mhcpanel.patient_old_flow.R.id.btnAggravated -> 2
                        com.alveza.mhcpanel.patient_old_flow.R.id.btnNoProgress -> 3
                        com.alveza.mhcpanel.patient_old_flow.R.id.btnHealed -> 4
                        else -> -1
                    }
                    val activity = fragment.getActivity() as AppCompatActivity
                    FollowupActivity.fragmentTag = "javaClass"
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.addToBackStack("javaClass")
                    transaction.setCustomAnimations(com.alveza.mhcpanel.patient_old_flow.R.anim.enter_from_right, com.alveza.mhcpanel.patient_old_flow.R.anim.exit_to_left)
                    // Same transaction pattern as kind 24, but it pushes the photo step after the
                    // condition is stored.
                    transaction.add(com.alveza.mhcpanel.patient_old_flow.R.id.frameLayout, AddComplaintPhotoFragment().apply { arguments = Bundle() }, FollowupActivity.fragmentTag)
                    transaction.commit()
                }
            }
            26 -> { val fragment = target as PrescriptionListFragment
                val dialog = ConfirmDialog(fragment.requireActivity())
                // Only the description and the positive label are set; the title is cleared
                // explicitly.
                dialog.titleText = null
                dialog.descriptionText = fragment.getString(com.alveza.mhcpanel.patient_old_flow.R.string.dr_search_details)
                dialog.positiveLabel = fragment.getString(com.alveza.mhcpanel.patient_old_flow.R.string.ok)
                dialog.show() }
            27 -> { val fragment = target as FUChooseDoctorFragment
                // Without a network, only a long toast is shown and the search header stays
                // visible.
                if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                    // Opens the Places autocomplete overlay, limited to country code IN, with the
                    // fields AppUtils supplies; the chosen place returns to this fragment's
                    // onActivityResult with request code 7.
                    fragment.startActivityForResult(
                        Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.OVERLAY, AppUtils.getPlaceFields()
                        ).setCountry("IN").build(fragment.getActivity()), 7
                    )
                    // The header is hidden right after the launch, whatever the later result.
                    fragment.searchHeader.visibility = View.GONE
                } else {
                    Toast.makeText(fragment.getActivity(), com.alveza.mhcpanel.patient_old_flow.R.string.connection_error_text, Toast.LENGTH_LONG).show()
                }
            }
            else -> { val holder = target as QuestionViewHolder
                // adapterPosition can be RecyclerView.NO_POSITION, which is -1, when the holder is
                // not bound to an adapter item; that value is passed on unchanged.
                holder.navigationListener.onStepChanged(holder.adapterPosition) }
        }
    }
}
