/*
 * Routes each value an Observer receives to one of seventeen handlers, chosen by the integer kind
 * fixed at construction. Each handler casts target to the type that kind expects, so a target and
 * kind that do not match throw ClassCastException at the first emission, not at construction.
 * Kinds 0 to 5, 14, 15 and the else branch use the emitted value to update a channel, fragment
 * views or a view model. Kinds 6 to 13 ignore the value and only make the target view model
 * recompute one of its own derived values.
 */
package androidx.lifecycle

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.dispatch3.TaskRunnable
import dialogs.createAlertDialog
import livedatautils.setValueIfChanged
import app.orderhistory.viewmodel.ClosedOrdersViewModel
import app.paymentmode.PaymentModeViewModel
import app.patientregister.PatientRegisterViewModel
import app.profile.discounts.DeliveryOptionsEditViewModel
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel
import accountsetting.AccountSettingViewModel
import galrerel.GalreRelViewModel
import bravilin.BraviLinOrderViewModel
import medicine.images.MedicineImagesViewState
import com.alveza.mhcpanel.common_ui.earningvisbility.GalroTraFragment
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState
import com.alveza.mhcpanel.feature_welvivik.R
import com.alveza.mhcpanel.feature_welvivik.ui.aayucardplandetails.WelviVikPlanDetailsDialogFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.feature_oms.ui.order.OrderContainerFragment
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.followupcasesubmit.FollowUpCaseSubmitFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.DhListItem
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment

/** Shared observer; [kind] selects what is done with each value for [target]. */
class SwitchObserver(@JvmField val target: Any?, @JvmField val kind: Int) : Observer<Any?> {
    /**
     * The generic casts below are unchecked, so a wrongly typed element fails only when it is
     * later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any kind outside 0 to 15, including a negative one, falls to the else branch.
        when (kind) {
            0 -> {                                       // forwards the value to the channel
                (target as fb0.d_2<Any?>).p(value)
            }
            1 -> {                                       // GalroTraFragment → update adapter
                val f = target as GalroTraFragment
                val items = value as List<Nothing>
                // A new adapter is built and attached on every emission, replacing the previous
                // one rather than updating it.
                com.alveza.mhcpanel.common_ui.earningvisbility.GalroTraAdapter(items).also {
                    f.binding.visibilitiesRecycler.adapter = it
                }
            }
            2 -> {                                       // WelviVik plan details → colors and validity text
                val _f = target as WelviVikPlanDetailsDialogFragment
                val card = value as WelviVikItem
                _f.binding?.apply {
                    setCardItem(card)
                    // Color strings are expected without the leading hash; a value that parseColor
                    // cannot read throws IllegalArgumentException.
                    firstDividerView.setBackgroundColor(Color.parseColor("#" + card.colorPrimary))
                    secondDividerView.setBackgroundColor(Color.parseColor("#" + card.colorSeconday))
                    // Only a validity of 182 yields the six-month text; 365 and every other value,
                    // such as 90, yield the one-year text.
                    validityText.text = when (card.validity) {
                        182 -> _f.getString(R.string.aayu_card_plan_six_months_duration)
                        365 -> _f.getString(R.string.aayu_card_plan_one_year_duration)
                        else -> _f.getString(R.string.aayu_card_plan_one_year_duration)
                    }
                }
            }
            3 -> {                                       // MedicineDetails state → substitutes, images, scroll
                val _f = target as MedicineDetailsFragment
                // A null state is ignored entirely, so the adapters, indicator and scroll flag
                // keep their previous values.
                val vms = value as MedicineDetailsViewState?
                if (vms != null) {
                    _f.substituteAdapter?.submitList(vms.substitutes)
                    val imagesList = vms.imagesList
                    val images = imagesList?.map { MedicineImagesViewState(it.hashCode(), it) }
                    // The dots indicator shows only for two or more images: one image gives GONE,
                    // three give VISIBLE, and a null list gives GONE.
                    val shouldUpdateIndicator =
                        imagesList?.isNotEmpty() == true && imagesList.size > 1
                    // If the image adapter holds 2 items and 3 images arrive, this is true; when
                    // imageAdapter is null, the null count differs from any size, so it is also
                    // true for a non-empty list.
                    val needsUpdate =
                        _f.imageAdapter?.itemCount != imagesList?.size && !imagesList.isNullOrEmpty()
                    _f.viewBinding?.apply {
                        fragmentMedicineDetailsImageDotsIndicator.visibility = if (shouldUpdateIndicator) View.VISIBLE else View.GONE
                        _f.imageAdapter?.submitList(images)
                        // The follow-up runs 50 ms later on the pager's queue, after submitList
                        // has been handed the new images.
                        if (needsUpdate) pager.postDelayed(TaskRunnable(_f, this, 6), 50)
                    }
                    // A set scrollRequested flag skips the reset to the top for exactly one
                    // non-null state, because the flag is cleared just below.
                    if (!_f.viewModel.scrollRequested) {
                        // smooth scroll back to the top over 250 ms
                        _f.viewBinding?.scrollContainer?.let {
                            app.customerprofile.nav.J(0 - it.scrollX, 0 - it.scrollY, 250, false)
                        }
                    }
                    _f.viewModel.scrollRequested = false
                }
            }
            4 -> {                                       // FenroLix “loading”
                val _f = target as FenroLixFragment
                if (value as Boolean) {
                    // A new dialog is built only when none exists or the old one is hidden, so
                    // repeated true values do not stack dialogs.
                    if (_f.loadingDialog == null || _f.loadingDialog!!.isShowing == false) {
                        // With no attached context, loadingDialog becomes null and the show call
                        // below does nothing.
                        _f.loadingDialog = _f.context?.let {
                            it.createAlertDialog(
                                com.alveza.mhcpanel.feature_oms.R.string.oms_chat_download_image_title,
                                layoutRes = com.alveza.mhcpanel.feature_oms.R.layout.dialog_inderminate_loading,
                                cancelable = false
                            )
                        }
                        _f.loadingDialog?.show()
                    }
                } else {
                    // False dismisses whatever dialog is held; with no dialog this does nothing.
                    _f.loadingDialog?.dismiss()
                }
            }
            5 -> {                                       // OrderContainerFragment → pass the order on
                val _f = target as OrderContainerFragment
                // A null value fails this cast because OmsOrders is non-nullable here.
                _f.orderViewModelDelegate.updateOmsOrder(value as OmsOrders)
            }
            6 -> {                                       // ClosedOrdersViewModel → rebuild items
                target as ClosedOrdersViewModel
                // The emitted value is unused; the emission only triggers a rebuild from the view
                // model's current state.
                target.combinedItems.l(target.buildItems())
            }
            7 -> {                                       // PaymentModeViewModel form validation
                target as PaymentModeViewModel
                // The result is written through setValueIfChanged instead of being set directly.
                target.validationMediator.setValueIfChanged(target.isFormValid())
            }
            8 -> {                                       // BraviLinOrderViewModel status filter
                target as BraviLinOrderViewModel
                // Orders are re-filtered from the view model's own data whenever the observed
                // source emits.
                target.mediatorOrders.l(target.filterOrders(""))
            }
            9 -> {                                       // AccountSettingViewModel
                target as AccountSettingViewModel
                target.canProceed.l(target.isLocked())
            }
            10 -> {                                      // SetupStoreDeliveryOptionsViewModel changes
                target as SetupStoreDeliveryOptionsViewModel
                // The value is ignored; hasChanges is recomputed from the view model's state.
                target.mediator.setValueIfChanged(target.hasChanges())
            }
            11 -> {                                      // DeliveryOptions validation
                target as DeliveryOptionsEditViewModel
                target.saveEnabled.setValueIfChanged(target.isFormValid())
            }
            12 -> {                                      // GalreRelViewModel submit state
                target as GalreRelViewModel
                // The emission only triggers a recheck of whether the OTP can be submitted.
                target.otpInputState.l(target.canSubmitOtp())
            }
            13 -> {                                      // PatientRegisterViewModel form validation
                target as PatientRegisterViewModel
                target.formValid.l(target.isFormValid())
            }
            14 -> {                                      // FollowUpCaseSubmitFragment error
                target as FollowUpCaseSubmitFragment
                // Loading is dismissed before the toast and before the result is sent, so the
                // message appears once the spinner is gone.
                target.dismissLoading()
                target.showToast(value as String)
                // RESULT_OK is sent with null data on this path as well.
                target.showSubmitResult(Activity.RESULT_OK, null)
            }
            15 -> {                                      // PrescriptionListFragment → collect doctors, refresh list
                target as PrescriptionListFragment
                val items = value as List<DhListItem>?
                val list = if (items.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    items as ArrayList<DhListItem>
                }
                if (list.isNotEmpty()) {
                    // Doctors are appended to the host activity's list on every emission, so
                    // identical emissions add them again; the host must be a FollowupActivity.
                    for (item in list) {
                        if (item.doctorList.isNotEmpty())
                            (target.activity as FollowupActivity).doctorsList.addAll(item.doctorList)
                    }
                }
                // The list shown comes from filteredRecords, not from the emitted items. The empty
                // view is shown when filteredRecords is empty.
                target.updateList(target.filteredRecords)
                target.setRecyclerVisible(target.filteredRecords.isNotEmpty())
                target.setEmptyViewVisible(target.filteredRecords.isEmpty())
                // Loading is dismissed only after the list and both visibility states are updated.
                target.dismissLoading()
            }
            else -> {                                   // RMCQuestionFragment → remove on success
                target as RMCQuestionFragment
                val r = value as Resource<*>?
                if (r?.status is ResourceState.Success) (r.data as Long?)?.let {
                    target.removeChildQuestions(it)
                    // Child questions are removed before the question itself is taken out of the
                    // adapter.
                    target.questionAdapter.removeItem(it)
                }
            }
        }
    }
}
