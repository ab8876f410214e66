/*
 * Reacts to LiveData emissions for many fragments and view models through one Observer type. The
 * final kind picks the branch, and target is cast to the fragment or view model that branch
 * updates. Some branches use the emitted value (an address, a word list, a query, a flag, a
 * profile, a resource or an OTP response). The form-check branches ignore the value and recompute
 * validity from the target's own fields. Every branch rejects a null target, and a target whose
 * type does not match kind fails with a ClassCastException on the first emission.
 */
package app.callbacks;

import android.widget.TextView;

import accountsetting.AccountSettingViewModel;

import app.lordenix.LordeNixVerificationViewModel;
import app.lordenix.ToRegistrationFragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding4.StoreTimingsBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.maps.MapFragment;
import com.alveza.mhcpanel.data.models.entities.OmsProfile;
import com.alveza.mhcpanel.data.models.entities.ProfileTimings;
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse;
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment;
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment;
import com.alveza.mhcpanel.feature_profile.R;
import com.alveza.mhcpanel.feature_profile.ui.profile.deliveryoptions.SetupStoreDeliveryOptionsFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource;
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment;
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import io.reactivex.exceptions.Exceptions;

import app.profile.discounts.DeliveryOptionsEditViewModel;

import app.events.ValueHolder;

import app.prescription.followup.UserLocationListCallback;
import app.prescription.followup.PrescriptionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import app.util4.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;


import bravilin.BraviLinOrderViewModel;

import app.viewmodel.otp.ToVpaOtpSuccessFailureDirections;
import app.viewmodel.otp.VerifyVpaOtpViewModel;

import pancard.ui.PanCardDetailsViewModel;

import app.patientregister.PatientRegisterViewModel;

import app.paymentmode.PaymentModeViewModel;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ScheduleSettingsViewModel;

import io.reactivex.schedulers.Schedulers;



import tasks.IndexedCallable;

import kotlin.text.StringsKt;

import kotlin.Triple;


import app.updateagent.UpdateAgentDetailsViewModel;

import app.mappings.VerificationHelper;

/**
 * Observer shared by several screens; {@code kind} selects which screen's reaction runs.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Must be the type the kind's branch casts to. Kinds 0 to 14 each have a case, and all other
     * values reach the default branch.
     */
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MapFragment mapFragment = (MapFragment) this.target;
                String address = (String) obj;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // If the map is not ready the emitted address is dropped: no place is stored, no
                // geocode lookup starts and nothing is posted.
                if (mapFragment.isMapReady()) {
                    LatLng cameraTarget = mapFragment.requireMap().getCameraPosition().target;
                    Intrinsics.checkNotNullExpressionValue(cameraTarget, "requireMap().cameraPosition.target");
                    // The stored place combines the emitted address with the camera target read
                    // once above, so the lookup below and the place use the same coordinates.
                    mapFragment.getViewModel().selectedPlace = Place.builder().setFormattedAddress(address).setLocation(cameraTarget).build();
                    // Launched in GlobalScope on the default dispatcher, so the lookup runs off
                    // the main thread and is not tied to the fragment's lifecycle.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> new FetchGeoCodeAddressCoroutine(mapFragment.getViewModel(), cameraTarget).invoke(continuation));
                    MutableLiveData<String> addressText = mapFragment.getViewModel().getAddressLiveData();
                    Intrinsics.checkNotNullExpressionValue(address, "it");
                    // postValue delivers on the main thread asynchronously, so readers see the
                    // trimmed text slightly later; for example "  abc  " is posted as "abc".
                    addressText.postValue(StringsKt.trim((CharSequence) address).toString());
                }
                return;
            }
            case 1: {
                SearchMedicinesFragment fragment = (SearchMedicinesFragment) this.target;
                List words = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The recent-words adapter must be set before the first list arrives, or this
                // throws.
                ListAdapter adapter = fragment.getRecentSearchAdapter();
                // submitList passes the list to the adapter's differ, which updates rows
                // asynchronously; submitting the very same list instance again is ignored.
                adapter.submitList(words);
                return;
            }
            case 2: {
                UpdateAgentDetailsViewModel viewModel = (UpdateAgentDetailsViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted value is ignored: a change in any watched field triggers a full
                // recheck through isFormValid, and kinds 3, 8 and 9 follow the same pattern for
                // their own view models.
                AppUtils.setValueIfChanged(viewModel.getFormValidity(), viewModel.isFormValid());
                return;
            }
            case 3: {
                PaymentModeViewModel viewModel = (PaymentModeViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                AppUtils.setValueIfChanged(viewModel.getValidationMediator(), viewModel.isFormValid());
                return;
            }
            case 4: {
                BraviLinOrderViewModel viewModel = (BraviLinOrderViewModel) this.target;
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MutableLiveData searchResults = viewModel.getMediatorOrders();
                Intrinsics.checkNotNullExpressionValue(query, "it");
                // Each new query replaces the mediator's list with a freshly filtered result;
                // setValue requires the main thread, where LiveData observers run.
                searchResults.setValue(viewModel.filterOrders(query));
                return;
            }
            case 5: {
                VerifyVpaOtpFragment fragment = (VerifyVpaOtpFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VerifyVpaOtpViewModel viewModel = fragment.getViewModel();
                MutableLiveData<ValueHolder<NavDirections>> navigation = viewModel.getNavigationEvents();
                Boolean success = viewModel.isUpdate().getValue();
                // Missing values fall back to defaults: a null isUpdate becomes false and a null
                // VPA or name becomes an empty string.
                Boolean isSuccess = success == null ? Boolean.FALSE : success;
                String message = viewModel.getHolderVpa().getValue();
                String messageText = message == null ? "" : message;
                String title = viewModel.getHolderName().getValue();
                String titleText = title != null ? title : "";
                boolean booleanValue = isSuccess;
                // The holder name is passed first, the VPA second and the flag third; for example,
                // a null name, VPA "v1" and isUpdate true give ("", "v1", true).
                AppUtils.postEvent(navigation, new ToVpaOtpSuccessFailureDirections(titleText, messageText, booleanValue));
                return;
            }
            case 6: {
                AccountSettingViewModel viewModel = (AccountSettingViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Both parts are read fresh whichever source changed, and either may be null
                // inside the pair.
                viewModel.getUrlPair().setValue(new Pair<>(viewModel.getStorePicUrl().getValue(), viewModel.getShopName().getValue()));
                return;
            }
            case 7: {
                SetupStoreDeliveryOptionsFragment fragment = (SetupStoreDeliveryOptionsFragment) this.target;
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // areEqual treats a null emission as not false, so only an explicit false clears
                // the minimum order amount, and true leaves the typed value alone.
                if (Intrinsics.areEqual(enabled, Boolean.FALSE)) {
                    fragment.getViewModel().getMutableMinOrderAmount().setValue("");
                }
                return;
            }
            case 8: {
                DeliveryOptionsEditViewModel viewModel = (DeliveryOptionsEditViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                AppUtils.setValueIfChanged(viewModel.saveEnabled, viewModel.isFormValid());
                return;
            }
            case 9: {
                ScheduleSettingsViewModel viewModel = (ScheduleSettingsViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The validity result is stored in progress; like the other form checks, the
                // emitted value is not used.
                AppUtils.setValueIfChanged(viewModel.progress, viewModel.isFormValid());
                return;
            }
            case 10: {
                SetupStoreTimingsFragment fragment = (SetupStoreTimingsFragment) this.target;
                OmsProfile profile = (OmsProfile) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without a stored profile or its timings nothing is updated, including the
                // minimum order amount.
                ProfileTimings timings = profile == null ? null : profile.getTimings();
                if (timings != null) {
                    // The binding is fetched again for each view and may be null; then that text
                    // is skipped while the view model fields below are still updated.
                    StoreTimingsBinding startBinding = (StoreTimingsBinding) fragment.getBinding();
                    TextView startText = startBinding == null ? null : startBinding.progressTextView;
                    if (startText != null) {
                        startText.setText(fragment.formatTime((int) timings.getStart()));
                    }
                    StoreTimingsBinding endBinding = (StoreTimingsBinding) fragment.getBinding();
                    TextView endText = endBinding == null ? null : endBinding.openingTimeView;
                    if (endText != null) {
                        endText.setText(fragment.formatTime((int) timings.getEnd()));
                    }
                    // Start and end are stored as minutes cast to int, the same values that
                    // formatTime received above.
                    fragment.getViewModel().startMinutes = (int) timings.getStart();
                    fragment.getViewModel().endMinutes = (int) timings.getEnd();
                    MutableLiveData<String> minOrderAmount = fragment.getViewModel().getMessage();
                    Integer minOrderAmountHomeDelivery = profile.getMinOrderAmountHomeDelivery();
                    // A missing home-delivery minimum sets the message to null rather than an
                    // empty string.
                    minOrderAmount.setValue(minOrderAmountHomeDelivery == null ? null : minOrderAmountHomeDelivery.toString());
                    // Opening span in minutes, split into hours and minutes for the disclaimer
                    int duration = fragment.getViewModel().endMinutes - fragment.getViewModel().startMinutes;
                    if (duration < 0) {
                        // Adds a day when closing time is past midnight: start 1320 and end 120
                        // give -1200 + 1440 = 240, shown as 4 hours 0 minutes.
                        duration += 24 * 60;
                    }
                    // Equal start and end give a duration of 0, shown as 0 hours 0 minutes; % 24
                    // keeps the hour count below 24 for a span of a day or more.
                    int hours = duration / 60 % 24;
                    int minutes = duration % 60;
                    StoreTimingsBinding disclaimerBinding = (StoreTimingsBinding) fragment.getBinding();
                    MaterialTextView disclaimer = disclaimerBinding == null ? null : disclaimerBinding.disclaimerView;
                    if (disclaimer != null) {
                        String format = fragment.getString(R.string.setup_shop_timing_disclaimer);
                        Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.setup_shop_timing_disclaimer)");
                        // Math.abs keeps the shown values non-negative.
                        String text = String.format(format,
                                Arrays.copyOf(new Object[]{Integer.valueOf(Math.abs(hours)),
                                Integer.valueOf(Math.abs(minutes))}, 2));
                        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                        disclaimer.setText(text);
                    }
                }
                return;
            }
            case 11: {
                PatientRegisterViewModel viewModel = (PatientRegisterViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Uses setValue directly rather than setValueIfChanged, so observers are notified
                // on every emission even when validity is unchanged.
                viewModel.formValid.setValue(viewModel.isFormValid());
                return;
            }
            case 12: {
                PanCardDetailsViewModel viewModel = (PanCardDetailsViewModel) this.target;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                MediatorLiveData<Boolean> isFormValid = viewModel.draftMediator;
                boolean valid = false;
                String panNumber = viewModel.panNumber.getValue();
                // The form is valid only when the PAN passes the check and the image is non-blank.
                // A null in either field gives false.
                if (panNumber != null && VerificationHelper.INSTANCE.isValidPan(panNumber, false)) {
                    CharSequence name = viewModel.panImage.getValue();
                    if (name != null && !StringsKt.isBlank(name)) {
                        valid = true;
                    }
                }
                AppUtils.setValueIfChanged(isFormValid, valid);
                return;
            }
            case 13: {
                PrescriptionListFragment fragment = (PrescriptionListFragment) this.target;
                Collection erxList = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws here, before anything is added to the fragment.
                Intrinsics.checkNotNullParameter(erxList, "erxList");
                Collection prescriptions;
                // An empty list is replaced by a new empty ArrayList. A non-empty one must already
                // be an ArrayList or the cast throws.
                if (erxList.isEmpty()) {
                    prescriptions = new ArrayList<>();
                } else {
                    prescriptions = (ArrayList) erxList;
                }
                // Items are appended rather than replaced, so repeated emissions accumulate in the
                // fragment's list.
                fragment.getPrescriptions().addAll(prescriptions);
                if (!prescriptions.isEmpty()) {
                    PrescriptionViewModel viewModel = fragment.mViewModel;
                    if (viewModel == null) {
                        // An unset mViewModel ends the branch with the uninitialized-property
                        // exception, after the items were already appended.
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    Objects.requireNonNull(viewModel.repository);
                    // The callable built from the list runs on the io scheduler, and its result is
                    // delivered to UserLocationListCallback on the main thread.
                    IndexedCallable callable = new IndexedCallable(prescriptions, 8);
                    Single single = Single.fromCallable(callable).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    UserLocationListCallback observer = new UserLocationListCallback(viewModel);
                    // A NullPointerException from subscribe is rethrown as is; fatal errors are
                    // rethrown by throwIfFatal, and any other failure is wrapped in a
                    // NullPointerException that keeps it as the cause.
                    try {
                        single.observeOn(scheduler).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(e);
                        throw npe;
                    }
                } else {
                    // Only an empty list reaches this branch, so loading is hidden and
                    // updateListVisibility is always given false.
                    fragment.hideLoading();
                    fragment.updateListVisibility(!prescriptions.isEmpty());
                }
                return;
            }
            case 14: {
                RMCQuestionFragment fragment = (RMCQuestionFragment) this.target;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only a Success status is handled; a null resource or any other status leaves the
                // fragment unchanged, as does Success with null data.
                if ((resource != null ? resource.getStatus() : null) instanceof ResourceState.Success) {
                    Triple data = (Triple) resource.getData();
                    if (data != null) {
                        // The first element must be a Boolean. The pending flag is set before the
                        // question id and before answers are submitted.
                        fragment.setHasPendingChange((Boolean) data.getFirst());
                        Object second = data.getSecond();
                        // second must be a Long and third an ArrayList, or the casts throw.
                        // submitAnswers receives the id as a decimal string.
                        fragment.setSelectedQuestionId((Long) second);
                        // For example, a second element of 42L stores 42 as the selected id and
                        // passes "42" to submitAnswers with the third element's list.
                        fragment.submitAnswers(String.valueOf(((Number) second).longValue()), (ArrayList) data.getThird());
                    }
                }
                return;
            }
            default: {
                LordeNixVerificationFragment fragment = (LordeNixVerificationFragment) this.target;
                // Reached for kind 15 and above or any negative kind, so the target must be a
                // LordeNixVerificationFragment for those values.
                AgentRegistrationOtpResponse response = (AgentRegistrationOtpResponse) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                LordeNixVerificationViewModel viewModel = fragment.getOtpViewModel();
                // A null response throws at getToken, before any navigation or loading change.
                String token = response.getToken();
                // The view model is null-checked before navigating.
                Objects.requireNonNull(viewModel);
                // The first destination argument is always null here, and the token from the
                // response is passed second.
                navController.navigate(new ToRegistrationFragment(null, token));
                // The progress is hidden only after navigation has been requested.
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
