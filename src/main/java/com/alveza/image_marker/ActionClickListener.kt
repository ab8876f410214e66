/*
 * Routes every click in the app through a single listener: each instance pairs a target object
 * with a numeric action code, and onClick casts the target to the type that code expects and runs
 * that screen's behaviour. The view passed to onClick is never read, so the result depends only on
 * the action and target given at construction. If a target does not match its code's type, the
 * cast throws ClassCastException. Most codes dismiss a dialog or navigate back, while codes 0, 13,
 * 15 and 16 touch drawing history, activity results or fragment transactions.
 */
package com.alveza.image_marker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.bodytag.BodyTagsDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.feature_home.ui.onemg.substitutelisting.SubstituteListingFragment
import com.alveza.mhcpanel.feature_oms.ui.deliverytimedialog.DeliveryTimeDialogFragment
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.ixnerio.IxneRioFragment
import com.alveza.mhcpanel.feature_jalrilix.ui.transactiondetails.OnlinePaymentDetailsFragment
import com.alveza.mhcpanel.feature_payment.recharge.WalletRechargeFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.logout.LogOutDialogFragment
import com.alveza.mhcpanel.feature_profile.ui.viewprofile.AgentViewProfileFragment
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.StartFollowupDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.patientcurrentconditions.CurrentConditionFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails.AddSideEffectFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.BodyTags
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.HindiComplaints
import com.alveza.mhcpanel.ui.loginregistration.loginselection.LoginSelectionFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import app.ui3.FragmentActions.dialPhoneNumber
import app.ui3.getGrandparentFragment
import app.ui3.hideKeyboard
import app.imagemarker.adapter.DisplayImageAdapter
import app.navigation.NavGraphDirections
import kotlinx.coroutines.launch
import app.link.WebUrls
import app.auth.model.NavigationHelper
import app.questionnaire.ui.ChoiceQuestionViewHolder
import app.questionnaire.ui.TextQuestionHolder

/**
 * target is typed Any and cast inside each branch, so whoever creates a listener must pass an
 * action code that matches the target's actual type.
 */
class ActionClickListener(
    @JvmField val target: Any, @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any action outside 0 to 20 falls to the last branch, which treats target as
        // LordeNixVerificationFragment.
        when (action) {
            0 -> {
                // Undo the last stroke drawn on the currently shown image
                val drawView = target as DrawView
                // The safe cast yields null when the page at currentIndex has no bound holder or
                // is not a SketchViewHolder, and the undo then does nothing.
                val holder = drawView.binding.imagePager.findViewHolderForAdapterPosition(drawView.currentIndex) as? DisplayImageAdapter.SketchViewHolder
                val sketchView = holder?.binding?.sketchView
                if (sketchView != null) {
                    // attacher is force-unwrapped, so a sketch view without an attacher throws
                    // here.
                    val history = sketchView.attacher!!.layer
                    if (history != null && history.drawnPaths.isNotEmpty()) {
                        history.drawnPaths.removeAt(history.drawnPaths.lastIndex)
                        // The listener gets a snapshot of the remaining paths. With three strokes,
                        // index 2 is removed and the listener receives two paths; invalidate then
                        // redraws without the removed stroke.
                        sketchView.attacher!!.drawListener?.onDrawingEnded(history.drawnPaths.toList())
                        sketchView.invalidate()
                    }
                }
            }
            1 -> (target as BottomSheetDialog).dismiss()
            2 -> NavigationHelper.findNavController(target as SubstituteListingFragment).popBackStack()
            3 -> (target as DeliveryTimeDialogFragment).requireDialog().dismiss()
            4 -> NavigationHelper.findNavController(target as ReportCustomerFragment).navigateUp()
            5 -> {
                (target as IxneRioFragment).hideKeyboard()
                // target is already smart-cast from the line above, and the keyboard is hidden
                // before leaving so it does not stay open over the previous screen.
                NavigationHelper.findNavController(target).navigateUp()
            }
            6 -> NavigationHelper.findNavController(target as OnlinePaymentDetailsFragment).navigateUp()
            // The back stack is popped on the grandparent fragment's navigation controller, so the
            // whole host two levels up is left, not just this fragment.
            7 -> NavigationHelper.findNavController((target as WalletRechargeFragment).getGrandparentFragment()).popBackStack()
            8 -> {
                val fragment = target as AccountSettingFragment
                // Only guest users are sent to the agent login deep link, and for signed-in users
                // this click has no effect.
                if (fragment.viewModel.isGuest()) {
                    val deeplink = WebUrls.guestAgentLoginUrl("GUEST_FROM_PROFILE")
                    val navigator = fragment.sehatSathiNavigator
                    navigator.navigateUri(Uri.parse(deeplink))
                }
            }
            // cancel rather than dismiss, so any cancel listener on the dialog runs. If the dialog
            // is null, nothing happens.
            9 -> (target as LogOutDialogFragment).dialog?.cancel()
            10 -> (target as AlertDialog).dismiss()
            11 -> (target as AgentViewProfileFragment).dialPhoneNumber("5550100199")
            12 -> {
                // Ask for the PAN card picture when none is present yet
                val fragment = target as PanCardDetailsFragment
                val panCardPicture = fragment.viewModel.panImage.value
                // If a picture already exists, the click does nothing, so the image picker only
                // opens to fill an empty or blank value.
                if (panCardPicture.isNullOrBlank()) {
                    NavigationHelper.findNavController(fragment).navigate(
                        NavGraphDirections.toAddImageBottomSheet(
                            "agent pics", "agent_pan_card_pic", CallerFragmentType.PARENT_FRAGMENT, AddImageBottomSheet.imageMimeTypes
                        )
                    )
                }
            }
            13 -> {
                // The typed search text becomes a new tag, and the calling activity receives it
                // under SELECTED_TAG with RESULT_OK.
                val mComplaint = BodyTags(
                    "New", -101, (target as SearchComplaintsActivity).mBinding.edtSearchDr.text.toString(), HindiComplaints("NA")
                )
                val intent = Intent()
                intent.putExtra("SELECTED_TAG", mComplaint)
                target.setResult(Activity.RESULT_OK, intent)
                // finish comes after setResult so the result is delivered when this activity
                // closes.
                target.finish()
            }
            14 -> (target as StartFollowupDialogFragment).dismiss()
            15 -> {
                val fragment = target as ChiefComplaintsFragment
                // The typed chief complaint text is kept only when body tags are hidden, and empty
                // text is skipped.
                if (!(fragment.activity as FollowupActivity).showBodyTags) {
                    val independentChiefComplaints = fragment.mBinding.tvDigitalChiefComplaints.text
                    if (!TextUtils.isEmpty(independentChiefComplaints)) {
                        (fragment.activity as FollowupActivity).chiefComplaintData?.let {
                            it.chiefComplaintsList += independentChiefComplaints.toString()
                        }
                    }
                }
                val followupActivity = fragment.activity as FollowupActivity
                followupActivity.selectedComplaints = fragment.selectedComplaints
                // bodyTagsList is force-unwrapped after a safe call, so a null chiefComplaintData
                // throws here instead of skipping. Each body tag name is appended after the
                // fragment's selected complaints.
                if ((fragment.activity as FollowupActivity).chiefComplaintData?.bodyTagsList!!.isNotEmpty()) {
                    for (tags in (fragment.activity as FollowupActivity).chiefComplaintData?.bodyTagsList!!) {
                        (fragment.activity as FollowupActivity).selectedComplaints.add(tags.name)
                    }
                }
                val activity = fragment.activity as AppCompatActivity
                // The static fragmentTag is set before it is used as the tag for the added
                // fragment.
                FollowupActivity.fragmentTag = "javaClass"
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.addToBackStack("javaClass")
                // Custom animations only apply to operations added after this call, so it must
                // come before transaction.add.
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                val nextFragment = CurrentConditionFragment()
                nextFragment.arguments = Bundle()
                // add, not replace, keeps the complaints fragment underneath, and the back stack
                // entry lets Back return to it.
                transaction.add(R.id.frameLayout, nextFragment, FollowupActivity.fragmentTag)
                transaction.commit()
            }
            16 -> {
                val fragment = target as AddSideEffectFragment
                (fragment.activity as FollowupActivity).setToolbarTitle("")
                val activity = fragment.activity as AppCompatActivity
                FollowupActivity.fragmentTag = "javaClass"
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.addToBackStack("javaClass")
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                val nextFragment = AddNewComplaintsFragment()
                nextFragment.arguments = Bundle()
                transaction.add(R.id.frameLayout, nextFragment, FollowupActivity.fragmentTag)
                transaction.commit()
            }
            // adapterPosition is the holder's current position in the adapter, or
            // RecyclerView.NO_POSITION if it is no longer bound.
            17 -> (target as ChoiceQuestionViewHolder).navigationListener.onStepChanged(
                target.adapterPosition
            )
            // Reports the step change the same way as action 17, using this text holder's
            // position.
            18 -> (target as TextQuestionHolder).navigationListener.onStepChanged(target.adapterPosition)
            19 -> (target as BodyTagsDialog).dismiss()
            20 -> {
                val fragment = target as LoginSelectionFragment
                // A guest pops the grandparent's navigation stack, and anyone else is logged in as
                // a guest.
                if (fragment.loginViewModel.isGuest) {
                    NavigationHelper.findNavController(fragment.getGrandparentFragment()).popBackStack()
                } else {
                    val viewModel = fragment.loginViewModel
                    // loginAsGuest runs in the view model's scope, so it is cancelled if the view
                    // model is cleared.
                    viewModel.viewModelScope.launch { viewModel.loginAsGuest() }
                }
            }
            else -> (target as LordeNixVerificationFragment).submitOtp()
        }
    }
}
