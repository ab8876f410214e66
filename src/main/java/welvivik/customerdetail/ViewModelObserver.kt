/*
 * Routes every LiveData change to one of several screen handlers, chosen by the kind number fixed
 * at construction, which decides both how target is cast and what is done with the value. Kinds 0
 * to 7 recompute state from the target's own fields and do not use the value's content. The
 * remaining kinds act on fragments: toolbar text, result handling, OTP data or navigation. A
 * target that does not match its kind fails with ClassCastException on the first change, so each
 * caller must pair target and kind as the when below expects.
 */
package welvivik.customerdetail

import android.view.View
import android.widget.Button
import app.databinding2.FormBindingBase
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.livedata.postEvent as emit
import androidx.lifecycle.MediatorLiveData
import app.livedata.setValueIfChanged
import app.navigation.navigateSafe
import app.paymentmode.PaymentModeViewModel
import app.patientregister.PatientRegisterViewModel
import app.profile.ScheduleSettingsViewModel
import app.profile.discounts.DeliveryOptionsEditViewModel
import app.updateagent.UpdateAgentDetailsViewModel
import agentprofile.AgentViewProfileViewModel
import com.google.android.material.snackbar.Snackbar
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment
import com.alveza.mhcpanel.feature_wallet.R
import com.alveza.mhcpanel.feature_wallet.ui.pandetails.PanCardDetailsFragment
import com.alveza.mhcpanel.patient_old_flow.data.model.BaseResponse
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.confirmdrfragment.ConfirmDrFragment
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import com.alveza.mhcpanel.ui.splash.SplashFragment
import ixnerio.IxneRioViewModel

// Shared observer: [kind] selects which screen's handler runs against [target].
class ViewModelObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    /**
     * Runs on every change; the cast of value can also throw when its type does not fit the kind,
     * even in kinds that only read the target's state.
     */
    override fun onChanged(value: Any?) {

        when(kind) {
            0 -> {
                (target as EnterAayuCustomerDetailFragment)
                val viewModel = target.viewModel

                // With no customer selected the name falls back to an empty string, so the success
                // screen still gets a non-null userName.
                val name = viewModel.selectedCustomer.value?.name ?: ""
                val mobile = viewModel.lastPhone
                // The directions are handed to purchaseResult through postEvent instead of
                // navigating from this observer.
                viewModel.purchaseResult.emit(
                    ToSellWelviVikSuccessFragment(
                        name, mobile
                    )
                )
            }

            // Re-runs isFormValid and stores its result through setValueIfChanged; the new value
            // is only type-checked.
            1 -> {
                (target as UpdateAgentDetailsViewModel)
                val v = value as String?
                target.formValidity.setValueIfChanged(target.isFormValid())
            }

            2 -> {
                (target as PaymentModeViewModel)
                val v = value as String?
                target.validationMediator.setValueIfChanged(target.isFormValid())
            }

            3 -> {
                (target as IxneRioViewModel)
                val v = value as String?
                target.saveEnabledMediator.value = target.isFormValid()
            }

            4 -> {
                (target as DeliveryOptionsEditViewModel)
                val v = value as Boolean?
                target.saveEnabled.setValueIfChanged(target.isFormValid())
            }

            5 -> {
                (target as ScheduleSettingsViewModel)
                val v = value as Boolean?
                target.progress.setValueIfChanged(target.isFormValid())
            }

            6 -> {
                (target as AgentViewProfileViewModel)
                val v = value as String?
                (target.picPairs as MediatorLiveData).value = Pair(target.storeCoverPic.value.orEmpty(), target.storePic.value.orEmpty())
            }

            7 -> {
                (target as PatientRegisterViewModel)
                val v = value as String?
                target.formValid.value = target.isFormValid()
            }

            8 -> {
                (target as PanCardDetailsFragment)
                // A null or blank PAN sets the toolbar motion layout to progress 0 with the upload
                // label; any other text sets it to progress 1 with the alternate label.
                val pan = value as String?


                if (pan.isNullOrBlank()) {
                    // Safe casts mean a binding that is not a FormBindingBase leaves both toolbar
                    // and subtitle untouched.
                    val toolbarViewBinding = (this.target.binding as? FormBindingBase)?.motionLayout
                    toolbarViewBinding?.setProgress(0.0f)
                    (this.target.binding as? FormBindingBase)?.subtitleText.let {
                        if (it != null) {
                            it.text = target.getString(R.string.upload_pan_card_upload_button)
                        }
                    }
                }
                else {
                    val toolbarViewBinding = (this.target.binding as? FormBindingBase)?.motionLayout
                    toolbarViewBinding?.setProgress(1.0f)
                    (this.target.binding as? FormBindingBase)?.subtitleText.let {
                        if (it != null) {
                            it.text = target.getString(R.string.upload_pan_card_upload_button_alternate)
                        }
                    }
                }
            }

            9 -> {
                val resource = value as BaseResponse
                (target as ConfirmDrFragment).run {
                    // Loading is dismissed before the code is examined, so it closes on success
                    // and failure alike.
                    dismissLoading()
                    when (resource.code) {
                        // Code 0 counts as success: the activity is flagged to refresh, the
                        // selected doctor is appended to the record's doctor list and set as
                        // prescriber, then the view is redrawn.
                        0 -> {
                            (activity as FollowupActivity).shouldRefresh = true
                            ((activity as FollowupActivity).selectedRecord?.doctorList as ArrayList<String>).add(
                                selectedDoctorId!!
                            )
                            (activity as FollowupActivity).selectedRecord?.prescribedBy =
                                selectedDoctorId!!
                            populateView()
                        }

                        else -> {
                            // Any non-zero code shows a generic unknown-error toast.
                            val errorMsg = getString(com.alveza.mhcpanel.patient_old_flow.R.string.unknown_error)
                            showToast(errorMsg)
                        }
                    }
                }
            }

            10 -> {
                (target as RMCQuestionFragment)
                val resource = value as Resource<*>?
                when (resource?.status) {
                    is ResourceState.Success -> {
                        // Only a Success status with non-null data acts; null resources and other
                        // states are ignored, and a false value acts like true.
                        val data = resource.data as Boolean?
                        data?.run {
                            target.activity?.apply {
                                // The first success reveals the review button; once it is visible,
                                // each later success shows the end-of-question snackbar on the
                                // activity's content view instead.
                                if (target.requireView().findViewById<Button>(com.alveza.mhcpanel.patient_old_flow.R.id.buttonReview).visibility == View.VISIBLE) {
                                    Snackbar.make(
                                        this.findViewById(android.R.id.content),
                                        target.getString(com.alveza.mhcpanel.patient_old_flow.R.string.end_of_question),
                                        Snackbar.LENGTH_SHORT
                                    ).show()
                                } else {
                                    target.requireView().findViewById<Button>(com.alveza.mhcpanel.patient_old_flow.R.id.buttonReview).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            11 -> {
                (target as LordeNixVerificationFragment)
                // The value must be a non-null OtpResponse, or this cast throws.
                val response = value as OtpResponse

                target.otpViewModel.profileExist = response.profileExist
            }

            else -> {
                (target as SplashFragment)
                // Every unlisted kind, negative ones included, is treated as the splash screen.
                val navDirections = value as NavDirections
                // Directions that arrive while splashViewModel.started is false are dropped, not
                // held for later.
                if (target.splashViewModel.started) {
                    target.findNavController().navigateSafe(navDirections)
                }
            }
        }
    }
}
