/*
 * Dispatches one click to one of six actions picked by id: start an asynchronous crop, run a
 * callback and close a dialog, move the single selection in a substitutes list, forward an image
 * tap, save home delivery settings, or delete a complaint photo. The crop action hands its result
 * to CropImageCallback, which publishes it in the background. Like ActionClickListener, the
 * instance holds only its constructor values and casts them separately in each branch.
 */
package app.cropimage

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeImageViewState
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.addphoto.AddComplaintPhotoFragment
import app.ui3.UiHelpers
import app.ui3.hideKeyboard
import app.auth.model.cancelIfActive
import kotlinx.coroutines.launch
import medicine.substitutes.SubstitutesAdapter
import messages.ui.MessageAdapter
import app.databinding4.SetupStoreDeliveryOptionsBinding
import app.databinding6.ImageCropBinding
import java.io.File
import java.util.ArrayList

/**
 * Click listener shared by several screens; [id] selects the action,
 * [tag] and [data] are the objects that action works on.
 */
class MultiClickListener(val tag: Any?, val data: Any?, val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> with(tag as CropImageFragment) {
                val b = data as ImageCropBinding

                // Processing is flagged before the crop starts. The cropped bitmap then arrives
                // later through CropImageCallback.onCropped.
                viewModel.setProcessing(true)
                b.cropperView.getCroppedBitmapAsync(CropImageCallback(this))
            }
            1 -> {
                // The Function0<*> cast accepts any no-argument function and ignores its result.
                // The callback runs before the dialog is dismissed.
                val suggestCTACallback = tag as Function0<*>
                val dialog = data as BottomSheetDialog

                suggestCTACallback()
                dialog.dismiss()
            }
            2 -> with(tag as SubstitutesAdapter) {
                // The previous selection is the first item flagged selected in the adapter's
                // current list. Items that are not SubstitutesViewState are skipped.
                val previousSelected = currentList.find {
                    (it as? SubstitutesViewState)?.selected
                        ?: false
                }

                // Clicking the item that is already selected does nothing. A null data value
                // clears the selection without selecting another item.
                if (previousSelected != data) {
                    val newSelected = data as SubstitutesViewState?
                    val oldSelected = previousSelected as SubstitutesViewState?

                    viewModel.loading.postValue(false)
                    // Loading is cleared and any running job is cancelled before the selection
                    // changes.
                    viewModel.job.cancelIfActive()
                    val substitutes = viewModel.substitutes.value
                    if (substitutes != null) {
                        // copy(false) sets the first constructor property of selectionState to
                        // false.
                        viewModel.selectionState = viewModel.selectionState.copy(false)
                        // The new list is built from the view model's substitutes, and items are
                        // found by value with indexOf. Both the old and the new item must be in
                        // that list, because indexOf returns -1 otherwise and the set throws. For
                        // example, [A selected, B, C] with C clicked becomes [A, B, C selected].
                        val updated = ArrayList<SubstitutesViewState>()
                        updated.addAll(substitutes)
                        if (oldSelected != null) {
                            updated[updated.indexOf(oldSelected)] = oldSelected.copy(selected = false)
                        }
                        if (newSelected != null) {
                            updated[updated.indexOf(newSelected)] = newSelected.copy(selected = true)
                        }
                        // A new list is assigned rather than the old one being changed in place.
                        viewModel.substitutes.value = updated.toList()
                    }
                }
            }
            // If imageCallback is null, the tap is ignored.
            3 ->
                with(tag as MessageAdapter) { imageCallback?.onImageClicked(data as MsgTypeImageViewState) }
            4 -> with(tag as SetupStoreDeliveryOptionsFragment) {
                val b = data as SetupStoreDeliveryOptionsBinding

                // The keyboard is hidden and focus is cleared from the name input before the
                // settings are read.
                hideKeyboard()
                UiHelpers.clearFocusIfNeeded(b.nameInput)

                val optionsViewModel = viewModel
                // A null value counts as disabled. The email is sent in both branches, and only the
                // enabled branch sends the parsed minimum order value.
                if (optionsViewModel.mutableHomeDelivery.value == true) {
                    val storeEmail = optionsViewModel.agentPreferences.userEmail
                    val minOrderValue = optionsViewModel.parseMinOrderAmount(optionsViewModel.mutableMinOrderAmount.value)
                    val profile = OmsProfile(
                        isProvidingHomeDelivery = true,
                        minOrderAmountHomeDelivery = minOrderValue,
                        appGUID = storeEmail
                    )
                    // The profile update runs in viewModelScope on the io dispatcher, so this
                    // click does not wait for it. Analytics is recorded right after the launch,
                    // whatever the update's outcome.
                    optionsViewModel.viewModelScope.launch(optionsViewModel.dispatchers.io) {
                        optionsViewModel.updateProfile(profile)
                    }
                    optionsViewModel.sehatSathiAnalytics.trackHomeDeliverySelected(
                        optionsViewModel.parseMinOrderAmount(optionsViewModel.mutableMinOrderAmount.value), true
                    )
                } else {
                    val storeEmail = optionsViewModel.agentPreferences.userEmail
                    val profile = OmsProfile(
                        isProvidingHomeDelivery = false,
                        minOrderAmountHomeDelivery = 0,
                        appGUID = storeEmail
                    )
                    optionsViewModel.viewModelScope.launch(optionsViewModel.dispatchers.io) {
                        optionsViewModel.updateProfile(profile)
                    }
                    optionsViewModel.sehatSathiAnalytics.trackHomeDeliverySelected(0, false)
                }
            }
            else -> {
                with(tag as AddComplaintPhotoFragment) {
                    val path = data as String
                    val file = File(path)
                    // The file is deleted only if it exists. The path is removed from imageList
                    // either way, and the list view is rebuilt after that.
                    if (file.exists()) file.delete()
                    imageList.remove(path)
                    setupIllnessList()
                }
            }
        }

    }
}
