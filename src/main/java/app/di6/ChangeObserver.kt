/*
 * Routes LiveData emissions to fourteen different screens and view models through one Observer
 * class, choosing the branch by the integer kind. The target is cast without checks to the type
 * each branch expects, so a kind paired with the wrong target throws ClassCastException. Fragment
 * branches use the emitted value to drive loading indicators, dialogs, drawing setup and list
 * results. View-model branches ignore the emitted value and recompute derived LiveData from state
 * the view model already holds. Any kind outside 0 to 13 falls through to the question-progress
 * branch.
 */
package app.di6

import accountsetting.AccountSettingViewModel
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alveza.image_marker.ClickDispatcher
import com.alveza.image_marker.SketchImages
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.physicalprescripitonmedicine.MarkPhysicalPrescriptionFragment
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.patient_old_flow.R as OldFlowR
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.GetAssociatedDocRO
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.patient_old_flow.utils.view.VerticalProgressView
import galrerel.GalreRelViewModel
import app.profile.discounts.DeliveryOptionsEditViewModel
import app.ui3.AppDialogs
import buildinfo2.FileUtils
import app.prescription.followup.AssociatedDoctorCallback
import app.util4.AppUtils as LiveDataUtils
import app.databinding5.SearchMedicineListingBaseBinding
import app.oms.binding.DrawViewBindingBase
import app.oms.binding.UpdateOrderDialogBinding
import bravilin.BraviLinOrderViewModel
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import pancard.ui.PanCardDetailsViewModel
import app.patientregister.PatientRegisterViewModel
import app.paymentmode.PaymentModeViewModel
import oms.physicalprescription.MarkPrescriptionDrawListener
import app.patient.data.AppPreference
import app.profile.ScheduleSettingsViewModel
import app.mappings.VerificationHelper

// Dispatches a LiveData change to the handler selected by [kind].
class ChangeObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    /**
     * Branches 3 to 11 never read newValue, so any change on the observed source only acts as a
     * trigger to recompute.
     */
    override fun onChanged(newValue: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SearchMedicinesFragment
                // Casting a null emission to non-null Boolean throws, so this source must never
                // emit null.
                val isLoading = newValue as Boolean
                // A null binding, for example when the fragment has no view, makes this branch do
                // nothing.
                val binding = fragment.binding as SearchMedicineListingBaseBinding?
                if (binding != null) {
                    val shimmer = binding.shimmerLayout
                    if (shimmer != null) {
                        if (isLoading) {
                            shimmer.startShimmer()
                        } else {
                            shimmer.stopShimmer()
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as MarkPhysicalPrescriptionFragment
                // Markers are built only on the first emission; later emissions reuse the same
                // list, so no duplicate markers are added.
                if (fragment.imageMarkers.isEmpty()) {
                    val images = fragment.viewModel.selectedImages.map { pair ->
                        val context = fragment.requireContext()
                        // The marked file name is derived from the hash of the original path, so
                        // the same source image maps to the same output file on every run.
                        val markedPath = FileUtils.getFile(
                            context,
                            "oms",
                            "oms_order_image_" + pair.second.hashCode(),
                            "jpeg"
                        ).absolutePath
                        SketchImages(originalPath = pair.second, markedFilePath = markedPath)
                    }
                    fragment.imageMarkers.addAll(images)
                }
                (fragment.binding as DrawViewBindingBase).drawView.setUpDrawView(
                    fragment.lifecycleScope,
                    MarkPrescriptionDrawListener(fragment),
                    fragment.imageMarkers
                )
                // The tutorial shows at most once per view model, because the flag is set right
                // after the dialog opens.
                if (!fragment.viewModel.tutorialShown) {
                    val dialogBinding = DataBindingUtil.inflate<UpdateOrderDialogBinding>(
                        fragment.layoutInflater,
                        R.layout.dialog_update_order_tutorial,
                        null,
                        false
                    )
                    val dialog = AppDialogs.createAlertDialog(
                        context = fragment.requireContext(),
                        glucoseMonitorType2 = null,
                        contentBinding = dialogBinding
                    )
                    // The button's click handler gets the dialog it belongs to.
                    dialogBinding.cta.setOnClickListener(ClickDispatcher(dialog, 6))
                    dialog.show()
                    fragment.viewModel.tutorialShown = true
                }
            }
            2 -> {
                val fragment = target as FenroLixFragment
                if (newValue as Boolean) {
                    val current = fragment.dialog
                    // Prevents a second loading dialog from stacking on top of one that is already
                    // visible.
                    if (current == null || !current.isShowing) {
                        // With no attached context the dialog is null, so the stored dialog
                        // becomes null and nothing is shown.
                        val dialog = fragment.context?.let {
                            AppDialogs.createAlertDialog(
                                context = it,
                                widgetTitle = R.string.oms_chat_send_msg_title,
                                contentLayoutRes = R.layout.dialog_inderminate_loading,
                                glucoseMonitorType2 = null
                            )
                        }
                        fragment.dialog = dialog
                        dialog?.show()
                    }
                } else {
                    // Only dismisses; the reference stays stored and is replaced on the next true
                    // emission.
                    fragment.dialog?.dismiss()
                }
            }
            3 -> {
                val viewModel = target as ClosedOrdersViewModel
                viewModel.combinedItems.value = viewModel.buildItems()
            }
            4 -> {
                val viewModel = target as PaymentModeViewModel
                LiveDataUtils.setValueIfChanged(viewModel.validationMediator, viewModel.isFormValid())
            }
            5 -> {
                val viewModel = target as BraviLinOrderViewModel
                // Recomputes the orders with an empty filter string whenever a source changes.
                viewModel.mediatorOrders.value = viewModel.filterOrders("")
            }
            6 -> {
                val viewModel = target as AccountSettingViewModel
                // orEmpty keeps nulls out of the pair: a null picture URL and shop name "A" give
                // Pair("", "A").
                val first = viewModel.storePicUrl.value.orEmpty()
                val second = viewModel.shopName.value.orEmpty()
                viewModel.urlPair.value = Pair(first, second)
            }
            7 -> {
                val viewModel = target as DeliveryOptionsEditViewModel
                LiveDataUtils.setValueIfChanged(viewModel.saveEnabled, viewModel.isFormValid())
            }
            8 -> {
                val viewModel = target as ScheduleSettingsViewModel
                LiveDataUtils.setValueIfChanged(viewModel.progress, viewModel.isFormValid())
            }
            9 -> {
                val viewModel = target as GalreRelViewModel
                viewModel.otpInputState.value = viewModel.canSubmitOtp()
            }
            10 -> {
                val viewModel = target as PatientRegisterViewModel
                viewModel.formValid.value = viewModel.isFormValid()
            }
            11 -> {
                val viewModel = target as PanCardDetailsViewModel
                val number = viewModel.panNumber.value
                // The && chain stops early, so the validator never gets a null number. A missing
                // PAN photo also disables saving.
                val enabled = number != null &&
                    VerificationHelper.isValidPan(number, false) &&
                    !viewModel.panImage.value.isNullOrBlank()
                // The combined PAN check is passed to setValueIfChanged on draftMediator.
                LiveDataUtils.setValueIfChanged(viewModel.draftMediator, enabled)
            }
            12 -> {
                val fragment = target as FollowUpCaseSubmitFragment
                // A null emission would throw here, so the loader is hidden only after a non-null
                // pricing arrives.
                val pricing = newValue as ServicePricing
                fragment.hideLoading()
                fragment.showSubmitResult(0, pricing)
            }
            13 -> {
                val fragment = target as PrescriptionListFragment
                val records = newValue as List<PatientERXRecords>?
                val list = if (records.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    records as ArrayList<PatientERXRecords>
                }
                // Results are appended, so entries from earlier emissions stay in the list.
                fragment.prescriptions.addAll(list)
                // Associated doctors are fetched only when at least one prescription exists;
                // otherwise loading ends here.
                if (fragment.prescriptions.isNotEmpty()) {
                    val ids = ArrayList<String>()
                    ids.add((fragment.activity as FollowupActivity).patientId.toString())
                    val viewModel = fragment.mViewModel
                    val patientId = (fragment.activity as FollowupActivity).patientId
                    val request = GetAssociatedDocRO(patientId)
                    val disposables = viewModel.disposables
                    val repository = viewModel.repository
                    // The stored cookie defaults to an empty string when the preference is absent.
                    val cookie = AppPreference.getInstance().prefs
                        .getString("VOLLEY_COOKIE", "") ?: ""
                    // The request runs on the io scheduler and delivers its result on the Android
                    // main thread.
                    val doctors = repository.masterApis.getAssociatedDoctors(cookie, request)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    // The callback writes into textLiveData and is registered in the view model's
                    // disposables after subscribing.
                    val callback = AssociatedDoctorCallback(viewModel, viewModel.textLiveData)
                    doctors.subscribe(callback)
                    disposables.add(callback)
                } else {
                    fragment.hideLoading()
                    // The list is still empty in this branch, so this always passes false.
                    fragment.updateListVisibility(!fragment.prescriptions.isEmpty())
                }
            }
            else -> {
                // Catches every kind not matched above.
                val fragment = target as RMCQuestionFragment
                val resource = newValue as Resource<*>?
                if (resource != null && resource.status is ResourceState.Success) {
                    val data = resource.data as Boolean?
                    if (data != null && fragment.activity != null) {
                        // Every step is complete once its two progress values match.
                        if (fragment.progressStatusList.all { it.component3() == it.component2() }) {
                            // Nothing here hides the review button again once it is shown.
                            fragment.requireView().findViewById<Button>(OldFlowR.id.buttonReview)!!
                                .visibility = View.VISIBLE
                        }
                        val progressView =
                            fragment.requireView().findViewById<VerticalProgressView>(OldFlowR.id.layoutProgress)!!
                        val statuses = fragment.progressStatusList
                        // Clears the old rows first, so repeated emissions rebuild the progress
                        // view instead of adding to it.
                        progressView.removeAllViews()
                        val inflater = LayoutInflater.from(progressView.context)
                        for (status in statuses) {
                            val view = inflater.inflate(OldFlowR.layout.progress_view_layout, null) as ConstraintLayout
                            // Zero height with weight 1 splits the height evenly, so four statuses
                            // each take a quarter.
                            view.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                0,
                                1.0f
                            )
                            progressView.addView(view)
                            // max is set before progress because ProgressBar clamps progress to
                            // the current max.
                            view.findViewById<ProgressBar>(OldFlowR.id.progressBar)!!.max = status.max
                            view.findViewById<ProgressBar>(OldFlowR.id.progressBar)!!.progress = status.progress
                        }
                    }
                }
            }
        }
    }
}
