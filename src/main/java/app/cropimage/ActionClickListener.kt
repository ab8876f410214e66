/*
 * Dispatches one click to one of eleven actions picked by the constructor id, casting tag and data
 * to the types that branch expects. The actions rotate a crop preview, switch a store's online
 * status (going offline first asks through a bottom sheet), select a delivery option, share an
 * order, send a typed message, save store timings, submit an OTP, confirm stopping a follow-up,
 * remove a list item, start an activity with a payable amount, and advance a multiple-choice
 * question. The listener keeps no state beyond its three constructor values; all changes go to the
 * fragments, adapters and view models it is handed. If tag or data does not match the type its id
 * expects, the click throws ClassCastException.
 */
package app.cropimage

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.alveza.image_marker.ClickDispatchListener
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import com.alveza.mhcpanel.data.models.request.RequestUpdateStoreOnlineStatus
import com.alveza.mhcpanel.domain.viewstate.deliveryoptions.DeliveryOptionsViewState
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState
import com.alveza.mhcpanel.feature_oms.R
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment
import com.alveza.mhcpanel.feature_user_session.ui.otp.GalreRelFragment
import com.alveza.mhcpanel.patient_old_flow.R as PatientR
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing
import com.alveza.mhcpanel.patient_old_flow.ui.fragment.RMCChooseCaseFragment
import app.followup.ui.ChiefComplaintsViewHolder
import base.ListItemHandler
import app.bodytag.ConfirmDialog
import deliveryoptions.ui.DeliveryOptionsAdapter
import app.ui3.hideKeyboard
import analytics.AnalyticsLogger
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import androidx.fragment.app.Fragment
import app.ui3.shareOrderViaWhatsApp
import app.questionnaire.ui.MultiChoiceQuestionHolder
import app.databinding6.ImageCropBinding
import app.binding2.OtpBindingBase
import app.oms.binding.ActiveOrdersFragmentBinding
import app.oms.binding.MedicineOptionsBinding
import app.oms.binding.FenroLixBinding
import app.oms.ConfirmClickListener
import app.oms.ConfirmDismissListener
import app.oms.ShopCloseTimingListener
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [id] selects the action,
 * [tag] and [data] are the objects that action works on.
 */
class ActionClickListener(val tag: Any?, val data: Any?, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> with(tag as ImageCropBinding) {
                val fragment = data as CropImageFragment

                val b = fragment.viewModel.bitmapState.value

                if (b != null) {
                    // The angle comes from the running count and is applied to the stored original
                    // bitmap, not to the image on screen, so each tap adds a quarter turn: counts
                    // 1, 2 and 5 give 90, 180 and 450 degrees, and 450 looks the same as 90. With
                    // no bitmap yet, the count is left unchanged.
                    fragment.viewModel.retryCount++
                    val angle = fragment.viewModel.retryCount * 90F
                    // Each tap builds a new rotated bitmap with filtering on, while bitmapState
                    // keeps the unrotated source.
                    cropperView.setImageBitmap(Bitmap.createBitmap(b, 0, 0, b.width, b.height, Matrix().apply { postRotate(angle) }, true))
                }
            }
            1 -> with(tag as ActiveOrdersFragmentBinding) {
                val fragment = data as OmsOrdersFragment
                // A switch toggles its checked state before its click listener runs, so this is
                // the state the user just chose.
                val updateStatusTo = toggleSwitch.isChecked

                // Going online is sent at once, using the user's email as appGUID. Going offline
                // first needs the bottom sheet below.
                if (updateStatusTo) {
                    fragment.viewModel.updateStoreOnlineStatus(RequestUpdateStoreOnlineStatus(
                        appGUID = fragment.analyticsTracker.userEmail,
                        online = updateStatusTo))
                } else {
                    // A mutable box shared by the confirm and dismiss listeners, so the dismiss
                    // listener can see whether confirm was pressed. It starts as false.
                    val confirmCTAClicked: Ref.BooleanRef = Ref.BooleanRef()
                    val context = fragment.requireContext()
                    val dic = BottomSheetDialog(context)
                    // requireNotNull throws if the inflated layout has no data binding. The cast
                    // below also requires the layout's binding to be MedicineOptionsBinding.
                    val binding: ViewDataBinding = requireNotNull(
                        DataBindingUtil.bind<ViewDataBinding>(
                            View.inflate(context, R.layout.bottom_sheet_shop_close_timing, null)
                        )
                    )

                    (binding as MedicineOptionsBinding).apply {
                        closeIcon.setOnClickListener(ClickDispatchListener(dic, 4))

                        // -1 stands for no option chosen yet. The same box goes to the radio
                        // group's listener and the confirm listener.
                        val selectedOption = Ref.IntRef().apply { element = -1 }

                        optionsGroup.setOnCheckedChangeListener(ShopCloseTimingListener(this, selectedOption))

                        proceedButton.setOnClickListener(ConfirmClickListener(
                            selectedOption,
                            fragment,
                            updateStatusTo,
                            confirmCTAClicked,
                            dic))
                    }

                    dic.setContentView(binding.root)
                    // Touching outside the sheet does not close it, so the user has to close it
                    // through its own controls.
                    dic.setCanceledOnTouchOutside(false)
                    dic.show()
                    // The dismiss listener gets the same confirm flag and the requested status
                    // (false here).
                    dic.setOnDismissListener(ConfirmDismissListener(
                        confirmCTAClicked,
                        fragment,
                        updateStatusTo))
                }
            }
            2 -> with(tag as DeliveryOptionsAdapter) {
                // Options are matched with ==, so every entry equal in value to the clicked item
                // becomes selected and all others are cleared. For example, clicking B in [A, B,
                // C] gives selected flags [false, true, false].
                val item = data as DeliveryOptionsViewState

                // Marks only the clicked option as selected.
                viewModel.deliveryOptions.update { options ->
                    options.toMutableList().map { it.copy(isSelected = it == item) }.toImmutableList()
                }
            }
            3 -> with(tag as Fragment) {
                val orderDetails = data as OrderDetailsViewState

                // The order id, user name, phone number, location and delivery address are passed
                // in that order.
                shareOrderViaWhatsApp(orderDetails.orderId, orderDetails.username, orderDetails.phoneNumber, orderDetails.location, orderDetails.deliveryAddress)
            }
            4 -> with(tag as FenroLixBinding) {
                val fragment = data as FenroLixFragment

                val msgString = msgInputMsg.text.toString()

                // Empty or whitespace-only input is ignored. Other text is sent as typed, without
                // trimming, and then the field is cleared.
                if (msgString.isBlank().not()) {
                    fragment.viewModel.sendMessage(msgString)
                    msgInputMsg.setText(R.string.empty_string)
                }
            }
            5 -> with(tag as SetupStoreTimingsFragment) {
                val dic = data as BottomSheetDialog

                // Set before saving so that the save sees the timings marked edited.
                viewModel.isEdited = true

                viewModel.saveTimings()

                dic.dismiss()
            }

            6 -> with(tag as OtpBindingBase) {
                val fragment = data as GalreRelFragment

                // A blank pin does nothing: it is not validated and the keyboard stays open.
                if (pinView.text.toString().isBlank()
                        .not()
                ) {
                    fragment.viewModel.validateOtp(pinView.text.toString())
                    fragment.hideKeyboard()
                }
            }

            7 -> with(tag as FollowupActivity) {
                val extra = data as Bundle

                // Asks for confirmation only while no follow-up is booked. Otherwise the tap does
                // nothing. Confirming logs the stop with the same extras and closes the flow
                // (substitutes.ActionClickListener action 2, which waits outside the build).
                if (!isFollowupBooked()) {
                    ConfirmDialog(this).apply {
                        titleText = this@with.resources.getString(PatientR.string.cancel_follow_up_title)
                        descriptionText = this@with.resources.getString(PatientR.string.cancel_follow_up_desc)
                        positiveLabel = this@with.resources.getString(PatientR.string.yes_cancel)
                        negativeLabel = this@with.resources.getString(PatientR.string.no)
                        // Inside apply, this is the dialog, so this@with names the activity for
                        // logging and finish. No negative listener is set here.
                        positiveListener = View.OnClickListener { AnalyticsLogger.logEvent(this@with, "followup_stop", extra); this@with.finish() }
                    }.show()
                }
            }
            8 -> with(tag as ListItemHandler) {

                // The position is read when the click happens, not when the item was bound, so it
                // reflects items inserted or removed since then.
                val positionToDelete = (data as ChiefComplaintsViewHolder).adapterPosition
                removeItem(positionToDelete)
            }
            9 -> with(tag as RMCChooseCaseFragment) {
                val servicePricing = data as ServicePricing
                startRmcActivity(servicePricing.payableAmount)
            }
            else -> with(tag as QuestionItem) {
                val holder = data as MultiChoiceQuestionHolder

                // A null question or a null options list counts as no selection.
                val hasSelectedOption = question?.options?.any {
                    it.isSelected
                } ?: false

                if (hasSelectedOption) {
                    // Next moves on as the other question holders' Next does.
                    holder.navigationListener.onQuestionChanged(
                        holder.adapterPosition,
                        this)
                } else {
                    (v.context as? Activity)?.run {
                        // The snackbar is attached to the activity's content root. If the view's
                        // context is not an Activity, the safe cast skips this and no message is
                        // shown.
                        val savedView = findViewById<View>(android.R.id.content)!!

                        Snackbar.make(
                            savedView,
                            getString(PatientR.string.please_select_atleast_one_option),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
}
