/*
 * Routes a click to one of many unrelated handlers, chosen by the case number fixed when the
 * listener is built. Each branch casts the stored target to the one type it expects and then acts
 * on it: it navigates, dismisses a dialog, flips some state or starts a background job. A target
 * of the wrong type for its case number fails with a cast exception only when the view is clicked,
 * not when the listener is built. The listener keeps nothing between clicks beyond its two
 * constructor values, and any case number without its own branch falls through to the registration
 * handler.
 */
package com.alveza.image_marker

import accountsetting.AccountSettingSehatSathiClick
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.net.toUri
import androidx.emoji2.text.AppHelpers
import androidx.lifecycle.viewModelScope
import app.navigation.navigateSafe
import app.patient.callbacks.UploadMediaPickListener
import androidx.core.content.ContextCompat
import com.alveza.mhcpanel.common_ui.getverified.GetVerifiedBottomSheet
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import com.alveza.mhcpanel.feature_payment.failure.WalletFailureFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorTaggingDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.NoDoctorFoundDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOnePartFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment
import app.auth.model.NavigationHelper
import app.util4.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import kotlinx.coroutines.launch
import app.link.WebUrls
import app.medicine.ToSubstituteListingFragment
import androidx.navigation.ActionOnlyNavDirections
import app.questionnaire.ui.BodyPartViewHolder
import app.ui3.hideKeyboard
import app.ui3.shareOrderViaWhatsApp

/**
 * Shared click listener for several screens; [caseIndex] selects the handler
 * and [target] is the object that handler acts on.
 */
class ClickDispatchListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * The cast inside each branch runs on every click, so a wrong pairing of target and caseIndex
     * shows up only when the user taps the view.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val tool = target as DrawView
                // This flips the eraser flag. For example, false becomes true, and the next line
                // then marks the view activated so it shows that the eraser is on.
                tool.isEraserEnabled = !tool.isEraserEnabled
                v.isActivated = tool.isEraserEnabled
            }
            1 -> {
                val sheet = target as GetVerifiedBottomSheet
                // The sheet is popped off the back stack before the external link opens, so it is
                // already gone when the user returns.
                NavigationHelper.findNavController(sheet).popBackStack()
                sheet.sehatSathiNavigator.navigateUri("https://app-links.example/becomeSehatSathi".toUri())
            }
            2 -> {
                // Here the target is the callback itself, which lets a screen reuse this listener
                // for any lambda it supplies.
                val onClick = target as () -> Unit
                onClick.invoke()
            }
            3 -> {
                val fragment = target as MedicineDetailsFragment
                val viewState: MedicineDetailsViewState? = fragment.viewModel.viewState.value
                val substitutes: List<MedicineResult>? = viewState?.substitutes
                // A missing view state or a null substitute list both become an empty list, so
                // navigation still happens and the listing screen gets serialized JSON for zero
                // items.
                val action = ToSubstituteListingFragment(AppHelpers.toJson(substitutes ?: emptyList<MedicineResult>()))
                NavigationHelper.findNavController(fragment).navigateSafe(action)
            }
            4 -> {
                val dialog = target as BottomSheetDialog
                dialog.cancel()
            }
            5 -> {
                val fragment = target as OrderPricingDetailsFragment
                // The checks run in priority order. If isRevisedOffer and deliveryChecked are both
                // true, only the offer is sent and neither dialog is opened.
                if (fragment.viewModel.viewState.value.isRevisedOffer) {
                    val viewModel = fragment.viewModel
                    // Drop any pending offer request before starting a new one
                    viewModel.sendOfferJob?.cancel()
                    // The job is kept on the view model so that the next click can cancel it.
                    // sendOffer runs on the view model's io dispatcher, so it stays off the main
                    // thread.
                    viewModel.sendOfferJob = viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.sendOffer()
                    }
                } else if (fragment.viewModel.viewState.value.deliveryChecked) {
                    val viewModel = fragment.viewModel
                    val action = ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_deliveryTimeDialogFragment)
                    // The navigation is posted as an event on the view model's navigation stream
                    // rather than carried out here.
                    AppUtils.postEvent(viewModel.mutableNavigationEvents, action)
                } else {
                    val viewModel = fragment.viewModel
                    val action = ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_paymentModesFragment)
                    AppUtils.postEvent(viewModel.mutableNavigationEvents, action)
                }
                // The keyboard is hidden after whichever of the three branches ran.
                fragment.hideKeyboard()
            }
            6 -> {
                (target as SubstituteMedicineBottomSheet).dismiss()
            }
            7 -> {
                val fragment = target as OrderDetailsFragment
                val header: OrderDetailsViewState = fragment.viewModel.viewState.value.orderDetails
                // The order's id, username, phone, location and delivery address are passed by
                // position, so their order has to match the parameters of shareOrderViaWhatsApp.
                fragment.shareOrderViaWhatsApp(
                    header.orderId,
                    header.username,
                    header.phoneNumber,
                    header.location,
                    header.deliveryAddress
                )
            }
            8 -> {
                // The toolbar's back of the order search and order details screens: the system's
                // back, since the details start the order's own graph and have nothing to go up to there.
                val fragment = target as androidx.fragment.app.Fragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val fragment = target as VerifyVpaOtpFragment
                // Popping the back stack closes the OTP screen without delivering any result.
                NavigationHelper.findNavController(fragment).popBackStack()
            }
            10 -> {
                val fragment = target as WalletFailureFragment
                val viewModel = fragment.walletViewModel
                // The purpose is matched as an exact string. Any other value, null included, leads
                // to the agent help page.
                when (viewModel.purpose.value) {
                    "WALLET_PAYMENT_PURPOSE_STANDALONE" -> {
                        // The FAQ link is built from a category, a question key and a flag, and
                        // then opened through the same navigator as the help link.
                        val link = WebUrls.faqUrl(
                            "Earning and Wallet",
                            "EAW_HOW_TO_SEE_EARNINGS",
                            true
                        )
                        fragment.sehatSathiNavigator.navigateUri(link.toUri())
                    }
                    else -> {
                        val link = WebUrls.agentHelpUrl("MESSAGE_WALLET_FAILURE")
                        fragment.sehatSathiNavigator.navigateUri(link.toUri())
                    }
                }
            }
            11 -> {
                val fragment = target as AccountSettingFragment
                // The action is wrapped in a click object that takes the fragment, and
                // requireLoggedIn decides whether and when it runs.
                fragment.requireLoggedIn(
                    AccountSettingSehatSathiClick(fragment)
                )
            }
            12 -> {
                (target as QuaraDorFragment).run {
                    // The selection type is reset to 0 before the sheet opens, so the pick is
                    // handled as that type whatever was chosen last.
                    viewModel.fileSelectionType = 0
                    showAddImageSheet(false)
                }
            }
            13 -> {
                val fragment = target as SetupStoreTimingsFragment
                // navigateUp follows the graph's parent, whereas cases 9 and 22 pop the back stack
                // instead.
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            14 -> {
                (target as ConsultationDashboardFragment).requireActivity().onBackPressed()
            }
            15 -> {
                (target as androidx.appcompat.app.AppCompatDialog).dismiss()
            }
            16 -> {
                val activity = target as UploadRecordActivity
                val file: File = patient.consultation.AppUtils.createImageFile(activity)
                val sheet = ChooseMediaBottomSheet.newInstance(
                    file.absolutePath,
                    UploadMediaPickListener(activity),
                    arrayOf("image/*")
                )
                sheet.show(activity.supportFragmentManager, "ChooseMediaBottomSheet")
            }
            17 -> {
                val fragment = target as DoctorTaggingDialogFragment
                // The dialog is dismissed first, and then result 2 is reported to the followup
                // callbacks.
                fragment.dismiss()
                fragment.followupCallbacks.onDoctorTaggingResult(2)
            }
            18 -> {
                val fragment = target as ConfirmDrFragment
                val dialog = NoDoctorFoundDialogFragment()
                // The argument goes into a Bundle set before show, so it is present when the
                // dialog fragment is created.
                val bundle = Bundle()
                bundle.putInt("DrAvailablity", 302)
                dialog.arguments = bundle
                // This throws if the fragment is detached or hosted by something other than a
                // FollowupActivity.
                dialog.show(
                    (fragment.activity as FollowupActivity).supportFragmentManager,
                    "javaClass"
                )
            }
            19 -> {
                val fragment = target as FUQuestionaryOnePartFragment
                // The selection is recorded, and the backgrounds are updated before
                // submitSelection. aggressedView gets the light gray highlight and the other two
                // options are reset to white.
                fragment.selectedCondition = "4"
                fragment.healedSlowlyView.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        com.alveza.mhcpanel.patient_old_flow.R.color.white
                    )
                )
                fragment.noProgressView.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        com.alveza.mhcpanel.patient_old_flow.R.color.white
                    )
                )
                fragment.aggressedView.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireActivity(),
                        com.alveza.mhcpanel.patient_old_flow.R.color.colorXLightGray
                    )
                )
                fragment.submitSelection()
            }
            20 -> {
                val holder = target as BodyPartViewHolder
                // getAdapterPosition returns RecyclerView's NO_POSITION (-1) when the holder is
                // not bound to an item, and that value would be passed on as the step.
                holder.navigationListener.onStepChanged(holder.getAdapterPosition())
            }
            21 -> {
                val view = target as View
                // The checkbox is looked up inside the clicked row, so a tap anywhere on the row
                // toggles it. For example, checked becomes unchecked.
                val checkBoxDontKnow =
                    view.findViewById<AppCompatCheckBox>(com.alveza.mhcpanel.patient_old_flow.R.id.checkBoxDontKnow)
                checkBoxDontKnow.isChecked = !checkBoxDontKnow.isChecked
            }
            22 -> {
                (target as LordeNixVerificationFragment).run {
                    // This pops the verification screen and returns to whatever screen is beneath
                    // it on the back stack.
                    NavigationHelper.findNavController(this).popBackStack()
                }
            }
            else -> {
                (target as RegistrationFragment).submitRegistration()
            }
        }
    }
}
