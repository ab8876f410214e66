/*
 * One Observer type serves several screens and view models. The id given at construction picks a
 * branch, and that branch casts owner and the received value to the types it expects, so a
 * mismatched pair throws on the first change. Several branches ignore the value, recompute a flag
 * from the owner's own state and pass it to setValueIfChanged. Others copy the data onto the
 * hosting FollowupActivity, refresh the fragment's views and call dismissLoading. Any id outside 0
 * to 9 falls to the RegistrationViewModel branch.
 */
package app.ui.animation

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.auth.model.NavigationHelper
import app.paymentmode.PaymentModeViewModel
import app.profile.ScheduleSettingsViewModel
import app.suggestion.submit.ApplicationSuggestionsViewModel
import app.livedata.setValueIfChanged
import agentregistration.RegistrationViewModel
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.feature_home.ui.updateagentdetails.UpdateAgentDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.chiefcomplaints.ChiefComplaintsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmpayment.ConfirmPaymentFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.BodyTags
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ChiefComplaintData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ConsultationData
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.HindiComplaints
import com.alveza.mhcpanel.patient_old_flow.utils.view.MaterialChip

/** Observer shared by several screens; [id] selects the owner type and the reaction. */
class LiveDataObserver(val owner: Any, val id: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            // Same rule as the refresh observer in HotCardsViewHolder: true cancels the pending
            // carousel jump, and anything else, null included, schedules it 4000 ms later.
            0 -> {
                val b = owner as DashboardViewHolder.HotCardsViewHolder
                val value = value as Boolean?
                if (value == true) {
                    b.handler.removeCallbacks(b.scrollRunnable)
                } else {
                    b.handler.postDelayed(b.scrollRunnable, 4000L)
                }
            }

            1 -> {
                val b = this.owner as UpdateAgentDetailsFragment
                // The cast is to a non-null Boolean, so a null value throws. Only true pops the
                // back stack; false leaves the screen in place.
                val it = value as Boolean
                if (it) {
                    NavigationHelper.findNavController(b).popBackStack()
                }
            }
            2 -> {
                val b = this.owner as OrderDetailsFragment
                val it = value as OmsOrders
                // The download starts only for type 2 orders, and only while isDownloadingUrls is
                // true. It runs in the view model's scope.
                if (it.type == 2) {
                    val viewModel = b.viewModel
                    if (viewModel.isDownloadingUrls) {
                        viewModel.getDownloadUrls(it)
                    }
                }
            }
            3 -> {
                val b = owner as PaymentModeViewModel
                // The value is not read. Every change recomputes isFormValid() from the view
                // model's own fields and passes it to validationMediator.
                val it = value as Boolean?
                b.validationMediator.setValueIfChanged(b.isFormValid())
            }
            4 -> {

                val b = owner as ScheduleSettingsViewModel
                // The string is also ignored here; progress receives the recomputed isFormValid().
                val it = value as String?
                b.progress.setValueIfChanged(b.isFormValid())
            }
            5 -> {
                val b = owner as ApplicationSuggestionsViewModel
                // The flag reads suggestionText, not the value received. "abc" gives true; a blank
                // or null text gives false, and so does a 201-character text, because at most 200
                // are allowed.
                val it = value as String?
                b.canSubmit.setValueIfChanged(
                    !b.suggestionText.value.isNullOrBlank() && (b.suggestionText.value?.length ?: 0) <= 200
                )
            }
            6 -> {
                val b = this.owner as PatientRegisterFragment

                val relationAdapter = b.relationAdapter

                // Clearing first makes the adapter hold exactly the current non-null options. A
                // null relationOptions leaves it empty, and a null relationAdapter skips both
                // steps.
                relationAdapter?.clear()

                relationAdapter?.addAll(b.viewModel.relationOptions.value?.filterNotNull() ?: listOf())

            }
            7 -> {
                val b = this.owner as ChiefComplaintsFragment
                // The data is stored on the hosting activity before any view work in every mode.
                // The activity must be a FollowupActivity or the cast throws.
                val chiefComplaints: ChiefComplaintData = value as ChiefComplaintData
                (b.activity as FollowupActivity).chiefComplaintData = chiefComplaints
                if ((b.activity as FollowupActivity).showBodyTags) {
                    b.setLoadingState(false)
                    val bodyTags: List<BodyTags> =
                        chiefComplaints.bodyTagsList
                    // removeAllViews drops the chips from an earlier change, so each delivery
                    // rebuilds the row instead of appending to it.
                    b.mBinding.rvPhysicalComplaintsView.removeAllViews()
                    if (bodyTags.isNotEmpty()) {
                        for (bodyTag in bodyTags) {
                            val chip: MaterialChip = b.createChip(bodyTag, false, true)
                            b.mBinding.rvPhysicalComplaintsView.addView(chip)
                        }
                    }
                    val newComplaintText: String = b.getString(R.string.add_new_complaints)
                    // hindiText reads the same add_new_complaints resource as newComplaintText.
                    val hindiText: String = b.getString(R.string.add_new_complaints)
                    val hindiComplaints = HindiComplaints(
                        hindiText
                    )
                    // A chip built from "New" and -1 always closes the row: it follows the
                    // body-tag chips, or stands alone when the list is empty. It gets true, true,
                    // while the others get false, true.
                    val chip: MaterialChip = b.createChip(
                        BodyTags(
                            "New",
                            -1,
                            newComplaintText,
                            hindiComplaints
                        ), true, true
                    )
                    b.mBinding.rvPhysicalComplaintsView.addView(chip)
                } else if ((b.activity as FollowupActivity).isComplaintsEditable) {
                    b.setLoadingState(true)
                    b.mBinding.tvDigitalChiefComplaints.setEnabled(true)
                    b.mBinding.tvDigitalChiefComplaints.setText(TextUtils.join("\n", chiefComplaints.chiefComplaintsList))
                } else {
                    b.setLoadingState(true)
                    b.mBinding.tvDigitalChiefComplaints.setText(TextUtils.join("\n", chiefComplaints.chiefComplaintsList))
                }
                // Reached from all three modes.
                b.dismissLoading()
            }
            8 -> {
                val b = this.owner as ConfirmPaymentFragment
                val consultationData: ConsultationData = value as ConsultationData
                (b.activity as FollowupActivity).serviceChargeToken = consultationData.serviceChargeToken
                b.dismissLoading()
                b.mBinding.setPricing(consultationData.serviceChargeDetails.servicePricing)

            }
            9 -> {
                val b = this.owner as PrescriptionListFragment
                // The cast is to a non-null String. The toast adds the "Error: " prefix, so
                // "timeout" shows as "Error: timeout".
                val errorMessage: String = value as String
                b.dismissLoading()
                b.showToast("Error: $errorMessage")
            }
            else ->{
                // Every id not matched above, negatives included, lands here, so owner must be a
                // RegistrationViewModel. Like branches 3 and 4, it ignores the value and stores
                // isFormValid() in combinedValidity.
                val b = this.owner as RegistrationViewModel
                val it = value as String?
                b.combinedValidity.setValueIfChanged(b.isFormValid())

            }
        }
    }
}
