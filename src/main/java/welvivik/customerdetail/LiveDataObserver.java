/*
 * Routes LiveData emissions to per-screen reactions: the integer kind picks the branch, and owner
 * supplies the fragment or view model that branch casts to. Most branches either refresh a list
 * adapter, recompute a form-validity flag from the owner's isFormValid, or copy saved payment
 * modes into view-model fields and dropdowns. Each branch casts the emitted value to the type it
 * expects, so an observer must be created with the kind that matches both its owner and its
 * LiveData. Kind 0 leaves the switch and runs the image-loading code after it, while every other
 * branch returns from inside.
 */
package welvivik.customerdetail;

import android.view.View;
import kotlin.text.StringsKt;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.OmsProfile;
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes;
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse;
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState;
import com.alveza.mhcpanel.feature_welvivik.ui.enteraayucustomerdetail.EnterAayuCustomerDetailFragment;
import com.alveza.mhcpanel.feature_home.ui.home.HomeFragment;
import com.alveza.mhcpanel.feature_home.ui.onemg.search.SearchMedicinesFragment;
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment;
import com.alveza.mhcpanel.feature_oms.ui.orderhistory.ClosedOrdersFragment;
import com.alveza.mhcpanel.feature_oms.ui.paymentmode.PaymentModesFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;
import com.alveza.mhcpanel.feature_wallet.ui.payouts.PayoutsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;
import com.alveza.mhcpanel.patient_old_flow.data.model.Resource;
import com.alveza.mhcpanel.patient_old_flow.data.model.ResourceState;
import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.rmc_question.RMCQuestionFragment;
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment;
import com.alveza.mhcpanel.ui.loginregistration.register.RegistrationFragment;

import activeorders.ActiveOrdersViewModel;

import welvivik.binding.AgentFormBinding;

import app.databinding2.PayoutsBindingBase;
import app.databinding4.AbstractSetupStoreDiscountsBinding;
import app.databinding4.StoreTimingsBinding;
import app.databinding5.SearchMedicineListingBaseBinding;
import app.oms.binding.OrderDetailsBinding;
import app.patientregister.PatientRegisterViewModel;
import app.paymentmode.PaymentModeViewModel;
import app.profile.ScheduleSettingsViewModel;
import app.profile.discounts.DeliveryOptionsEditViewModel;
import app.ui3.ImageLoadKt;
import app.updateagent.UpdateAgentDetailsViewModel;
import app.util4.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import bravilin.BraviLinOrderViewModel;

/**
 * Shared observer whose behaviour is chosen by {@code kind}; {@code owner} is the fragment or view model it serves.
 */
public final class LiveDataObserver implements androidx.lifecycle.Observer {

    /**
     * Cast to a different class in each branch, so pairing an owner with the wrong kind fails with
     * ClassCastException on the first emission.
     */
    public final Object owner;
    /**
     * Branch selector: 1 to 16 have their own cases, 0 runs the code after the switch, and any
     * other value takes the registration branch.
     */
    public final int kind;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        // Cases are listed in descending order, with case 0 placed after default. Java still
        // matches by value, so the order does not change which branch runs.
        switch (this.kind) {
            case 16: {
                LordeNixVerificationFragment fragment = (LordeNixVerificationFragment) this.owner;
                AgentAuthResponse requestBody = (AgentAuthResponse) object;
                int defaultCode = LordeNixVerificationFragment.defaultCode;
                // Every branch checks its owner this way, so a null owner throws before any side
                // effect happens.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The response itself is not read. The dashboard is opened first, then the
                // re-login and dashboard events are sent, in that order.
                fragment.getOtpInputViewModel().navigateToDashboard();
                fragment.getSehatSathiAnalytics().trackReloggedIn();
                fragment.getSehatSathiAnalytics().trackLordeNixToAgentDashboard();
                return;
            }
            case 15: {
                RMCQuestionFragment fragment = (RMCQuestionFragment) this.owner;
                Resource resource = (Resource) object;
                int defaultPosition = RMCQuestionFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Acts only on a Success status. A null resource, any other state or a null data
                // pair leaves the question unchanged.
                if ((resource == null ? (ResourceState) null : resource.getStatus()) instanceof ResourceState.Success) {
                    Pair pair = (Pair) resource.getData();
                    if (pair != null) {
                        // The pair's first slot is turned into an int and its second slot is cast
                        // to QuestionItem, and both are handed to moveToNextQuestion.
                        fragment.moveToNextQuestion(((Number) pair.getFirst()).intValue(), (QuestionItem) pair.getSecond());
                    }
                }
                return;
            }
            case 14: {
                PayoutsFragment fragment = (PayoutsFragment) this.owner;
                // The list is submitted as emitted, and ListAdapter diffs it against the previous
                // list before the rows change.
                List payouts = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.adapter;
                // A null adapter skips the submit, but the scroll below is still attempted.
                if (adapter != null) {
                    adapter.submitList(payouts);
                }
                // Any exception while reaching the binding or posting the scroll is logged under
                // the fragment's logTag and swallowed instead of propagating out of onChanged.
                try {
                    PayoutsBindingBase payoutsBindingBase = (PayoutsBindingBase) fragment.getBinding();
                    if (payoutsBindingBase != null) {
                        ViewGroup recyclerView = payoutsBindingBase.recyclerView;
                        if (recyclerView != null) {
                            // post queues the scroll on the view's message queue instead of
                            // running it inside this callback, and the ViewGroup field is cast to
                            // RecyclerView at that point.
                            recyclerView.post(() -> ((RecyclerView) recyclerView).scrollToPosition(0));
                        }
                    }
                    return;
                } catch (Exception ex) {
                    Timber.tag(fragment.logTag);
                    Timber.e(ex);
                    return;
                }
            }
            case 13: {
                PatientRegisterViewModel viewModel = (PatientRegisterViewModel) this.owner;
                String value = (String) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted string is ignored. Validity is recomputed from the whole form and
                // set with setValue on every emission, unlike the branches that go through
                // AppUtils.setValueIfChanged.
                viewModel.formValid.setValue(viewModel.isFormValid());
                return;
            }
            case 12: {
                SetupStoreTimingsFragment fragment = (SetupStoreTimingsFragment) this.owner;
                Boolean newState = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean leaves the save layout as it was.
                if (newState != null) {
                    boolean state = newState.booleanValue();
                    StoreTimingsBinding storeTimingsBinding = (StoreTimingsBinding) fragment.getBinding();
                    android.view.View saveView = storeTimingsBinding != null ? storeTimingsBinding.saveLayout : null;
                    if (saveView != null) {
                        // The logic is inverted: true disables the save layout and false enables
                        // it.
                        saveView.setEnabled(!state);
                    }
                    return;
                }
                return;
            }
            case 11: {
                ScheduleSettingsViewModel viewModel = (ScheduleSettingsViewModel) this.owner;
                Boolean isActive = (Boolean) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted flag itself is ignored, and progress receives the form-validity
                // result instead.
                AppUtils.setValueIfChanged(viewModel.progress, viewModel.isFormValid());
                return;
            }
            case 10: {
                SetupStorePaymentsFragment fragment = (SetupStorePaymentsFragment) this.owner;
                OmsProfile profile = (OmsProfile) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only modes present in the profile raise their flags, and no flag is set back to
                // FALSE here, so a mode missing from the profile keeps whatever checked state it
                // had. For example, modes [upi, cash] set upiChecked and bankChecked and leave the
                // phonepe, paytm and gpay fields untouched.
                Iterable<ProfilePaymentModes> modes = profile.getPaymentModes();
                if (modes != null) {
                    for (ProfilePaymentModes profilePaymentModes : modes) {
                        // A method string that matches none of the five cases is skipped without
                        // changing anything.
                        switch (profilePaymentModes.getMethod()) {
                            // Every matched mode except cash also copies getAddress into its
                            // handle LiveData before any optional handle is applied.
                            case "phonepe": {
                                fragment.getViewModel().phonepeChecked.setValue(Boolean.TRUE);
                                // The address goes to the handle field. The separate handle only
                                // updates the dropdown and the selection when it is non-null and
                                // StringsKt.isBlank returns false for it.
                                fragment.getViewModel().phonepeHandle.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    AbstractSetupStoreDiscountsBinding setupStoreDiscountsBinding = (AbstractSetupStoreDiscountsBinding) fragment.getBinding();
                                    if (setupStoreDiscountsBinding != null) {
                                        AutoCompleteTextView dropdown = setupStoreDiscountsBinding.generalItemsDropdown;
                                        if (dropdown != null) {
                                            // Passing false stops AutoCompleteTextView from
                                            // filtering against the restored text.
                                            dropdown.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    // The view model is updated whenever the handle passes the
                                    // check, even when no binding exists to show it.
                                    fragment.getViewModel().selectedCardType.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                            // Follows the phonepe pattern, but the handle fills
                            // surgicalItemsDropdown and selectedAccountType.
                            case "paytm": {
                                fragment.getViewModel().paytmChecked.setValue(Boolean.TRUE);
                                fragment.getViewModel().paytmHandle.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    AbstractSetupStoreDiscountsBinding setupStoreDiscountsBinding = (AbstractSetupStoreDiscountsBinding) fragment.getBinding();
                                    if (setupStoreDiscountsBinding != null) {
                                        AutoCompleteTextView dropdown = setupStoreDiscountsBinding.surgicalItemsDropdown;
                                        if (dropdown != null) {
                                            dropdown.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    fragment.getViewModel().selectedAccountType.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                            // UPI reads no handle, so only the flag and the address are restored.
                            case "upi": {
                                fragment.getViewModel().upiChecked.setValue(Boolean.TRUE);
                                fragment.getViewModel().upiHandle.setValue(profilePaymentModes.getAddress());
                                continue;
                            }
                            case "cash": {
                                // The cash mode raises bankChecked and reads neither an address
                                // nor a handle.
                                fragment.getViewModel().bankChecked.setValue(Boolean.TRUE);
                                continue;
                            }
                            // Follows the phonepe pattern, but the handle fills
                            // allMedicinesDropdown and selectedBank.
                            case "gpay": {
                                fragment.getViewModel().gpayChecked.setValue(Boolean.TRUE);
                                fragment.getViewModel().gpayHandle.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    AbstractSetupStoreDiscountsBinding setupStoreDiscountsBinding = (AbstractSetupStoreDiscountsBinding) fragment.getBinding();
                                    if (setupStoreDiscountsBinding != null) {
                                        AutoCompleteTextView dropdown = setupStoreDiscountsBinding.allMedicinesDropdown;
                                        if (dropdown != null) {
                                            dropdown.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    fragment.getViewModel().selectedBank.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 9: {
                DeliveryOptionsEditViewModel viewModel = (DeliveryOptionsEditViewModel) this.owner;
                String value = (String) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted text is ignored, and saveEnabled is refreshed from the form's
                // overall validity on each emission.
                AppUtils.setValueIfChanged(viewModel.saveEnabled, viewModel.isFormValid());
                return;
            }
            case 8: {
                BraviLinOrderViewModel viewModel = (BraviLinOrderViewModel) this.owner;
                List orders = (List) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The new order list is not used directly. The mediator is refilled with the
                // result of filterOrders called with an empty query.
                viewModel.getMediatorOrders().setValue(viewModel.filterOrders(""));
                return;
            }
            case 7: {
                PaymentModesFragment fragment = (PaymentModesFragment) this.owner;
                List paymentModes = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Iterable iterable = paymentModes;
                // A null list skips restoration entirely. As in the profile branch, flags are only
                // ever set to TRUE here, never cleared.
                if (iterable != null) {
                    for (ProfilePaymentModes profilePaymentModes : (Iterable<ProfilePaymentModes>) iterable) {
                        // Field names do not follow the method here. Paytm's address goes to
                        // phoneNumber, and UPI sets isOtherEnabled with its address in
                        // paytmHandle. Handles are applied under the same null and StringsKt.isBlank check
                        // as the profile branch.
                        switch (profilePaymentModes.getMethod()) {
                            case "phonepe": {
                                fragment.getPaymentModesViewModel().isPhonePeEnabled.setValue(Boolean.TRUE);
                                fragment.getPaymentModesViewModel().phonepeHandle.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    OrderDetailsBinding orderDetailsBinding = (OrderDetailsBinding) fragment.getBinding();
                                    if (orderDetailsBinding != null) {
                                        AutoCompleteTextView input = orderDetailsBinding.autoCompleteTextViewCard;
                                        if (input != null) {
                                            input.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    // The hint is set whenever the handle passes the check, even
                                    // without a binding to show it in the card dropdown.
                                    fragment.getPaymentModesViewModel().phonepeHandleHint.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                            case "paytm": {
                                fragment.getPaymentModesViewModel().isPaytmEnabled.setValue(Boolean.TRUE);
                                fragment.getPaymentModesViewModel().phoneNumber.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    OrderDetailsBinding orderDetailsBinding = (OrderDetailsBinding) fragment.getBinding();
                                    if (orderDetailsBinding != null) {
                                        // The paytm handle fills autoCompleteTextViewUPI and,
                                        // below, paytmHandleHint.
                                        AutoCompleteTextView input = orderDetailsBinding.autoCompleteTextViewUPI;
                                        if (input != null) {
                                            input.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    fragment.getPaymentModesViewModel().paytmHandleHint.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                            case "upi": {
                                fragment.getPaymentModesViewModel().isOtherEnabled.setValue(Boolean.TRUE);
                                fragment.getPaymentModesViewModel().paytmHandle.setValue(profilePaymentModes.getAddress());
                                continue;
                            }
                            case "cash": {
                                // Cash only raises isCashEnabled and reads neither an address nor
                                // a handle.
                                fragment.getPaymentModesViewModel().isCashEnabled.setValue(Boolean.TRUE);
                                continue;
                            }
                            case "gpay": {
                                fragment.getPaymentModesViewModel().isGPayEnabled.setValue(Boolean.TRUE);
                                fragment.getPaymentModesViewModel().gpayHandle.setValue(profilePaymentModes.getAddress());
                                String handle = profilePaymentModes.getHandle();
                                if (!(handle == null || StringsKt.isBlank(handle))) {
                                    OrderDetailsBinding orderDetailsBinding = (OrderDetailsBinding) fragment.getBinding();
                                    if (orderDetailsBinding != null) {
                                        // The gpay handle fills autoCompleteTextViewNetBanking
                                        // and, below, gpayHandleHint.
                                        AutoCompleteTextView input = orderDetailsBinding.autoCompleteTextViewNetBanking;
                                        if (input != null) {
                                            input.setText(profilePaymentModes.getHandle(), false);
                                        }
                                    }
                                    fragment.getPaymentModesViewModel().gpayHandleHint.setValue(profilePaymentModes.getHandle());
                                    continue;
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 6: {
                PaymentModeViewModel viewModel = (PaymentModeViewModel) this.owner;
                String value = (String) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted text is ignored, and the validation mediator is refreshed from
                // isFormValid.
                AppUtils.setValueIfChanged(viewModel.getValidationMediator(), viewModel.isFormValid());
                return;
            }
            case 5: {
                ClosedOrdersFragment fragment = (ClosedOrdersFragment) this.owner;
                List orders = (List) object;
                int defaultIndex = ClosedOrdersFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null adapter silently drops the list, whereas the home branch throws in the
                // same situation.
                ListAdapter adapter = fragment.orderAdapter;
                if (adapter != null) {
                    adapter.submitList(orders);
                }
                return;
            }
            case 4: {
                ActiveOrdersFragment fragment = (ActiveOrdersFragment) this.owner;
                Boolean isActive = (Boolean) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActiveOrdersViewModel ordersViewModel = fragment.getOrdersViewModel();
                // A null emission throws here, before the state flow is touched.
                Intrinsics.checkNotNullExpressionValue(isActive, "it");
                boolean isOnline = isActive.booleanValue();
                // This flow is the only state the branch writes, and it receives the emitted
                // Boolean as is.
                kotlinx.coroutines.flow.MutableStateFlow shopOnlineState = ordersViewModel.getShopOnlineState();
                // Retry until the state flow's value is swapped atomically
                Object current;
                // Re-reads the value until compareAndSet accepts it. The written value never depends on the
                // one read, so each retry repeats the same write.
                do {
                    current = shopOnlineState.getValue();
                    boolean currentValue = ((Boolean) current).booleanValue();
                } while (!shopOnlineState.compareAndSet(current, isOnline));
                return;
            }
            case 3: {
                UpdateAgentDetailsViewModel viewModel = (UpdateAgentDetailsViewModel) this.owner;
                String value = (String) object;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The emitted text is ignored, and formValidity is refreshed from isFormValid.
                AppUtils.setValueIfChanged(viewModel.getFormValidity(), viewModel.isFormValid());
                return;
            }
            case 2: {
                SearchMedicinesFragment fragment = (SearchMedicinesFragment) this.owner;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty list skips the filter, so the adapter keeps its previous contents and
                // no scroll happens. Only the no-result text below is updated.
                if (!((Collection) pair.getFirst()).isEmpty()) {
                    Iterable iterable = (Iterable) pair.getFirst();
                    List<Object> result = new ArrayList();
                    // Matching ignores case because of the true argument, so the query "para"
                    // keeps an item named "Paracetamol" and drops one named "Ibuprofen".
                    for (Object item : iterable) {
                        SearchMedicineViewState searchMedicineViewState = (SearchMedicineViewState) item;
                        // Keeps items whose name passes StringsKt.contains against the query held in the
                        // pair's second slot.
                        if (StringsKt.contains(searchMedicineViewState.getName(), (CharSequence) pair.getSecond(), true)) {
                            result.add(item);
                        }
                    }
                    List filtered = result;
                    ListAdapter searchAdapter = fragment.searchAdapter;
                    if (searchAdapter == null) {
                        // An unset searchAdapter throws UninitializedPropertyAccessException, so
                        // nothing is submitted and no scroll happens.
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                    searchAdapter.submitList(filtered);
                    SearchMedicineListingBaseBinding searchMedicineListingBaseBinding = (SearchMedicineListingBaseBinding) fragment.getBinding();
                    if (searchMedicineListingBaseBinding != null) {
                        RecyclerView recyclerView = searchMedicineListingBaseBinding.recyclerView;
                        if (recyclerView != null) {
                            // After a filtered submit, the list jumps back to its first row.
                            recyclerView.scrollToPosition(0);
                        }
                    }
                }
                SearchMedicineListingBaseBinding searchMedicineListingBaseBinding = (SearchMedicineListingBaseBinding) fragment.getBinding();
                MaterialTextView textView = searchMedicineListingBaseBinding != null ? searchMedicineListingBaseBinding.noResultText : null;
                if (textView != null) {
                    // Visibility is judged on the unfiltered list. The
                    // no-result text stays hidden even when the query matches nothing.
                    textView.setVisibility(!((List) pair.getFirst()).isEmpty() ? View.GONE : View.VISIBLE);
                }
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) this.owner;
                List items = (List) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.adapter;
                // Unlike the payouts and closed-orders branches, a missing adapter here throws
                // UninitializedPropertyAccessException instead of being skipped.
                if (adapter != null) {
                    adapter.submitList(items);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            default: {
                RegistrationFragment fragment = (RegistrationFragment) this.owner;
                int initialState = RegistrationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs for any kind without its own case. The emitted value is ignored. The
                // Facebook event and the analytics event are sent before the agent view model
                // opens the dashboard.
                Bundle params = new Bundle();
                // These two parameters are the only ones attached to the completion event logged
                // next.
                params.putString("fb_registration_method", "mobile_number");
                params.putString("fb_content_type", "sehat_sathi_user");
                fragment.logFacebookEvent("fb_mobile_complete_registration", params);
                fragment.getSehatSathiAnalytics().trackAgentRegistrationCompleted();
                fragment.getDriverViewModel().navigateToDashboard();
                return;
            }
            // Kind 0 does not return here. break leaves the switch so that the image-loading code
            // below runs.
            case 0: {
                break;
            }
        }
        // Reached only when kind is 0, and the emitted value must be a Pair of a Boolean and a
        // String.
        EnterAayuCustomerDetailFragment fragment = (EnterAayuCustomerDetailFragment) this.owner;
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AgentFormBinding agentFormBinding = (AgentFormBinding) fragment.getBinding();
        AppCompatImageView imageView = agentFormBinding != null ? agentFormBinding.imageView : null;
        // Without a binding or an image view, the emission is dropped.
        if (imageView != null) {
            // A true flag loads the string through the view model's storageReference, and false
            // hands it straight to loadImageWithCallbacks. Both calls pass callbacks that do
            // nothing and return Unit.
            if (((Boolean) pair.getFirst()).booleanValue()) {
                ImageLoadKt.loadStorageImage(imageView, fragment.getViewModel().storageReference, (String) pair.getSecond(), null, null, false, true, false, false, uri -> kotlin.Unit.INSTANCE, e -> kotlin.Unit.INSTANCE);
            } else {
                ImageLoadKt.loadImageWithCallbacks(imageView, (String) pair.getSecond(), null, null, false, true, false, false, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        }
        return;
    }
}
