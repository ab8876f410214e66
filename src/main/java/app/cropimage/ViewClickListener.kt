/*
 * Handles clicks for many screens with one View.OnClickListener: clickType picks a branch, the
 * branch casts owner to the class it expects, and then it navigates, closes the screen or updates
 * that owner's view model. The owner and clickType given at construction must match, or the cast
 * throws ClassCastException when the view is clicked. Any clickType outside 0 to 21 goes to the
 * final branch, which expects an FUChooseDoctorFragment. Nothing is kept between clicks; every
 * effect goes through the owner's own fields, view model, fragment manager or navigation
 * controller.
 */
package app.cropimage

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.auth.model.NavigationHelper
import app.help.StringListType
import app.navigation.navigateSafe
import app.orderdetails.OrderDetailsNavigation
import app.ui3.FragmentActions
import app.ui3.navigateBackWithResult
import app.util4.AppUtils
import com.google.android.libraries.places.api.model.Place
import com.google.gson.Gson
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import com.alveza.mhcpanel.common_ui.help.GetHelpDialogFragment
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.common_ui.placepicker.PlacePickerFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucardsuccess.SellWelviVikSuccessFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.markmedicineavailable.howtoedit.MarkMedicineTutorialFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.about.AboutFragment
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.NotificationSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment
import com.alveza.mhcpanel.navigation.R as NavigationR
import com.alveza.mhcpanel.patient_old_flow.R as PatientOldFlowR
import com.alveza.mhcpanel.patient_old_flow.ui.activity.OpenNativeCameraActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.PatientRegisterActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.ViewPhysicalErxFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.askForAlternateNumber.AskForAlternateNumberFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.newcomplaints.AddNewComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUChooseDoctorFragment
import androidx.navigation.ActionOnlyNavDirections
import notificationsetting2.ScreenEvent
import patient.consultation.ImageHasher
import java.io.File

/**
 * owner is typed Any because each branch casts it to a different screen class, so the compiler
 * cannot check that a given clickType was paired with the right owner.
 */
class ViewClickListener(val owner: Any, val clickType: Int) : View.OnClickListener {
   override fun onClick(view: View) {
      when(clickType) {
         0 -> NavigationHelper.findNavController(owner as CropImageFragment).popBackStack()
         1 -> {
            val helpFragment = owner as GetHelpDialogFragment
            // A blank purpose sends the plain bot URL unchanged; any other purpose builds a
            // formatted message and puts it into the V2 URL.
            val messageType = helpFragment.args.purpose
            val message: String
            if (messageType.isBlank()) {
               message = helpFragment.viewModel.whatsAppBotUrl
            } else {
               // Template and arguments of the chat message depend on the help topic
               val messageRes = when (messageType) {
                  "MESSAGE_ABOUT_STORE" -> R.string.whatsapp_bot_message_about_store
                  "MESSAGE_WALLET_FAILURE" -> R.string.whatsapp_bot_message_wallet_failure
                  "MESSAGE_SUBSCRIPTION_UNPAID" -> R.string.whatsapp_bot_message_subscription_unpaid
                  "MESSAGE_LEDGER" -> R.string.whatsapp_bot_message_ledger
                  "MESSAGE_DASHBOARD" -> R.string.whatsapp_bot_message_dashboard
                  "MESSAGE_SUBSCRIPTION_PAID" -> R.string.whatsapp_bot_message_subscription_paid
                  else -> R.string.empty_string
               }
               // These arguments follow the support note in the getString call. For MESSAGE_LEDGER
               // with extras ["a","b"], the template receives note, "a", "b", agentId in that
               // order.
               val messageArgs: List<String> = when (messageType) {
                  "MESSAGE_ABOUT_STORE" -> listOf(helpFragment.viewModel.agentId)
                  "MESSAGE_WALLET_FAILURE" -> listOf(helpFragment.viewModel.agentId)
                  "MESSAGE_SUBSCRIPTION_UNPAID" -> listOf(helpFragment.viewModel.agentId)
                  "MESSAGE_LEDGER" -> buildList {
                     // Blank extras give no ledger entries; otherwise extras are parsed by Gson as
                     // a JSON list of strings, and malformed JSON throws on the click.
                     val ledgerEntries: List<String> = if (helpFragment.args.extras.isBlank()) {
                        emptyList()
                     } else {
                        Gson().fromJson(helpFragment.args.extras, StringListType().type)
                     }
                     addAll(ledgerEntries)
                     // The agent id always comes after the ledger entries, so the template's
                     // placeholders must expect the entries first.
                     add(helpFragment.viewModel.agentId)
                  }
                  "MESSAGE_DASHBOARD" -> emptyList()
                  "MESSAGE_SUBSCRIPTION_PAID" -> listOf(helpFragment.viewModel.agentId)
                  else -> emptyList()
               }
               // The resolved message text becomes the format argument of wspBotUrlV2, so that URL
               // pattern must hold a placeholder for it.
               message = String.format(
                  helpFragment.viewModel.wspBotUrlV2,
                  helpFragment.getString(messageRes, helpFragment.viewModel.wspBotSupportMessageNote, *messageArgs.toTypedArray())
               )
            }
            // openWhatsApp is an extension from FragmentActions, so it can only be called inside
            // this with-scope.
            with(FragmentActions) { helpFragment.openWhatsApp(message) }
         }
         2 -> (owner as AddImageBottomSheet).launchCamera()
         3 -> {
            val resultBundle = Bundle()
            // If no place was selected, location and display name stay null and only the formatted
            // address from the LiveData is returned under MAP_RESULT_KEY.
            resultBundle.putParcelable("MAP_RESULT_KEY", Place.builder().setFormattedAddress((owner as MapFragment).viewModel.addressLiveData.value).setLocation(owner.viewModel.selectedPlace?.location).setDisplayName(owner.viewModel.selectedPlace?.displayName).build())
            owner.navigateBackWithResult(resultBundle)
         }
         4 -> {
            val resultBundle = Bundle()
            // The result carries only a flag, telling the previous screen to use GPS instead of a
            // chosen place.
            resultBundle.putBoolean("PLACES_GPS_REQUESTED", true)
            (owner as PlacePickerFragment).navigateBackWithResult(resultBundle)
         }
         5 -> NavigationHelper.findNavController(owner as SellWelviVikSuccessFragment).navigateSafe(ActionOnlyNavDirections(NavigationR.id.to_sellWelviVikFragment))
         6 -> NavigationHelper.findNavController(owner as MarkMedicineTutorialFragment).navigateUp()
         // The navigation is handed to the view model as an action rather than run here, so the
         // fragment carries it out when it handles that action.
         7 -> (owner as OrderDetailsFragment).viewModel.submitActions(
            OrderDetailsNavigation.Navigation(
               ActionOnlyNavDirections(NavigationR.id.global_to_fenroLixFragment)
            )
         )
         // Any Dialog can be the owner here; cancel() also runs the dialog's cancel listener,
         // unlike dismiss().
         8 -> (owner as Dialog).cancel()
         // A guest is logged out at once, with no confirmation; an agent is routed to the logout
         // dialog.
         9 -> if ((owner as AccountSettingFragment).viewModel.isGuest()) {
                 owner.viewModel.logout()
              } else {
                 // The logout dialog route is passed to AppUtils.postEvent along with the
                 // profilePic holder, not navigated to directly.
                 AppUtils.postEvent(owner.viewModel.profilePic, ActionOnlyNavDirections(NavigationR.id.to_logOutDialogFragment))
              }
         10 -> {
            // The clipboard is looked up by the "clipboard" service name; context is read with a
            // safe call before the cast.
            val clipboard = ((owner as AboutFragment).context?.getSystemService("clipboard")) as ClipboardManager
            // Only the installation id from the view model is copied, as plain text.
            val clip = ClipData.newPlainText("F", owner.viewModel.installationId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
               owner.requireContext(),
               "FIAM Installation Id copied",
               Toast.LENGTH_SHORT
            ).show()
         }
         11 -> (owner as NotificationSettingFragment).viewModel.submitAction(ScreenEvent.OnLoad)
         12 -> NavigationHelper.findNavController(owner as DownloadUpdateFragment).navigateUp()
         13 -> NavigationHelper.findNavController(owner as PatientRegisterFragment).popBackStack()
         // Setting panImage to null notifies its observers, which clears the chosen PAN image.
         14 -> (owner as PanCardDetailsFragment).viewModel.panImage.value = null
         15 -> (owner as OpenNativeCameraActivity).finish()
         16 -> (owner as PatientRegisterActivity).finish()
         17 -> (owner as RechargeWalletActivity).onBackPressed()
         // A new search dialog is built on every click and replaces any earlier one held by the
         // fragment; the activity must not be null or the !! throws.
         18 -> {
            (owner as ViewPhysicalErxFragment).doctorHospitalSearchDialog =
               DoctorFollowUpHospitalSearchDialog(
                  (owner.activity as AppCompatActivity?)!!,
                  DoctorFollowUpHospitalSearchDialog.Category.DOCTORS,
                  owner
               )
            // The cache flag is set before show() so the dialog is already configured when it
            // opens.
            owner.doctorHospitalSearchDialog!!.useLocalCache = false
            owner.doctorHospitalSearchDialog!!.show()
         }
         19 -> {
            (owner as AddComplaintPhotoFragment).showLoading(owner.getString(
               PatientOldFlowR.string.starting_follow_up_questions
            ))
            // With more than one entry, one "" entry is removed and each remaining path is hashed.
            // For example, ["", "/a.jpg"] becomes ["/a.jpg"] with one hash. With one entry or
            // none, the list is emptied and no hashes are made.
            val imageHashes = ArrayList<String>()
            if (owner.imageList.size > 1) {
               owner.imageList.remove("")
               for (complaintImagePath in owner.imageList) {
                  // SHA-256 is taken of each file's absolute path, so imageHashes keeps the same
                  // order as imageList.
                  val complaintImageHashForDedup =
                     ImageHasher.computeSha256(File(complaintImagePath).absolutePath)
                  imageHashes.add(
                     complaintImageHashForDedup
                  )
               }
            } else {
               owner.imageList.clear()
            }

            (owner.activity as FollowupActivity).dedupImagePaths =
               imageHashes
            (owner.activity as FollowupActivity).imagePaths =
               owner.imageList

            // Hashing runs on this thread, so the loading shown above stays visible until all
            // files are hashed, and only then does the flow move on.
            owner.dismissLoading()
            owner.navigateToNextStep()
         }
         20 -> {
            ((owner as AddNewComplaintsFragment).activity as FollowupActivity).needHelpComplaints = ""
            val activity = owner.activity as AppCompatActivity
            // The static tag is set before the transaction and used both as the back stack name
            // and as the fragment tag.
            FollowupActivity.fragmentTag = "javaClass"
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.addToBackStack("javaClass")
            val slide_enter = PatientOldFlowR.anim.enter_from_right
            val slide_exit = PatientOldFlowR.anim.exit_to_left
            // Custom animations must be set before add() to apply to that operation.
            transaction.setCustomAnimations(slide_enter, slide_exit)
            // add() rather than replace() keeps the complaints fragment underneath, so going back
            // pops to it.
            transaction.add(PatientOldFlowR.id.frameLayout, AskForAlternateNumberFragment().also {
               it.arguments = Bundle()
            }, FollowupActivity.fragmentTag).commit()
         }
         21 -> {
            // With an empty search box, the no-record message is set. Otherwise, the query is
            // cleared and the adapter's full list is restored as a new copy.
            if ((owner as PrescriptionListFragment).binding.editText.text.isEmpty()) {
               owner.binding.tvNoDoctorMsg.text = owner.getString(PatientOldFlowR.string.no_record_found)
               owner.setEmptyViewVisible(false)
            } else {
               owner.binding.editText.setText("")
               owner.prescriptionAdapter?.let {
                  owner.updateList(it.fullList.toMutableList())
               }
            }
         }
         else -> {
            (owner as FUChooseDoctorFragment).searchHeader.visibility = View.GONE
            // The final branch hides the search header and shows the other-city layout in its
            // place.
            owner.otherCityLayout.visibility = View.VISIBLE
         }
      }
   }
}
