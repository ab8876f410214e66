/*
 * Handles clicks for many screens through one View.OnClickListener. Each instance holds an owner
 * object and an integer kind, and onClick casts the owner to the type that kind expects, then runs
 * that screen's action: dismissing a sheet, navigating, opening a picker or pushing a follow-up
 * step. Kind 21 goes to submitAnswers, which walks a review screen's answered questions and checks
 * the mandatory ones. It writes each answer as a JSON string into the screen's answer map and
 * starts a consultation flow only once every question holds a valid answer. The extension
 * functions at the end are the helpers that scan uses to key, store and flag answers.
 */
package app.click3

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.navigation.navigateSafe
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alveza.mhcpanel.base.utils.extensions.CallerFragmentType
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.common_ui.imageoptions.AddImageBottomSheet
import com.alveza.mhcpanel.common_ui.maps.MapFragment
import com.alveza.mhcpanel.common_ui.zoomview.ZoomViewFragment
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.viewphysicalprescription.ViewPhysicalPrescriptionFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.patient_old_flow.R as PatientR
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.ui.ChooseMediaBottomSheet
import com.alveza.mhcpanel.patient_old_flow.ui.activity.AlvezaBaseActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorTaggingDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptioncheck.PrescriptionCheckFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.sideeffectdetails.AddSideEffectFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCReviewFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOnePartFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.NotificationsAndOffersFragment
import analytics.AnalyticsLogger
import app.callbacks.ToPlacePickerFragment as ToPlacePickerAction
import app.component.OpenCustomerDetailAction
import app.config2.ColorUtils
import androidx.navigation.ActionOnlyNavDirections
import app.orderdetails.OrderDetailsNavigation
import app.questionnaire.ui.MultiChoiceQuestionHolder
import app.ui3.navigateBackWithResult
import oms.chat.ToAddAttachmentsBottomSheet
import order.details.DispatchOrderCallback
import order.details.RemindUserCallback
import patient.consultation.ConsultationFlow
import patient.consultation.ImageHasher
import org.json.JSONArray
import org.json.JSONObject
import android.os.Handler
import android.os.Looper
import app.ui8.ScrollRunnable

/**
 * The pairing of owner and kind is fixed at construction, and the kind alone decides what a click
 * does. The owner must be of the type its kind's branch casts to, or the cast throws
 * ClassCastException when the click arrives. Any kind outside 0 to 23 falls through to the last
 * branch, which treats the owner as a NotificationsAndOffersFragment.
 */
class ActionClickListener(
    val owner: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Only kinds 15, 16 and 21 use view. Kind 15 asserts it with !!, so a null view throws there.
     * Kind 16 only skips hiding the keyboard when view is null, and kind 21 passes it on unused.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The listener, when set, is told of the gallery choice before the sheet is
                // dismissed, so the caller hears of it even though the sheet closes right after.
                val frag = owner as AddImageBottomSheet
                frag.listener?.onGallerySelected()
                frag.dismiss()
            }

            1 -> {
                val frag = owner as MapFragment
                // The title is read from the fragment's resources at click time and handed to the
                // place picker destination as its argument.
                val placeTitle = frag.getString(R.string.map_places_title)
                frag.findNavController().navigateSafe(ToPlacePickerAction(placeTitle))
            }

            2 -> {
                val frag = owner as ZoomViewFragment
                frag.findNavController().navigateUp()
            }

            3 -> {
                val frag = owner as SellWelviVikFragment
                // Instead of navigating directly, the action that opens customer details is handed
                // to the fragment's navigateIfLoggedIn together with a source tag string.
                frag.navigateIfLoggedIn("GUEST_FROM_SELL_AAYU_CARD", OpenCustomerDetailAction(frag))
            }

            4 -> {
                val frag = owner as MedicineDetailsFragment
                // Goes back with a result bundle whose freshSearch flag is true, for the previous
                // destination to read.
                frag.navigateBackWithResult(bundleOf("freshSearch" to true))
            }

            5 -> {
                val frag = owner as OmsOrdersFragment
                // This navigation goes through the view model's navigator by deep-link URI rather
                // than through a nav-graph action.
                frag.viewModel.sehatSathiNavigator.navigateUri(Uri.parse("https://app-links.example/search_order"))
            }

            6 -> {
                val frag = owner as FenroLixFragment
                // The file name carries the current millisecond count, so each click asks for a
                // distinct name: oms_order_image_ followed by that number. The other arguments are
                // passed by position, and the fragment-type argument marks the parent fragment as
                // the caller.
                frag.findNavController().navigateSafe(
                    ToAddAttachmentsBottomSheet(
                        "oms",
                        "oms_order_image_${System.currentTimeMillis()}",
                        CallerFragmentType.PARENT_FRAGMENT,
                        AddImageBottomSheet.imageMimeTypes,
                        0,
                        "",
                        false,
                        false,
                        false,
                        true,
                        true
                    )
                )
            }

            7 -> {
                val frag = owner as OrderDetailsFragment
                // The order details are read once from the current view state. The branches are
                // checked in order, so an order that could be both dispatched and reminded only
                // gets the dispatch dialog.
                val order = frag.viewModel.viewState.value.orderDetails
                if (order.canDispatchOrder()) {
                    // Dispatch confirmation. DispatchOrderCallback is built around the fragment
                    // and passed as onClicked, so nothing is dispatched until the dialog's CTA is
                    // pressed.
                    frag.showConfirmationDialog(
                        title = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_title_dispatch_order,
                        icon = com.alveza.mhcpanel.feature_oms.R.drawable.ic_dispatch_bottom_sheet_icon,
                        message = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_desc_dispatch_order,
                        ctaLabel = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_cta_text_dispatch_order,
                        onClicked = DispatchOrderCallback(frag)
                    )
                } else if (order.canRemindUser()) {
                    // Reached only when dispatch is not possible; the reminder is likewise sent
                    // only through RemindUserCallback once its CTA is pressed.
                    frag.showConfirmationDialog(
                        title = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_title_remind_user,
                        icon = com.alveza.mhcpanel.feature_oms.R.drawable.ic_remind_bottom_sheet_icon,
                        message = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_desc_remind_user,
                        ctaLabel = com.alveza.mhcpanel.feature_oms.R.string.oms_order_confirmation_cta_text_remind_user,
                        onClicked = RemindUserCallback(frag)
                    )
                } else {
                    // Neither action applies, so a navigation action goes to the view model. A
                    // physical prescription that is not PDF content goes to the
                    // physical-prescription marking destination; every other order goes to
                    // to_markJaldeVoFragment.
                    frag.viewModel.submitActions(
                        OrderDetailsNavigation.Navigation(
                            if (order.isPhysicalPrescription && !order.isPdfContent)
                                ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_markPhysicalPrescriptionFragment)
                            else
                                ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_markJaldeVoFragment)
                        )
                    )
                }
            }

            8 -> {
                val frag = owner as ViewPhysicalPrescriptionFragment
                frag.findNavController().popBackStack()
            }

            9 -> {
                val frag = owner as AccountSettingFragment
                // Like kind 5, this opens a deep-link URI through the navigator rather than a
                // nav-graph action.
                frag.sehatSathiNavigator.navigateUri(Uri.parse("https://app-links.example/wallet_payment_cycle"))
            }

            10 -> {
                val frag = owner as QuaraDorFragment
                // fileSelectionType is set to 1 on the view model before the sheet opens.
                frag.viewModel.fileSelectionType = 1
                val picturesCount = frag.viewModel.picturesCount.value
                // The flag is true only for a non-null, non-zero count: 3 pictures gives true,
                // while 0 or null gives false.
                frag.showAddImageSheet(!(picturesCount == null || picturesCount == 0))
            }

            11 -> {
                val frag = owner as DownloadUpdateFragment
                val viewModel = frag.viewModel
                viewModel.requestUpdate()
            }

            12 -> {
                val frag = owner as GalreRelFragment
                frag.findNavController().popBackStack()
            }

            13 -> {
                val frag = owner as PatientRegisterFragment
                // Only the id, name, location and address are filled in the returned Place.
                // setCountry("IN") limits predictions to that country code.
                val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN,
                    listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)
                ).setCountry("IN").build(frag.requireContext())
                // The chosen place comes back through the fragment's activity-result handling,
                // which has to check for this same request code 304 to pick it up.
                frag.startActivityForResult(intent, 304)
            }

            14 -> {
                val frag = owner as ChooseMediaBottomSheet
                frag.launchGalleryPicker()
            }

            15 -> {
                (owner as UploadRecordActivity).handleCloseClick(view!!)
            }

            16 -> {
                val frag = owner as RechargeWalletActivity
                // The rest runs only when checkMinimumAmount returns false; a true result ends the
                // click with nothing done.
                if (
                    !frag.checkMinimumAmount()
                ) {
                    // Hiding the keyboard needs the clicked view's window token, so this step is
                    // skipped when no view was passed.
                    if (view != null) {
                        frag.getSystemService(Context.INPUT_METHOD_SERVICE)
                            .let { it as InputMethodManager? }
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    // The gateway name is set just before startRecharge, and neither happens
                    // unless validateAmount passes.
                    if (frag.validateAmount()) {
                        frag.paymentGateway = "paytm_v3"
                        frag.startRecharge()
                    }
                }
            }

            17 -> {
                val frag = owner as FollowupActivity
                // When the activity reports its back press as already handled, the click does
                // nothing.
                if (!frag.isBackHandled) {
                    // Pops the top fragment when the activity's back stack has entries, otherwise
                    // finishes the activity. Either way the toolbar is hidden afterwards.
                    if (frag.supportFragmentManager.backStackEntryCount > 0) {
                        frag.supportFragmentManager.popBackStack()
                    } else frag.finish()
                    frag.setToolbarVisible(false)
                }
            }

            18 -> {
                (owner as DoctorTaggingDialogFragment).dismiss()
            }

            19 -> {
                val frag = owner as ConfirmDrFragment
                // The doctor is looked up by the prescribedBy value from the patient's records,
                // converted to Int; selectedDoctor is null when no doctor matches.
                val selectedDoctor = frag.findDoctorById(frag.getPatientERXRecords().prescribedBy.toInt())
                var drName = selectedDoctor?.name
                // The localised prefix is added only when the name starts with neither the Latin
                // nor the Devanagari form. A name "X" becomes the prefix, a space and "X", while
                // "Dr X" is kept. A null name throws at the !! here.
                if (!drName?.startsWith("Dr")!! && !drName!!.startsWith("डॉ")) {
                    drName = "${frag.activity?.getString(com.alveza.mhcpanel.patient_old_flow.R.string.dr_prefix)} $drName"
                }
                // This bundle goes to both analytics events below. The doctor id is read with !!,
                // so a missing doctor throws while the bundle is built.
                val followUpBundle = Bundle().apply {
                    putString("follow_up_dr_name", drName)
                    putInt("follow_up_dr_id", selectedDoctor?.id!!)
                }
                // The grant-access event is logged only when the activity's grantAccess flag is
                // set; the start event that follows is logged in every case.
                if ((frag.activity as FollowupActivity).grantAccess) {
                    AnalyticsLogger.logEvent(frag.activity, "followup_grant_access_to_dr", followUpBundle)
                }
                AnalyticsLogger.logEvent(
                    frag.activity,
                    "followup_start_registered_dr",
                    followUpBundle
                )
                (frag.activity as FollowupActivity).apply {
                    // The activity keeps the chosen doctor's name and id before the payment step
                    // is pushed, and drName is asserted non-null again here.
                    selectedDoctorName = drName!!
                    selectedDoctorId = frag.getPatientERXRecords().prescribedBy.toInt()
                    val doctorId = frag.getPatientERXRecords().prescribedBy
                    // The shared static fragmentTag is set to a fixed string, which also names the
                    // back stack entry. This step and the prescription-check step push entries
                    // under the same name.
                    FollowupActivity.fragmentTag = "javaClass"
                    supportFragmentManager.beginTransaction().apply {
                        addToBackStack("javaClass")
                        // setCustomAnimations only affects operations added after it in the
                        // transaction, so it has to come before add for the enter and exit
                        // animations to apply.
                        setCustomAnimations(PatientR.anim.enter_from_right, PatientR.anim.exit_to_left)
                        // add places ConfirmPaymentFragment over the current fragment in
                        // frameLayout instead of replacing it, and popping the back stack entry
                        // removes it again.
                        add(
                            PatientR.id.frameLayout,
                            ConfirmPaymentFragment().apply {
                                // Doctor_ID carries the same prescribedBy value converted to Int.
                                arguments = Bundle().apply { putInt("Doctor_ID", doctorId.toInt()) }
                            },
                            FollowupActivity.fragmentTag
                        )
                        // commit schedules the transaction on the main thread, so the fragment is
                        // not yet added when this call returns.
                        commit()
                    }
                }
            }

            20 -> {
                val frag = owner as PrescriptionCheckFragment
                // RadioGroup reports -1 as the checked id when no button in the group is checked.
                val selectedId = frag.mBinding.rgPrescriptionCheck.checkedRadioButtonId
                if (selectedId == -1) frag.apply {
                    showToast(getString(PatientR.string.select_the_condition))
                } else {
                    // Any checked button other than the yes and discontinue ones counts as "Did
                    // Not Take It".
                    val status = when (selectedId) {
                        PatientR.id.btnYes -> "Yes"
                        PatientR.id.btnDiscontinue -> "Discontinued"
                        else -> "Did Not Take It"
                    }
                    (frag.activity as FollowupActivity).consultationStatus = status
                    (frag.activity as AppCompatActivity).also { activity ->
                        FollowupActivity.fragmentTag = "javaClass"
                        // Same push pattern as kind 19: it shares the fixed tag and back stack
                        // name, and AddSideEffectFragment is added over the current fragment with
                        // an empty arguments bundle.
                        activity.supportFragmentManager.beginTransaction().apply {
                            addToBackStack("javaClass")
                            setCustomAnimations(PatientR.anim.enter_from_right, PatientR.anim.exit_to_left)
                            add(
                                PatientR.id.frameLayout,
                                AddSideEffectFragment().apply { arguments = Bundle() },
                                FollowupActivity.fragmentTag
                            )
                            commit()
                        }
                    }
                }
            }

            21 -> {
                submitAnswers(view)
            }

            22 -> {
                val frag = owner as FUQuestionaryOnePartFragment
                // Choosing this option sets selectedCondition to "2" and highlights the
                // healed-slowly view in light grey. The other two views are reset to white, and
                // then the selection is submitted.
                frag.selectedCondition = "2"
                frag.healedSlowlyView.setBackgroundColor(ColorUtils.getColor(frag.activity, PatientR.color.colorXLightGray))
                frag.noProgressView.setBackgroundColor(ColorUtils.getColor(frag.activity, PatientR.color.white))
                frag.aggressedView.setBackgroundColor(ColorUtils.getColor(frag.activity, PatientR.color.white))
                frag.submitSelection()
            }

            23 -> {
                val holder = owner as MultiChoiceQuestionHolder
                // Reports the holder's adapter position as the new step. RecyclerView gives
                // NO_POSITION (-1) when the holder is not bound to an item.
                holder.navigationListener.onStepChanged(holder.adapterPosition)
            }

            else -> {
                // The fallback for every kind not listed above.
                val frag = owner as NotificationsAndOffersFragment
                frag.findNavController().navigateUp()
            }
        }
    }

    /**
     * Validates and serialises the review's answers. answerMap and pendingKey are cleared first,
     * so each call rebuilds them from the current answers. Each answered question becomes one JSON
     * string keyed by its qid, and image answers also add their raw paths to samplePaths, which
     * end up under the "image" key. The first mandatory question without a valid answer is flagged
     * and stops the scan, while answers stored before it stay in the map.
     */
    private fun submitAnswers(v: View?) {
        val frag = owner as RMCReviewFragment
        var isAllQuestionsAnswered = true
        frag.answerMap.clear()
        frag.pendingKey = ""
        val samplePaths = JsonArray()
        // Both lists come from the fragment. The scan walks answeredQuestions in order;
        // allQuestions only supplies the total for the completion check.
        val answeredQuestions = frag.answeredQuestions as MutableList<QuestionItem>
        val allQuestions = frag.questions as MutableList<QuestionItem>
        var i =0
        // A mandatory question without a valid answer stops the scan.
        questionLoop@ while(answeredQuestions.size>i){
            val item = answeredQuestions[i]
            // Mandatory questions go through type-specific checks. The else branch below stores
            // whatever an optional question holds and never flags it.
            if(item.question!!.mandatory){
                // A qtype not listed here stores nothing and raises no error, even when the
                // question is mandatory.
                when(item.question!!.qtype){
                    "SSUB"->{
                        // A blank answer, including one of spaces only, counts as missing.
                        if(item.question!!.answer.isBlank()){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        // keyFor writes the qid under "id" and returns rskey, so qid 12 with rskey
                        // "pain" and answer "mild" gives {"id":"12","pain":"mild"}. A null rskey
                        // makes putOpt add nothing for the answer.
                        val jsonObject =JSONObject().apply {
                            putOpt(item.keyFor(this,"id"),item.question!!.answer)
                        }
                        // The entry goes under the qid string, so a second question with the same
                        // qid replaces the earlier entry.
                        storeJsonAnswer(jsonObject,"jsonObject.toString()",frag.answerMap,item.keyOf())
                    }
                    "HBPS"->{
                        val bodyPartList = item.question!!.selectedBodyPartList
                        // Null and empty lists both fail; JSONArray turns the selected body parts
                        // into the array value under rskey.
                        if(bodyPartList != null && bodyPartList.isNotEmpty()){
                            val jsonObject = JSONObject().apply {
                                putOpt(item.keyFor(this,"id"),JSONArray(item.question!!.selectedBodyPartList))
                            }
                            storeJsonAnswer(jsonObject,"jsonObjectHBPS.toString()",frag.answerMap,item.keyOf())
                        }else{
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                    }
                    "IMPIMG"->{
                        // Null and empty image lists both count as missing, so past this check the
                        // list has at least one path.
                        if(item.question!!.captureImageList.isNullOrEmpty()){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        item.question!!.captureImageList?.let{capturedImageList->
                            if(capturedImageList.size>0){
                                val imageJsonObject =  JsonObject()
                                val imagesPath = JsonArray()

                                // Each path is hashed separately. A path whose hash throws is
                                // logged and left out of imagesPath, so the array can be shorter
                                // than the list, while samplePaths still gets every path.
                                for (i in 0 until  capturedImageList.size) {
                                    try {
                                        imagesPath.add(ImageHasher.computeSha256(capturedImageList[i]))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Built with Gson's JsonObject: qid 7 with two images gives
                                // {"id":"7","<rskey>":["<hash1>","<hash2>"]}. A null rskey leaves
                                // the hash array out entirely.
                                imageJsonObject.addProperty("id",item.question!!.qid.toString())
                                item.question!!.rskey?.let{rskey->
                                    imageJsonObject.add(rskey,imagesPath)
                                }
                                // Stored directly into the map rather than through
                                // storeJsonAnswer, with the same qid key.
                                frag.answerMap[item.keyOf()] = imageJsonObject.toString()
                                // The raw paths, not their hashes, are collected for the combined
                                // image entry written after the loop.
                                for (i in 0 until  capturedImageList.size)
                                    samplePaths.add(capturedImageList[i])
                            }
                        }
                    }
                    "SSUBWTNA"->{
                        // A checked do-not-know box wins over the typed answer, so naValue is
                        // stored even when answer is filled in. A blank answer fails only when the
                        // box is unchecked.
                        if(item.question!!.isDoNotKnowChecked){
                            val jsonObject = JSONObject().apply {
                                putOpt(item.keyFor(this,"id"),item.question!!.naValue)
                            }
                            storeJsonAnswer(jsonObject,"jsonObject.toString()",frag.answerMap,item.keyOf())
                        } else if(item.question!!.answer.isBlank()){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        } else{
                            val jsonObject = JSONObject().apply {
                                putOpt(item.keyFor(this,"id"),item.question!!.answer)
                            }
                            storeJsonAnswer(jsonObject,"jsonObject.toString()",frag.answerMap,item.keyOf())
                        }
                    }
                    "MSLWP"->{
                        // A null or blank pointedImage fails. Otherwise its hash becomes a
                        // one-element array, and the raw path goes to samplePaths.
                        if(item.question!!.pointedImage.isNullOrBlank()){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        val jsonObject =  JsonObject()
                        val imagesPath = JsonArray()
                        try {
                            // If hashing throws, the array stays empty, but the entry and the raw
                            // path are still stored.
                            imagesPath.add(ImageHasher.computeSha256(item.question!!.pointedImage))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        jsonObject.addProperty("id",item.question!!.qid.toString())
                        item.question!!.rskey?.let{ rskey->
                            jsonObject.add(rskey,imagesPath)
                        }
                        frag.answerMap[item.keyOf()] = jsonObject.toString()
                        samplePaths.add(item.question!!.pointedImage)
                    }
                    "MCTXT"->{
                        // At least one option must be selected before the selected options are
                        // serialised.
                        val anyOptionSelected = item.questionOptions().any {it.isSelected}
                        if(!anyOptionSelected){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        val jsonObject = JSONObject().apply {
                            // Unlike the single-choice types, the id goes under "id" directly, the
                            // selected values go in an array under rskey, and typed texts go in a
                            // nested textInput object.
                            putOpt("id",item.question!!.qid.toString())
                        }
                        val optCollection = mutableListOf<String?>()
                        val optValueObj = JSONObject()
                        val options = item.question!!.options
                        // When options is null, the value array stays empty and textInput stays an
                        // empty object.
                        if(options != null){
                            for(option in options.filter { it.isSelected }){
                                optCollection.add(option.value)
                                // An option flagged text or too needs a non-blank textInput, and a
                                // blank one fails the whole scan from inside the option loop.
                                // Options with neither flag contribute only their value.
                                if(option.text || option.too){
                                    if(option.textInput.isNullOrBlank()){
                                        item.showError(frag)
                                        isAllQuestionsAnswered = false
                                        break@questionLoop
                                    }
                                    optValueObj.putOpt(option.value,option.textInput)
                                }
                            }
                        }
                        jsonObject.putOpt("textInput",optValueObj)
                        // Options a and b selected, b with text "knee", give
                        // {"id":"5","textInput":{"b":"knee"},"<rskey>":["a","b"]}.
                        jsonObject.putOpt(item.question!!.rskey,JSONArray(optCollection))
                        storeJsonAnswer(jsonObject,"jsonObject.toString()",frag.answerMap,item.keyOf())
                    }
                    "MCIMG"->{
                        // Same checks and JSON shape as MCTXT, with the success path wrapped in an
                        // else.
                        val anyOptionSelected = item.questionOptions().any {it.isSelected}
                        if(!anyOptionSelected){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        else{
                            val jsonObject = JSONObject().apply {
                                putOpt("id",item.question!!.qid.toString())
                            }
                            val optCollection = mutableListOf<String?>()
                            val optValueObj = JSONObject()
                            val options = item.question!!.options
                            if(options != null){
                                for(option in options.filter { it.isSelected }){
                                    optCollection.add(option.value)
                                    if(option.text || option.too){
                                        if(option.textInput.isNullOrBlank()){
                                            item.showError(frag)
                                            isAllQuestionsAnswered = false
                                            break@questionLoop
                                        }
                                        optValueObj.putOpt(option.value,option.textInput)
                                    }
                                }
                            }
                            jsonObject.putOpt("textInput",optValueObj)
                            jsonObject.putOpt(item.question!!.rskey,JSONArray(optCollection))
                            storeJsonAnswer(jsonObject,"jsonObject.toString()",frag.answerMap,item.keyOf())
                        }
                    }
                    "SCTXT"->{
                        // A single-choice question needs one selected option, checked through
                        // questionOptions.
                        val anyOptionSelected = item.questionOptions().any {it.isSelected == true}
                        if(!anyOptionSelected){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }
                        else {
                            // first takes the earliest selected option in options, and any further
                            // selected options are ignored. It throws NoSuchElementException if
                            // options has no selected option, and the !! throws if options is
                            // null.
                            val singleOption =
                                item.question!!.options?.first { it.isSelected == true }!!
                            // An option flagged text or too is rejected when its typed text is
                            // null or blank.
                            if ((singleOption.text || singleOption.too) && singleOption.textInput.isNullOrBlank()) {
                                item.showError(frag)
                                isAllQuestionsAnswered = false
                                break@questionLoop
                            }
                            val jsonObject = JSONObject()
                            val optValueObj = JSONObject()
                            // keyFor gives {"id":qid,"<rskey>":value}. textInput then holds the
                            // typed text under the option's value when the option is flagged, and
                            // is an empty object otherwise.
                            jsonObject.putOpt(item.keyFor(jsonObject, "id"), singleOption.value)
                            if (singleOption.text || singleOption.too) {
                                optValueObj.putOpt(
                                    singleOption.value,
                                    singleOption.textInput
                                )
                            }
                            jsonObject.putOpt("textInput", optValueObj)
                            storeJsonAnswer(jsonObject, "jsonObject.toString()", frag.answerMap, item.keyOf())
                        }
                    }
                    "SCIMG"->{
                        // Same checks and JSON shape as SCTXT.
                        val anyOptionSelected = item.questionOptions().any {it.isSelected == true}
                        if(!anyOptionSelected){
                            item.showError(frag)
                            isAllQuestionsAnswered = false
                            break@questionLoop
                        }else{
                            val singleOption =
                                item.question!!.options?.first { it.isSelected == true }!!
                            if ((singleOption.text || singleOption.too) && singleOption.textInput.isNullOrBlank()) {
                                item.showError(frag)
                                isAllQuestionsAnswered = false
                                break@questionLoop
                            }
                            val jsonObject = JSONObject()
                            val optValueObj = JSONObject()
                            jsonObject.putOpt(item.keyFor(jsonObject, "id"), singleOption.value)
                            if (singleOption.text || singleOption.too) {
                                optValueObj.putOpt(
                                    singleOption.value,
                                    singleOption.textInput
                                )
                            }
                            jsonObject.putOpt("textInput", optValueObj)
                            storeJsonAnswer(jsonObject, "jsonObject.toString()", frag.answerMap, item.keyOf())
                        }
                    }
                }
            }
            else{
                // For optional questions, nothing is flagged and isAllQuestionsAnswered is left as
                // it is. Each type stores what it has, and some types store nothing when empty.
                when(item.question!!.qtype){
                    "SSUB"->{
                        // Stored even when the answer is blank, unlike the mandatory branch.
                        val jsonObject =JSONObject().apply {
                            putOpt(item.keyFor(this,"id"),item.question!!.answer)
                        }
                        storeJsonAnswer(jsonObject,"jsonObjectSSUB.toString()",frag.answerMap,item.keyOf())
                    }
                    "HBPS"->{
                        // Only a non-empty body part list is stored; a null or empty one leaves no
                        // entry.
                        item.question!!.selectedBodyPartList?.let{bodyPartList->
                            if(bodyPartList.isNotEmpty()){
                                val jsonObject = JSONObject().apply {
                                    putOpt(item.keyFor(this,"id"),JSONArray(item.question!!.selectedBodyPartList))
                                }
                                storeJsonAnswer(jsonObject,"jsonObjectHBPS.toString()",frag.answerMap,item.keyOf())
                            }
                        }
                    }
                    "IMPIMG"-> {
                        // Same hashing and path collection as the mandatory branch, but an empty
                        // or null list just leaves no entry.
                        item.question!!.captureImageList?.let { capturedImageList ->
                            if (capturedImageList.size > 0) {
                                val imageJsonObject = JsonObject()
                                val imagesPath = JsonArray()

                                for (i in 0 until capturedImageList.size) {
                                    try {
                                        imagesPath.add(ImageHasher.computeSha256(capturedImageList[i]))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                imageJsonObject.addProperty("id", item.question!!.qid.toString())
                                item.question!!.rskey?.let { rskey ->
                                    imageJsonObject.add(rskey, imagesPath)
                                }
                                frag.answerMap[item.keyOf()] = imageJsonObject.toString()
                                for (i in 0 until capturedImageList.size)
                                    samplePaths.add(capturedImageList[i])
                            }
                        }
                    }
                    "SSUBWTNA"->{
                        // Writes id and rskey directly instead of through keyFor, with the same
                        // resulting shape. naValue or answer is stored without a blank check.
                        val jsonObject = JSONObject().apply {
                            putOpt("id",item.question!!.qid.toString())
                            if(item.question!!.isDoNotKnowChecked){
                                putOpt(item.question!!.rskey,item.question!!.naValue)
                            }else{
                                putOpt(item.question!!.rskey,item.question!!.answer)
                            }
                        }
                        storeJsonAnswer(jsonObject,"jsonObjectSSUBWTNA.toString()",frag.answerMap,item.keyOf())
                    }
                    "MSLWP"->{
                        val jsonObject =  JsonObject()
                        val imagesPath = JsonArray()
                        // Stored only for a non-null, non-blank pointedImage; a failed hash still
                        // stores the entry with an empty array.
                        item.question!!.pointedImage?.let{
                            if(it.isNotBlank()){
                                try {
                                    imagesPath.add(ImageHasher.computeSha256(item.question!!.pointedImage))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                jsonObject.addProperty("id",item.question!!.qid.toString())
                                item.question!!.rskey?.let{ rskey->
                                    jsonObject.add(rskey,imagesPath)
                                }
                                frag.answerMap[item.keyOf()] = jsonObject.toString()
                                samplePaths.add(item.question!!.pointedImage)
                            }
                        }
                    }
                    "MCTXT"->{
                        // Stored even when no option is selected: the entry then has an empty
                        // value array and an empty textInput object. Blank typed texts are left
                        // out instead of failing.
                        item.question!!.let { question ->
                            val mctextObj = JSONObject().apply {
                                putOpt("id", question.qid.toString())
                            }
                            val optCollection = mutableListOf<String?>()
                            val optValueObj = JSONObject()
                            question.options?.let { options ->
                                options.filter { it.isSelected == true }.forEach { option ->
                                    optCollection.add(option.value)
                                    if (option.text || option.too) {
                                        option.textInput?.takeIf { it.isNotBlank() }?.let {
                                            optValueObj.putOpt(option.value, option.textInput)
                                        }
                                    }
                                }
                            }
                            mctextObj.putOpt("textInput", optValueObj)
                            mctextObj.putOpt(question.rskey, JSONArray(optCollection))
                            storeJsonAnswer(
                                mctextObj,
                                "jsonObject.toString()",
                                frag.answerMap,
                                item.keyOf()
                            )
                        }
                    }
                    "MCIMG"->{
                        // Same rules as optional MCTXT: every question gets an entry, and blank
                        // typed texts are dropped.
                        item.question!!.let { question->
                            val mcimgObj = JSONObject().apply {
                                putOpt("id",question.qid.toString())
                            }
                            val optCollection = mutableListOf<String?>()
                            val optValueObj = JSONObject()
                            question.options?.let { options ->
                                options.filter { it.isSelected }.forEach{ option->
                                    optCollection.add(option.value)
                                    if(option.text || option.too){
                                        option.textInput?.takeIf { it.isNotBlank() }?.let {
                                            optValueObj.putOpt(option.value,option.textInput)
                                        }
                                    }
                                }
                            }
                            mcimgObj.putOpt("textInput",optValueObj)
                            mcimgObj.putOpt(question.rskey,JSONArray(optCollection))
                            storeJsonAnswer(mcimgObj,"jsonObject.toString()",frag.answerMap,item.keyOf())
                        }
                    }
                    "SCIMG"->{
                        // Stored only when options is non-null and some option is selected;
                        // otherwise the question gets no entry at all.
                        item.question!!.let { question ->
                            if(question.options!=null && item.questionOptions().any {it.isSelected == true}){
                                val selectedOption = question.options?.first { it.isSelected == true }!!
                                val imageTextInputObj = JSONObject().apply {
                                    putOpt(item.keyFor(this,"id"), selectedOption.value)
                                }
                                val optionTextInputJSON = JSONObject()
                                if(selectedOption.text || selectedOption.too){
                                    selectedOption.textInput?.takeIf { it.isNotBlank() }?.let {
                                        optionTextInputJSON.putOpt(selectedOption.value,selectedOption.textInput)
                                    }
                                }
                                imageTextInputObj.putOpt("textInput", optionTextInputJSON)
                                storeJsonAnswer(imageTextInputObj,"jsonObject.toString()",frag.answerMap,item.keyOf())
                            }
                        }
                    }
                    "SCTXT"->{
                        // Same rules and shape as optional SCIMG.
                        item.question!!.let { question->
                            if(question.options!=null && item.questionOptions().any {it.isSelected == true}){
                                val selectedOption = question.options?.first { it.isSelected == true }!!
                                val imageTextInputObj = JSONObject().apply {
                                    putOpt(item.keyFor(this,"id"), selectedOption.value)
                                }
                                val optionTextInputJSON = JSONObject()
                                if(selectedOption.text || selectedOption.too){
                                    selectedOption.textInput?.takeIf { it.isNotBlank() }?.let {
                                        optionTextInputJSON.putOpt(selectedOption.value,selectedOption.textInput)
                                    }
                                }
                                imageTextInputObj.putOpt("textInput", optionTextInputJSON)
                                storeJsonAnswer(imageTextInputObj,"jsonObject.toString()",frag.answerMap,item.keyOf())
                            }
                        }
                    }
                }
            }
            // The index advances only here; every failure leaves the loop through
            // break@questionLoop instead.
            i++
        }
        // The combined entry lists every raw image path gathered above, for example
        // {"imagesPath":["p1","p2","p3"]} for two IMPIMG images and one MSLWP image. It is written
        // only when there is at least one path.
        if(samplePaths.size()>0) {
            val imageJsonObject =  JsonObject()
            imageJsonObject.add("imagesPath",samplePaths)
            frag.answerMap["image"] =imageJsonObject.toString()
        }
        // pendingKey comes from the first answered question only: its answer text, or an empty
        // string when answer is null.
        answeredQuestions.getOrNull(0)?.let { item ->
            frag.pendingKey = item.question?.answer ?: ""
            if (
                item.question!!.qtype == "MCTXT" ||
                item.question!!.qtype == "SCTXT" ||
                item.question!!.qtype == "MCIMG" ||
                item.question!!.qtype == "SCIMG"
            ) {
                // For the four option types, pendingKey is rebuilt from the selected option values
                // joined by a comma and a space, such as "a, b"; with nothing selected it stays
                // empty.
                frag.pendingKey = ""
                if (item.question!!.options != null && item.questionOptions().any { it.isSelected == true }) {
                    item.question!!.options?.filter { it.isSelected == true }?.forEachIndexed { index, option ->
                        frag.pendingKey += option.value
                        // The loop runs over the selected entries of options, while the last index
                        // is taken from the selected entries of questionOptions, and the separator
                        // is skipped only at that index.
                        if (index != item.questionOptions().filter { it.isSelected == true }.lastIndex)
                            frag.pendingKey += ", "
                    }
                }
            }
        }
        // A scan with no failure still counts as incomplete when fewer questions were answered
        // than exist. For example, 3 answered out of 5 passes the third answered question's qid to
        // onTimeUpdated and clears the flag.
        if(isAllQuestionsAnswered){
            if(answeredQuestions.size == allQuestions.size){
                isAllQuestionsAnswered = true
            }
            else{
                val lastItemIndex = answeredQuestions.lastIndex
                // lastIndex is -1 for an empty list, so nothing is reported to the fragment then.
                if(lastItemIndex >= 0){
                    val question = answeredQuestions[lastItemIndex].question!!
                    frag.onTimeUpdated(question.qid)
                }
                isAllQuestionsAnswered = false
            }
        }
        // Both lists must be non-empty, so a review with no questions never starts a consultation
        // even though its two sizes match.
        if(answeredQuestions.isNotEmpty() && allQuestions.isNotEmpty() && isAllQuestionsAnswered){
            // The case category and service-charge token come from the hosting activity's launch
            // intent; either is null when the activity or the extra is missing.
            val caseCategory = frag.activity?.intent?.getStringExtra("caseCategory")
            val scToken = frag.activity?.intent?.getStringExtra("serviceChargeToken")

            // The hosting activity must be an AlvezaBaseActivity and selectedIds an ArrayList, or
            // these casts throw. The flow is given pendingKey, the answer map and the review id as
            // this scan left them.
            val consultationFlow = ConsultationFlow(
                frag.activity as AlvezaBaseActivity,
                scToken,
                caseCategory,
                frag.pendingKey,
                frag.answerMap,
                frag.currentReviewId,
                frag.selectedIds as ArrayList<Int>
            )
            consultationFlow.initializeConsultation()
        }
    }

}

/** The key of this question's answer in the review's answer map: its question id. */
fun QuestionItem.keyOf(): String = question!!.qid.toString()

/** Puts this question's id into json under idKey, and gives the key its answer goes under. */
fun QuestionItem.keyFor(json: JSONObject, idKey: String): String? {
    // The id is written before rskey is returned, so the caller's putOpt adds the answer as the
    // second property. A null rskey makes that putOpt add nothing.
    json.putOpt(idKey, question!!.qid.toString())
    return question!!.rskey
}

/** Scrolls the review list to this question and blinks it red, as an unanswered one. */
fun QuestionItem.showError(frag: RMCReviewFragment) {
    // indexOf finds this item in the full question list by equality; an item not in the list gives
    // -1, which is still passed on as the scroll target.
    val index = frag.questions.indexOf(this)
    // Posting to the main looper runs the scroll after the current main-thread work finishes, not
    // while the answer scan is still running.
    Handler(Looper.getMainLooper()).post(ScrollRunnable(frag, index, 1))
}

/** Stores json as the answer under key. label names the answer for debugging only. */
fun storeJsonAnswer(json: JSONObject, label: String, answers: MutableMap<String, String>, key: String) {
    // Only the JSON text is kept, and a later store under the same key replaces it.
    answers[key] = json.toString()
}
