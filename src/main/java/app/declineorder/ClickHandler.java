/*
 * Handles three unrelated button clicks, chosen by $r8$classId: submitting a decline reason for an
 * order, saving store payment modes, and advancing a questionnaire item. Each case casts f$0 and
 * f$1 to the types it needs and checks them for null, then acts through the fragment, view model
 * or view holder it was given. The decline case maps the checked radio button to a reason code and
 * either shows a bottom sheet or submits directly. The payments case rebuilds the payment-mode
 * list from the view model's flags and saves it off the main thread, and the default case
 * validates the selected option before reporting the question as changed.
 */
package app.declineorder;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.bodytag.util.BodyTagUtils;
import app.databinding4.AbstractSetupStoreDiscountsBinding;
import app.oms.binding.OrderFormBinding;
import app.profile.SavePayments;
import app.profile.ScheduleSettingsViewModel;
import app.questionnaire.ui.QuestionViewHolder;
import app.ui3.FragmentExtensionsKt;
import app.ui3.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.alveza.mhcpanel.data.models.entities.OmsProfile;
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes;
import com.alveza.mhcpanel.feature_oms.R;
import com.alveza.mhcpanel.feature_oms.ui.declineorder.DeclineOrderFragment;
import com.alveza.mhcpanel.feature_profile.ui.profile.payment.SetupStorePaymentsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.Limit;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;


public final /* synthetic */ class ClickHandler implements View.OnClickListener {
    // Selects which click handler runs.
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the order-form binding in case 0, the payments fragment in case 1 and the question
     * item otherwise.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Holds the decline fragment in case 0, the discounts binding in case 1 and the question view
     * holder otherwise.
     */
    public final /* synthetic */ Object f$1;

    /**
     * The int comes last but is stored first; any value other than 0 or 1 selects the
     * questionnaire handler.
     */
    public /* synthetic */ ClickHandler(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = null;
        // obj stays null except in the default case, where it receives the selected option.
        switch (i) {
            case 0: {
                boolean isNullOrBlank;
                OrderFormBinding orderFormBinding = (OrderFormBinding) this.f$0;
                DeclineOrderFragment this$0 = (DeclineOrderFragment) this.f$1;
                int i2 = DeclineOrderFragment.INITIAL_VALUE;
                // Both checks throw if the captured values are null, before any view is touched.
                Intrinsics.checkNotNullParameter(orderFormBinding, "$binding");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Android returns -1 here when no button in the group is checked; an id matching
                // none of the branches below leaves the click with no effect.
                int checkedRadioButtonId = orderFormBinding.radioGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.decline_order_fragment_reason_1) {
                    // The last constructor argument repeats the code stored in declineReasonCode
                    // on the next line, so the sheet and the view model agree on reason 6. Only
                    // this reason passes a navigation handler to the bottom sheet.
                    DeclineOrderReason2 declineOrderReason = new DeclineOrderReason2(R.string.decline_order_reason_title_suggest_substitute, R.string.decline_order_reason_subtitle_suggest_substitutes, R.drawable.ic_suggest_substitue, R.string.decline_order_reason_title_suggest_substitute_cancel, R.string.decline_order_reason_title_suggest_substitute, 6);
                    this$0.getDeclineViewModel().declineReasonCode = 6;
                    this$0.showSubstituteBottomSheet(declineOrderReason, new DeclineOrderNavigationHandler(this$0));
                } else if (checkedRadioButtonId == R.id.decline_order_fragment_reason_2) {
                    // Reasons 2 and 3 build the sheet from the same strings and icon and differ
                    // only in the code, 7 versus 8.
                    DeclineOrderReason2 declineOrderReason2 = new DeclineOrderReason2(R.string.decline_order_reason_title_order_value_low, R.string.decline_order_reason_subtitle_order_value_low, R.drawable.ic_location_filled, R.string.decline_order_reason_subtitle_order_value_cancel, R.string.decline_order_reason_title_suggest_substitute, 7);
                    this$0.getDeclineViewModel().declineReasonCode = 7;
                    this$0.showSubstituteBottomSheet(declineOrderReason2, null);
                } else if (checkedRadioButtonId == R.id.decline_order_fragment_reason_3) {
                    DeclineOrderReason2 declineOrderReason3 = new DeclineOrderReason2(R.string.decline_order_reason_title_order_value_low, R.string.decline_order_reason_subtitle_order_value_low, R.drawable.ic_location_filled, R.string.decline_order_reason_subtitle_order_value_cancel, R.string.decline_order_reason_title_suggest_substitute, 8);
                    this$0.getDeclineViewModel().declineReasonCode = 8;
                    this$0.showSubstituteBottomSheet(declineOrderReason3, null);
                } else if (checkedRadioButtonId == R.id.decline_order_fragment_reason_4) {
                    // Reason 4 stores code 9 and, like reasons 2 and 3, passes no navigation
                    // handler.
                    DeclineOrderReason2 declineOrderReason4 = new DeclineOrderReason2(R.string.decline_order_reason_title_shop_closed, R.string.decline_order_reason_subtitle_shop_closed, R.drawable.ic_clock_filled, R.string.decline_order_reason_subtitle_shop_closed_cancel, R.string.decline_order_reason_title_suggest_substitute, 9);
                    this$0.getDeclineViewModel().declineReasonCode = 9;
                    this$0.showSubstituteBottomSheet(declineOrderReason4, null);
                } else if (checkedRadioButtonId == R.id.decline_order_fragment_reason_other) {
                    // The free-text reason skips the bottom sheet: text that is non-null and not
                    // blank submits code 10 straight away, while null, empty or whitespace-only
                    // text such as "  " sets a validation error on the field instead.
                    Editable text = orderFormBinding.editTextOther.getText();
                    boolean z = false;
                    if (text == null) {
                        isNullOrBlank = true;
                    } else {
                        isNullOrBlank = StringsKt.isBlank(text);
                    }
                    if (isNullOrBlank) {
                        z = true;
                    }
                    if (!z) {
                        this$0.getDeclineViewModel().submitDeclineReason(10);
                        this$0.getDeclineViewModel().declineReasonCode = 10;
                    } else {
                        orderFormBinding.editTextOther.setError(this$0.getString(R.string.decline_order_enter_reason_validation));
                    }
                } else if (checkedRadioButtonId == -1) {
                    // With nothing checked, the error is shown on radioButton5 and nothing is
                    // submitted.
                    orderFormBinding.radioButton5.setError(this$0.getString(R.string.decline_order_select_reason_validation));
                }
                return;
            }
            case 1: {
                SetupStorePaymentsFragment this$02 = (SetupStorePaymentsFragment) this.f$0;
                AbstractSetupStoreDiscountsBinding binding = (AbstractSetupStoreDiscountsBinding) this.f$1;
                int i3 = SetupStorePaymentsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The keyboard is hidden and all four text inputs lose focus before the values are
                // read from the view model.
                FragmentExtensionsKt.hideKeyboard(this$02);
                TextInputEditText textInputEditText = binding.surgicalItemsInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.setupStorePaymentsFragmentPaytmInput");
                UiHelpers.clearFocusIfNeeded(textInputEditText);
                TextInputEditText textInputEditText2 = binding.allMedicinesInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.setupStorePaymentsFragmentGpayInput");
                UiHelpers.clearFocusIfNeeded(textInputEditText2);
                TextInputEditText textInputEditText3 = binding.generalItemsInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.setupStorePaymentsFragmentPhonepeInput");
                UiHelpers.clearFocusIfNeeded(textInputEditText3);
                TextInputEditText textInputEditText4 = binding.saveCtaInput;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.setupStorePaymentsFragmentUpiInput");
                UiHelpers.clearFocusIfNeeded(textInputEditText4);
                ScheduleSettingsViewModel viewModel = this$02.getViewModel();
                // The list is cleared first so that repeated clicks rebuild it rather than append
                // duplicate entries.
                viewModel.paymentModes.clear();
                // Comparing against Boolean.TRUE treats a null flag the same as unchecked. Entries
                // are added in a fixed order: paytm, gpay, phonepe, upi, then cash; with only gpay
                // and upi checked, for example, the list ends as [gpay, upi].
                if (Intrinsics.areEqual(viewModel.paytmChecked.getValue(), Boolean.TRUE)) {
                    String name;
                    // The third field is the selected account type, or an empty string when none
                    // is set; gpay and phonepe below use the selected bank and card type the same
                    // way.
                    viewModel.paymentModes.add(new ProfilePaymentModes("paytm", String.valueOf(viewModel.paytmHandle.getValue()), (name = viewModel.selectedAccountType.getValue()) == null ? "" : name));
                }
                if (Intrinsics.areEqual(viewModel.gpayChecked.getValue(), Boolean.TRUE)) {
                    String name;
                    viewModel.paymentModes.add(new ProfilePaymentModes("gpay", String.valueOf(viewModel.gpayHandle.getValue()), (name = viewModel.selectedBank.getValue()) == null ? "" : name));
                }
                if (Intrinsics.areEqual(viewModel.phonepeChecked.getValue(), Boolean.TRUE)) {
                    String name;
                    viewModel.paymentModes.add(new ProfilePaymentModes("phonepe", String.valueOf(viewModel.phonepeHandle.getValue()), (name = viewModel.selectedCardType.getValue()) == null ? "" : name));
                }
                if (Intrinsics.areEqual(viewModel.upiChecked.getValue(), Boolean.TRUE)) {
                    // The upi entry always carries an empty third field.
                    viewModel.paymentModes.add(new ProfilePaymentModes("upi", String.valueOf(viewModel.upiHandle.getValue()), ""));
                }
                if (Intrinsics.areEqual(viewModel.bankChecked.getValue(), Boolean.TRUE)) {
                    // A checked bankChecked flag adds a "cash" entry whose handle and third field
                    // are both empty.
                    viewModel.paymentModes.add(new ProfilePaymentModes("cash", "", ""));
                }
                // The agent's e-mail and the app's version code go into the profile alongside the
                // rebuilt payment modes.
                OmsProfile omsProfile = new OmsProfile(0L, viewModel.paymentModes, null, null, null, null, null, null, viewModel.getSettingsStore().getUserEmail(), Integer.valueOf(viewModel.getBuildConfigData().versionCode));
                // The save runs in the view model's scope on the IO dispatcher, so it is cancelled
                // with the view model and does not block the click; this method returns as soon as
                // the coroutine is launched.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> SavePayments.INSTANCE.savePayments(viewModel, omsProfile, continuation));
                return;
            }
            default: {
                QuestionItem item = (QuestionItem) this.f$0;
                QuestionViewHolder this$03 = (QuestionViewHolder) this.f$1;
                int i4 = QuestionViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // checkNotNull throws if the question has no options list at all; an empty list
                // passes and counts as nothing selected.
                List<Option> questionOptions = item.getQuestion().getOptions();
                Intrinsics.checkNotNull(questionOptions);
                boolean z2 = true;
                // z2 starts true and becomes false at the first selected option, so it means no
                // option is selected; for [unselected, selected] the loop stops at the second
                // element.
                if (!questionOptions.isEmpty()) {
                    Iterator<Option> it = questionOptions.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (it.next().isSelected()) {
                            z2 = false;
                            break;
                        }
                    }
                }
                // The warning is shown only when the view's context is an Activity; otherwise the
                // click is silently dropped. Either way the handler returns without navigating.
                if (z2) {
                    Context context = view.getContext();
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        Snackbar.make(activity.findViewById(16908290), activity.getString(com.alveza.mhcpanel.patient_old_flow.R.string.please_select_an_option), 0).show();
                        return;
                    }
                    return;
                }
                // Options are fetched again and the first selected one is taken; the check above
                // already found one, so the NoSuchElementException branch is reached only if this
                // list differs from the one just checked.
                Iterable<Option> options = item.getQuestion().getOptions();
                if (options != null) {
                    Iterator<Option> it2 = options.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Option next = it2.next();
                        if (next.isSelected()) {
                            obj = next;
                            break;
                        }
                    }
                }
                Intrinsics.checkNotNull(obj);
                Option option = (Option) obj;
                // Options flagged by getText() or getToo() need a typed answer; a null or blank
                // textInput shows the mandatory-answer message and stops.
                if (option.getText() || option.getToo()) {
                    String textInput = option.getTextInput();
                    if (textInput == null || StringsKt.isBlank(textInput)) {
                        Context context2 = view.getContext();
                        Activity activity2 = context2 instanceof Activity ? (Activity) context2 : null;
                        if (activity2 == null) {
                            return;
                        }
                        Snackbar.make(activity2.findViewById(16908290), activity2.getString(com.alveza.mhcpanel.patient_old_flow.R.string.answer_is_mandatory), 0).show();
                        return;
                    }
                }
                // The range check applies only when both low and high are set; String.valueOf
                // turns the input into the string passed to isNumberInRange together with the
                // bounds and getAllowDecimal().
                if (item.getQuestion().getLimits() != null) {
                    Limit limits = item.getQuestion().getLimits();
                    if (limits != null && limits.getLow() != null && limits.getHigh() != null && !BodyTagUtils.isNumberInRange(String.valueOf(option.getTextInput()), limits.getLow(), limits.getHigh(), limits.getAllowDecimal())) {
                        Context context3 = view.getContext();
                        Activity activity3 = context3 instanceof Activity ? (Activity) context3 : null;
                        if (activity3 == null) {
                            return;
                        }
                        View findViewById = activity3.findViewById(16908290);
                        String string = activity3.getString(com.alveza.mhcpanel.patient_old_flow.R.string.enterNumberBetweenLimits);
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026enterNumberBetweenLimits)");
                        // The two bounds fill the message's format arguments in order, low then
                        // high; for low 1 and high 10 both values appear in the text.
                        String message = String.format(string, Arrays.copyOf(new Object[]{limits.getLow(), limits.getHigh()}, 2));
                        Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                        Snackbar.make(findViewById, message, 0).show();
                        return;
                    }
                }
                // Reached only when an option is selected and every applicable check passed; the
                // holder's adapter position identifies which question changed.
                this$03.getNavigationListener().onQuestionChanged(this$03.getAdapterPosition(), item);
                return;
            }
        }
    }
}
