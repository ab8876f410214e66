/*
 * One click listener shared by many screens. The kind number picks a branch, and each branch casts
 * target to the type it expects and performs that screen's action, mostly going back, dismissing
 * or navigating. The caller that builds the listener must pair each kind with the matching target
 * type, or the cast throws a ClassCastException on click. Any kind outside 0 to 18 falls to the
 * last branch, which treats target as a RegistrationFragment.
 */
package app.ui.click

import accountsetting.AccountSettingEditProfileClick
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.navigation.navigateSafe
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.common_ui.getverified.GetVerifiedBottomSheet
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.OrderPricingDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment
import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment
import com.alveza.mhcpanel.feature_oms.ui.reportsuccess.ReportCustomerSuccessFragment
import com.alveza.mhcpanel.feature_payment.success.WalletSuccessFragment
import com.alveza.mhcpanel.feature_profile.ui.AccountSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.applicationsetting.ApplicationSettingsFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.pictures.QuaraDorFragment
import com.alveza.mhcpanel.feature_profile.ui.update.DownloadUpdateFragment
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment
import com.alveza.mhcpanel.navigation.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.UploadRecordActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorFollowUpHospitalSearchDialog
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.DoctorTaggingDialogFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.followup.FUQuestionaryOnePartFragment
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment
import app.config2.ColorUtils
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.link.WebUrls
import app.navigation.NavGraphDirections
import app.orderdetails.OrderDetailsNavigation
import app.ui3.hideKeyboard
import app.bodytag.RecordTypeDialog
import app.patient.callbacks.RecordTypeSelectedListener
import medicine.substitutes.SubstitutesAdapter

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view v is not used; only target and kind decide the action.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as GetVerifiedBottomSheet).findNavController().navigateUp()
            // Builds the wallet-recharge web link for the given payment purpose and opens it as a
            // URI through the view model's navigator.
            1 -> {
                val viewModel = (target as SellWelviVikFragment).viewModel
                val link = WebUrls.rechargeWalletUrl(paymentPurpose = "WALLET_PAYMENT_PURPOSE_AAYU_CARD")
                val navigator = viewModel.sehatSathiNavigator
                navigator.navigateUri(Uri.parse(link))
            }
            2 -> {
                val viewModel = (target as OmsOrdersFragment).viewModel
                // Opens a fixed order-search link through the same navigator as kind 1.
                val deeplink = Uri.parse("https://links.example/search_order")
                viewModel.sehatSathiNavigator.navigateUri(deeplink)
            }
            3 -> (target as BottomSheetDialog).dismiss()
            // Leaves the pricing screen by popping the back stack, then hides the soft keyboard.
            4 -> {
                val fragment = target as OrderPricingDetailsFragment
                fragment.findNavController().popBackStack()
                fragment.hideKeyboard()
            }
            // Takes the first list item that is a selected SubstitutesViewState; if no item is
            // selected, null is passed to selectSubstitute.
            5 -> {
                val adapter = target as SubstitutesAdapter
                val selected = adapter.currentList.firstOrNull {
                    it is SubstitutesViewState && it.selected
                }
                adapter.viewModel.selectSubstitute(selected as SubstitutesViewState?)
            }
            // If the order can be repriced, the offer is rebuilt from the order details and the
            // to_markJaldeVoFragment destination is submitted; otherwise the decline click is
            // tracked and the decline screen is submitted for this order id.
            6 -> {
                val fragment = target as OrderDetailsFragment
                val orderDetails = fragment.viewModel.viewState.value.orderDetails
                if (orderDetails.canRevisePricing()) {
                    val viewModel = fragment.viewModel
                    // Each nullable amount falls back to zero, for example a null discount becomes
                    // 0 and a null payableAmount 0.0, and isRevisedOffer is set to true.
                    viewModel.requestOffer = (
                        viewModel.requestOffer.copy(
                            discount = orderDetails.discount ?: 0,
                            totalAmount = orderDetails.totalAmount ?: 0.0,
                            payableAmount = orderDetails.payableAmount ?: 0.0,
                            deliveryFeeAmount = orderDetails.deliveryChargeAmount ?: 0.0,
                            medications = orderDetails.medicines,
                            isRevisedOffer = true,
                            imageRxChemistQuotedAmount = orderDetails.imageRxChemistQuotedAmount ?: 0.0,
                            products = orderDetails.products
                        )
                    )
                    viewModel.submitActions(
                        OrderDetailsNavigation.Navigation(ActionOnlyNavDirections(R.id.to_markJaldeVoFragment))
                    )
                } else {
                    val viewModel = fragment.viewModel
                    // The analytics event is recorded before the decline navigation is submitted.
                    viewModel.sehatSathiAnalytics.trackDeclineOrderButtonClicked()
                    viewModel.submitActions(
                        OrderDetailsNavigation.Navigation(NavGraphDirections.ToDeclineOrderFragment(orderDetails.orderId))
                    )
                }
            }
            // Kinds 7, 11 and 14 each pop their fragment's back stack, like kind 4 but without
            // hiding the keyboard.
            7 -> (target as PaymentModesFragment).findNavController().popBackStack()
            // Climbs two parent fragments and navigates up with the controller found from there;
            // requireParentFragment throws if either parent is absent.
            8 -> (target as ReportCustomerSuccessFragment)
                .requireParentFragment()
                .requireParentFragment()
                .findNavController()
                .navigateUp()
            9 -> (target as WalletSuccessFragment).onDoneClick()
            10 -> {
                // The edit-profile click is handed to requireLoggedIn instead of being run here.
                val fragment = target as AccountSettingFragment
                fragment.requireLoggedIn(AccountSettingEditProfileClick(fragment))
            }
            11 -> (target as ApplicationSettingsFragment).findNavController().popBackStack()
            // Sets fileSelectionType to 1, then tells showAddImageSheet whether any pictures
            // exist: a null list or a size of 0 gives false, a size of 2 gives true.
            12 -> {
                val fragment = target as QuaraDorFragment
                fragment.viewModel.fileSelectionType = 1
                val count = fragment.viewModel.pictures.value?.size
                fragment.showAddImageSheet(!(count == null || count == 0))
            }
            13 -> {
                // Moves from the update screen to the about-app screen through navigateSafe.
                val fragment = target as DownloadUpdateFragment
                val directions = ActionOnlyNavDirections(R.id.update_to_aboutAppFragment)
                fragment.findNavController().navigateSafe(directions)
            }
            14 -> (target as PayoutsFragment).findNavController().popBackStack()
            15 -> {
                // Shows a record-type dialog whose selection listener is built on this same
                // activity.
                val activity = target as UploadRecordActivity
                activity.showSafeDialog(RecordTypeDialog(activity, RecordTypeSelectedListener(activity)))
            }
            16 -> {
                // Dismisses the dialog first, then moves the follow-up flow to step 1.
                val fragment = target as DoctorTaggingDialogFragment
                fragment.dismiss()
                fragment.followupCallbacks.navigateToStep(1)
            }
            17 -> {
                // The doctor search dialog opens only when the selected record has no
                // e-prescription; it is limited to doctors and the fragment is passed in as the
                // third argument.
                val fragment = target as ConfirmDrFragment
                val records = (fragment.activity as FollowupActivity).selectedRecord
                if (!records?.hasERx!!) {
                    val activity = (fragment.activity as AppCompatActivity?)!!
                    val dialog = DoctorFollowUpHospitalSearchDialog(
                        activity,
                        DoctorFollowUpHospitalSearchDialog.Category.DOCTORS,
                        fragment
                    )
                    // The dialog is kept on the fragment, and its add option is turned off before
                    // it is shown.
                    fragment.hospitalSearchDialog = dialog
                    dialog.showAddOption = false
                    dialog.show()
                }
            }
            18 -> {
                val fragment = target as FUQuestionaryOnePartFragment
                // Option "3" is recorded first. The other two views turn white and the no-progress
                // view light gray, then submitSelection runs after the colours are set.
                fragment.selectedCondition = "3"
                val white = com.alveza.mhcpanel.patient_old_flow.R.color.white
                fragment.aggressedView.setBackgroundColor(ColorUtils.getColor(fragment.activity, white))
                fragment.noProgressView.setBackgroundColor(
                    ColorUtils.getColor(
                        fragment.activity,
                        com.alveza.mhcpanel.patient_old_flow.R.color.colorXLightGray
                    )
                )
                fragment.healedSlowlyView.setBackgroundColor(ColorUtils.getColor(fragment.activity, white))
                fragment.submitSelection()
            }
            else -> (target as RegistrationFragment).findNavController().navigateUp()
        }
    }
}
