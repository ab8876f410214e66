/*
 * Serves many screens with one LiveData observer class: the integer type fixed at construction
 * picks a branch in onChanged, which casts target and each emitted value to that branch's classes
 * and pushes the value into bindings, list adapters or view-model LiveData. Types 0 through 11
 * each name a specific fragment, bottom sheet or view model, and any other number falls to the
 * registration view-model branch. No state is kept between calls, so each emission is handled on
 * its own, and a target that does not match its type fails with ClassCastException on the first
 * value.
 */
package app.welvivik.sellcard

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.dispatch.DeferredAction
import app.oms.binding.ActiveOrdersFragmentBinding
import app.oms.binding.FenroLixBinding
import app.oms.binding.OmsFilterBinding
import app.oms.binding.OrderChatFragmentBinding
import app.oms.binding.OrderFormBinding
import app.paymentmode.PaymentModeViewModel
import app.profile.ScheduleSettingsViewModel
import app.patientregister.PatientRegisterViewModel
import agentregistration.RegistrationViewModel
import app.util3.DateUtils2
import app.util4.AppUtils
import welvivik.binding.SellCardBottomSheetBinding
import com.google.gson.Gson
import com.alveza.mhcpanel.domain.viewstate.messages.MessageTypeViewState
import com.alveza.mhcpanel.domain.viewstate.orderlisting.OmsOrderViewState
import profile.pictures.WebSiteCoverImageViewState
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.google.gson.JsonElement
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import com.alveza.mhcpanel.data.models.request.RequestMedicineSubstitute
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment
import com.alveza.mhcpanel.feature_oms.ui.jaldevo.medicinesubstitutebottomsheet.SubstituteMedicineBottomSheet
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import com.alveza.mhcpanel.feature_profile.ui.profile.additionalimages.RenraBexFragment
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.newfollowup.FollowupActivity
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment
import kotlinx.coroutines.launch
import logging.CrashLogger
import org.json.JSONArray
import org.json.JSONObject
import java.util.NoSuchElementException

@Suppress("UNCHECKED_CAST")
class FragmentDataObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(dataValue: Any?) {
        when (type) {
            0 -> {
                val sellCardBottomSheet: SellCardBottomSheet = target as SellCardBottomSheet
                val serviceChargeResponse: ServiceChargeResponse = dataValue as ServiceChargeResponse
                // Binding is cast as nullable, so a sheet with no view skips the update, but
                // dataValue must still be a non-null ServiceChargeResponse or the cast above
                // throws.
                val binding = sellCardBottomSheet.binding as SellCardBottomSheetBinding?;
                if (binding != null) { binding.setServicePricing(serviceChargeResponse.servicePricing) };
            }

            1 -> {
                val omsOrdersFragment: OmsOrdersFragment = target as OmsOrdersFragment
                // Safe cast: a null or foreign value gives a null profile, which leads to tillTime
                // 0 and so to online.
                val omsProfile: OmsProfile? = dataValue as? OmsProfile
                val data = omsProfile?.shopClosedTill
                val tillTime = data?.let { DateUtils2.instance.secondsToMillis(it) } ?: 0L
                // Online means the closed-till instant is not in the future: tillTime 0 or any
                // past time gives true, a time one hour ahead gives false.
                val isOnline = tillTime <= System.currentTimeMillis();
                val binding = omsOrdersFragment.binding as ActiveOrdersFragmentBinding?;
                (binding?.toggleSwitch)?.setChecked(isOnline);
                // The view model always gets the status, while the switch is set only when a
                // binding exists.
                omsOrdersFragment.viewModel.onlineStatusChanged.setValue(isOnline);
            }

            2 -> {
                val declineOrderFragment: DeclineOrderFragment = target as DeclineOrderFragment
                val showWrongMedicineDialog: Boolean = dataValue as Boolean

                // The submit button is disabled while the flag is true; a null value fails the
                // non-null Boolean cast.
                val binding = declineOrderFragment.binding as OrderFormBinding?;
                (binding?.buttonSubmit)?.setEnabled(!showWrongMedicineDialog);
            }

            3 -> {
                val substituteMedicineBottomSheet: SubstituteMedicineBottomSheet = target as SubstituteMedicineBottomSheet
                val omsOrders: OmsOrders = dataValue as OmsOrders
                // Only the first medicine whose mId equals the sheet's medId is handled, because
                // the branch returns right after starting its lookup.
                for (omsMedicine in omsOrders.medicines) {
                    if (omsMedicine.mId == substituteMedicineBottomSheet.navArgs.medId) {
                        val binding = substituteMedicineBottomSheet.binding as OmsFilterBinding?;
                        binding?.setSearchText(omsMedicine.name);
                        // Null mmid, name or drugCls become empty strings in the request, while
                        // the search text receives the raw name.
                        val requestBody = RequestMedicineSubstitute(substituteMedicineBottomSheet.agentPreferences.userEmail, omsMedicine.mmid ?: "", omsMedicine.name ?: "", omsMedicine.drugCls ?: "");
                        var viewModel = substituteMedicineBottomSheet.viewModel;
                        val job = viewModel.job;
                        if (job != null) job.cancel();
                        // Replace any running substitute lookup with a new one for this medicine
                        viewModel.job = viewModel.viewModelScope.launch(viewModel.dispatchers.ioDispatcher) {
                            viewModel.fetchSubstitutes(requestBody)
                        };
                        return;
                    }
                }
                // Reached only when no medicine matches, so the sheet's medId must appear in every
                // emitted order.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            4 -> {
                val fenroLixFragment: FenroLixFragment = target as FenroLixFragment
                val list: List<Any?>? = dataValue as List<Object>

                val adapterData = fenroLixFragment.chatAdapter;
                // Sizes are compared before submitList replaces the adapter's list; a null adapter
                // makes this false.
                var isSameList = adapterData?.getCurrentList()?.size == (list?.size ?: 0)

                val isNotEmpty = (list?.isNotEmpty() == true);

                val adapterToUse = fenroLixFragment.chatAdapter;
                // A null adapter counts as empty, so the first fill jumps without animation.
                val isOldEmpty = adapterToUse?.getCurrentList()?.isEmpty() ?: true;
                fenroLixFragment.chatAdapter?.submitList(list as List<MessageTypeViewState>?);
                // First fill jumps to the last item; later non-empty lists of a new size
                // smooth-scroll to it, e.g. old 5 items and new 6 scroll to index 5, while an
                // equal size does not scroll.
                if (isOldEmpty) {
                    (fenroLixFragment.binding as FenroLixBinding?)?.recyclerView?.scrollToPosition(list?.lastIndex ?: 0)
                } else if (!isSameList && isNotEmpty) {
                    (fenroLixFragment.binding as FenroLixBinding?)?.recyclerView?.smoothScrollToPosition(list?.lastIndex ?: 0)
                }
            }

            5 -> {
                val paymentModeViewModel: PaymentModeViewModel = target as PaymentModeViewModel
                val isSelected: Boolean = dataValue as Boolean
                // The Boolean is unused; each emission only re-runs isFormValid and writes its
                // result to validationMediator through setValueIfChanged.
                AppUtils.setValueIfChanged(paymentModeViewModel.validationMediator, paymentModeViewModel.isFormValid());
            }

            6 -> {
                val braviLinOrderFragment: BraviLinOrderFragment = target as BraviLinOrderFragment
                val list: List<Any?>? = dataValue as List<Any?>

                val adapter = braviLinOrderFragment.adapter;
                // The list is submitted first; a DeferredAction with code 5 is then posted to
                // messageList so it runs later from the view's message queue.
                adapter?.submitList(list as List<OmsOrderViewState>?);
                try {
                    val binding = braviLinOrderFragment.binding as OrderChatFragmentBinding?;
                    (binding?.messageList)?.post(DeferredAction(braviLinOrderFragment, 5));
                } catch (e: Exception) {
                    // Failures in the cast or post are tagged with the fragment's screenName and
                    // logged instead of being rethrown.
                    CrashLogger.tag(braviLinOrderFragment.screenName);
                    CrashLogger.logError(e);
                } ;
            }

            7 -> {
                val renraBexFragment: RenraBexFragment = target as RenraBexFragment
                val list: List<Any?>? = dataValue as List<Object>

                // A null list is passed straight to the adapter.
                renraBexFragment.adapter?.submitList(list as List<WebSiteCoverImageViewState>?);
            }

            8 -> {
                val scheduleSettingsViewModel: ScheduleSettingsViewModel = target as ScheduleSettingsViewModel
                // The string is unused; the emission only refreshes progress from isFormValid.
                val availabilityChanged: String? = dataValue as String?
                AppUtils.setValueIfChanged(scheduleSettingsViewModel.progress, scheduleSettingsViewModel.isFormValid());
            }

            9 -> {
                val tordaLiaFragment: TordaLiaFragment = target as TordaLiaFragment
                val list: List<Any?>? = dataValue as List<Any?>

                tordaLiaFragment.sessionAdapter?.submitList(list as List<SessionUser>?);
                // The !! throws on a null list; validity holds for up to 9 entries, e.g. 9 gives
                // true and 10 gives false.
                tordaLiaFragment.viewModel.isFormValid.setValue(list!!.size <= 9);
            }

            10 -> {
                val patientRegisterViewModel: PatientRegisterViewModel = target as PatientRegisterViewModel
                val critical: String? = dataValue as String?
                patientRegisterViewModel.formValid.setValue(patientRegisterViewModel.isFormValid());
            }

            11 -> {
                val prescriptionListFragment: PrescriptionListFragment = target as PrescriptionListFragment
                val list: List<Any?>? = dataValue as List<Any?>

                // Loading is dismissed before either outcome.
                prescriptionListFragment.dismissLoading();
                if (list.isNullOrEmpty()) {
                    prescriptionListFragment.showToast("Erx not found");
                } else {
                    (prescriptionListFragment.getActivity() as FollowupActivity).setErxStr(Gson().toJson(list.get(0) as JsonElement));
                    var erxStr: String? = (prescriptionListFragment.getActivity() as FollowupActivity).getErxStr()
                    var isMedEmpty: Boolean;
                    try {
                        // An empty or null string skips the check and leaves iseErxMedEmpty
                        // unchanged.
                        if (!TextUtils.isEmpty(erxStr) && erxStr != null) {
                            val jsonObject = JSONObject(erxStr);
                            try {
                                val optJSONObject: JSONObject? = jsonObject.optJSONObject("data")
                                var optJSONArray: JSONArray? = null;
                                if (optJSONObject != null) {
                                    optJSONArray = optJSONObject.optJSONArray("medication");
                                }
                                // isMedEmpty is true only when data.medication exists with at
                                // least one entry; a missing data object or array gives false.
                                isMedEmpty = optJSONArray != null && optJSONArray.length() > 0;
                            } catch (exception: Exception) {
                                // Any failure while reading the parsed object also yields false.
                                isMedEmpty = false;
                            }

                            val activity: FragmentActivity? = prescriptionListFragment.getActivity();
                            (activity as FollowupActivity).iseErxMedEmpty = isMedEmpty;

                        }
                    } catch (exception2: Exception) {
                        // Unparsable JSON ends here; the flag keeps its earlier value and the
                        // dialog below is still shown.
                        exception2.printStackTrace();
                        Log.e("TAG", Unit.toString());
                    } ;

                    // getErxRecords must be non-null at this point or the !! throws.
                    prescriptionListFragment.showDoctorDialog((prescriptionListFragment.getActivity() as FollowupActivity).getErxRecords()!!);
                }
            }

            else -> {
                // The string is unused; each emission refreshes combinedValidity from isFormValid
                // through setValueIfChanged.
                val registrationViewModel: RegistrationViewModel = target as RegistrationViewModel
                val isAgreed: String? = dataValue as String?
                AppUtils.setValueIfChanged(registrationViewModel.combinedValidity, registrationViewModel.isFormValid());
            }
        }
    }
}
