/*
 * One LiveData Observer dispatches on an integer kind to many unrelated fragments and view models,
 * casting receiver and value to the types that kind expects. Fragment kinds update views or
 * navigation directly: the shimmer, the substitute list, the order chat header and message stream,
 * the follow-up doctor confirmation and the offer notifications. View model kinds ignore the value
 * and recompute a flag from the view model's own state. A receiver or value of the wrong type for
 * the kind throws ClassCastException at the cast.
 */
package app.medicine

import accountsetting.AccountSettingViewModel
import app.orderhistory.viewmodel.ClosedOrdersViewModel as AgentProfileViewModel
import agentregistration.RegistrationViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.offers.OfferNotificationsFragment
import app.profile.discounts.DeliveryOptionsEditViewModel
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel
import app.fenrolix.flow.ObserveFenroLixMessages
import app.patientregister.PatientRegisterViewModel
import app.paymentmode.PaymentModeViewModel
import app.util4.AppUtils
import app.databinding5.HomeFragmentLayoutBinding
import app.oms.binding.FenroLixBinding
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState as Medicine

/**
 * receiver and kind are fixed at construction, and nothing checks that they match before the casts
 * below.
 */
class SwitchingObserver(val receiver: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kinds 0 to 10 each have a branch. Any other kind, negatives included, treats receiver as
        // OfferNotificationsFragment and submits the value, which may be null, to its adapter when
        // one exists.
        when (kind) {
            // The loading value reaches the shimmer only when the binding is a
            // HomeFragmentLayoutBinding with a shimmer layout; otherwise it is dropped.
            0 -> {
                (value as Boolean).let { loading ->
                    ((receiver as MedicineDetailsFragment).binding as? HomeFragmentLayoutBinding)?.shimmerBinding?.shimmerLayout?.let { shimmerLayout ->
                        if (loading)
                            shimmerLayout.startShimmer()
                        else
                            shimmerLayout.stopShimmer()
                    }
                }
            }
            1 -> {
                val sheet = receiver as SubstituteMedicineBottomSheet
                (value as List<Medicine>).let { substitutes ->
                    val adapter = sheet.adapter
                    adapter.substitutes = substitutes
                    // The adapter gets the substitutes followed by the view model's selection
                    // state as one last item, so 3 substitutes give a 4-item list;
                    // adapter.substitutes is set before the list is submitted.
                    val submitList = arrayListOf<Any>().apply {
                        addAll(substitutes)
                        add(adapter.viewModel.selectionState)
                    }
                    adapter.submitList(submitList)
                }
            }
            2 -> {
                val fragment = receiver as FenroLixFragment
                (value as OmsOrders).let { omsOrder ->
                    val isActionable = omsOrder.pharmacyStatus == 1
                            || omsOrder.pharmacyStatus == 2
                            || omsOrder.pharmacyStatus == 4
                            || omsOrder.pharmacyStatus == 6
                            || omsOrder.pharmacyStatus == 7

                    (fragment.requireBinding() as FenroLixBinding).let { binding ->
                        binding.msgInputBox.visibility = if (fragment.viewModel.isOrderActionable())
                            View.VISIBLE else View.GONE
                        val subTitle = omsOrder.username
                        binding.title = subTitle
                        // Enabled only for pharmacyStatus 1, 2, 4, 6 or 7, while the message box
                        // above follows the view model's isOrderActionable() instead.
                        binding.toolbar.menu.findItem(R.id.oms_chat_menu_helpline).isEnabled =
                            isActionable
                    }

                    // The messages follow the order shown: the order left in the shared store
                    // comes first, then the chat's own, and each switches the conversation (the
                    // same order again changes nothing).
                    val params = ObserveFenroLixMessages.FenroLixMessagesParams(
                        orderId = omsOrder.orderId,
                        pharmacyId = fragment.viewModel.agent.id.toInt(),
                    )
                    fragment.viewModel.observeFenroLixMessages(params)

                    // mark order as viewed
                    fragment.viewModel.fetchMessages(isIncremental = true)
                }
            }
            // The Agent value is not read; each change rebuilds combinedItems from the view
            // model's current state.
            3 -> {
                (value as Agent?).let {
                    val viewModel = receiver as AgentProfileViewModel
                    viewModel.combinedItems.value = viewModel.buildItems()
                }
            }
            // Kinds 4, 6, 7 and 10 pass their check to AppUtils.setFlagIfChanged with the flag's
            // LiveData, while kinds 5 and 8 assign the flag on every change.
            4 -> {
                (receiver as PaymentModeViewModel).let {
                    AppUtils.setFlagIfChanged(
                        it.validationMediator,
                        it.isFormValid()
                    )
                }
            }
            // canProceed is taken from isLocked(), not from a form check.
            5 -> {
                (receiver as AccountSettingViewModel).let {
                    it.canProceed.value = it.isLocked()
                }
            }
            6 -> {
                (receiver as SetupStoreDeliveryOptionsViewModel).let {
                    AppUtils.setFlagIfChanged(
                        it.mutableSaveEnabled,
                        it.hasChanges()
                    )
                }
            }
            7 -> {
                (receiver as DeliveryOptionsEditViewModel).let {
                    AppUtils.setFlagIfChanged(
                        it.saveEnabled,
                        it.isFormValid()
                    )
                }
            }
            8 -> {
                (receiver as PatientRegisterViewModel).let {
                    it.formValid.value = it.isFormValid()
                }
            }
            // The loading indicator is hidden first for either outcome. Response code 0 records
            // the doctor and opens ConfirmDrFragment, and any other code only shows the
            // unknown-error toast.
            9 -> {
                val fragment = receiver as PrescriptionListFragment
                val baseResponse = value as BaseResponse
                fragment.hideLoading()

                // This branch needs the activity to be a FollowupActivity whose selectedRecord
                // exists with an ArrayList doctor list, and selectedDoctorId must be set;
                // otherwise a cast or !! throws.
                if (baseResponse.code == 0) {
                    ((fragment.activity as FollowupActivity).selectedRecord?.doctorList as ArrayList<String>).add(
                        fragment.selectedDoctorId!!
                    )
                    (fragment.activity as FollowupActivity).selectedRecord?.prescribedBy =
                        fragment.selectedDoctorId as String

                    (fragment.activity as FollowupActivity).hospitalSearchDialog =
                        fragment.isDoctorDenied(fragment.selectedDoctorId!!)
                    // fragmentTag is static on FollowupActivity, so this value stays for every
                    // later reader; here it names both the back stack entry and the added
                    // fragment.
                    FollowupActivity.fragmentTag = "javaClass"
                    val transaction = (fragment.activity as FollowupActivity).supportFragmentManager
                        .beginTransaction()
                    transaction.addToBackStack(FollowupActivity.fragmentTag)
                    // Set before add so the animations apply to that operation.
                    transaction.setCustomAnimations(
                        com.alveza.mhcpanel.patient_old_flow.R.anim.enter_from_right,
                        com.alveza.mhcpanel.patient_old_flow.R.anim.exit_to_left
                    )
                    // add keeps whatever already sits in frameLayout beneath ConfirmDrFragment,
                    // and the back stack entry lets back remove it again.
                    transaction.add(
                        com.alveza.mhcpanel.patient_old_flow.R.id.frameLayout,
                        ConfirmDrFragment().also {
                            it.arguments = Bundle()
                        }, FollowupActivity.fragmentTag
                    )
                    transaction.commit()
                } else {
                    fragment.showToast(
                        fragment.getString(com.alveza.mhcpanel.patient_old_flow.R.string.unknown_error)
                    )
                }
            }
            10 -> {
                (receiver as RegistrationViewModel).let {
                    AppUtils.setFlagIfChanged(
                        it.combinedValidity,
                        it.isFormValid()
                    )
                }
            }
            else -> {
                (value as List<Nothing>?).let {
                    (receiver as OfferNotificationsFragment).adapter?.submitList(it)
                }
            }
        }
    }

}
