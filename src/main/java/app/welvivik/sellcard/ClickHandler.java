/*
 * One click listener serves six handlers: switchId picks the handler, and first and second carry
 * the two objects that handler casts them to, so each switchId must be constructed with objects of
 * the matching types. The cases finish a card purchase from a pricing sheet, navigate with an
 * order id, run a call-to-action and close its dialog, open an end-time picker for store timings,
 * save and submit a typed suggestion, and check a choice-question answer before moving on.
 */
package app.welvivik.sellcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import welvivik.binding.SellCardBottomSheetBinding;

import activeorders.ActiveOrdersViewModel;

import app.bodytag.util.BodyTagUtils;
import app.cropimage.ActionClickListener;
import app.databinding4.ApplicationSuggestionsBinding;
import app.databinding4.StoreTimingsBinding;
import app.databinding4.TimePickerBinding;
import app.profile.timing.MinuteSyncTimeChangeListener;
import app.profile.timing.TimingDismissHandler;
import app.profile.timing.TimingTabSelectionHandler;
import app.questionnaire.ui.ChoiceQuestionViewHolder;
import app.storage.ObjectBoxRepository;
import app.suggestion.submit.ApplicationSuggestionsViewModel;
import app.ui3.FragmentExtensionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions;
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions_;
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServiceChargeResponse;
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServicePricing;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet;
import com.alveza.mhcpanel.feature_oms.ui.orderdetails.OrderDetailsFragment;
import com.alveza.mhcpanel.feature_profile.R;
import com.alveza.mhcpanel.feature_profile.ui.profile.timing.SetupStoreTimingsFragment;
import com.alveza.mhcpanel.feature_profile.ui.suggestion.ApplicationSuggestionsFragment;
import com.alveza.mhcpanel.patient_old_flow.data.model.Limit;
import com.alveza.mhcpanel.patient_old_flow.data.model.Option;
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem;

import io.objectbox.query.QueryBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import oms.orderfilter.ActiveOrdersAdapter;

public final class ClickHandler implements View.OnClickListener {
  /**
   * Chooses the case in onClick; 0 to 4 have their own handlers and any other value runs the
   * choice-question check.
   */
  public final int switchId;

  /**
   * The meaning depends on switchId; for 0 it is the SellCardBottomSheetBinding, for 1 the
   * ActiveOrdersAdapter, and for the default case the QuestionItem.
   */
  public final Object first;

  public final Object second;

  public ClickHandler(Object first, Object second, int switchId) {
    this.switchId = switchId;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onClick(View view) {
    int switchId = this.switchId;
    // Value used in case 4 when the suggestion text is null or blank.
    int blankValue = 1;
    // Case 0 falls back to this empty token when no service charge or token is available.
    String serviceToken = "";
    // Stays null unless the default case finds that the view's context is an Activity; when it is
    // not, no snackbar is shown.
    Activity activity = null;
    switch (switchId) {
      case 0:
        {
          SellCardBottomSheetBinding binding = (SellCardBottomSheetBinding) this.first;
          SellCardBottomSheet bottomSheet = (SellCardBottomSheet) this.second;
          Intrinsics.checkNotNullParameter(binding, "$binding");
          Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
          Bundle bundle = new Bundle(0);
          ServicePricing pricing = binding.mServicePricing;
          // Without pricing bound to the sheet, the click does nothing and the sheet stays open.
          if (pricing != null) {
            ServiceChargeResponse response = bottomSheet.getViewModel().serviceCharge.getValue();
            if (response != null) {
              String serviceTokenV2 = response.getServiceTokenV2();
              if (serviceTokenV2 != null) {
                serviceToken = serviceTokenV2;
              }
            }
            // Not enough wallet balance means the card is bought through a recharge
            if (pricing.getPayableAmount() > pricing.getWalletBalance()) {
              bundle.putInt("PURCHASE_AAYU_CARD_RECHARGE_AMOUNT", pricing.rechargeAmount());
              bundle.putString("PURCHASE_AAYU_CARD_VIA", "PURCHASE_AAYU_CARD_VIA_RECHARGE");
            } else {
              bundle.putString("PURCHASE_AAYU_CARD_VIA", "PURCHASE_AAYU_CARD_VIA_WALLET");
            }
            // The token key is put on both paths, as an empty string when no token was found.
            bundle.putString("PURCHASE_AAYU_CARD_SERVICE_TOKEN_V2", serviceToken);
            FragmentExtensionsKt.forwardToParentFragment(bottomSheet, bundle);
            bottomSheet.dismiss();
          }
          return;
        }
      case 1:
        {
          ActiveOrdersAdapter adapter = (ActiveOrdersAdapter) this.first;
          ActiveOrdersViewState state = (ActiveOrdersViewState) this.second;
          Intrinsics.checkNotNullParameter(adapter, "this$0");
          ActiveOrdersViewModel viewModel = adapter.getViewModel();
          int orderId = state.getOrderId();
          // A null view model throws NullPointerException here, before navigation.
          Objects.requireNonNull(viewModel);
          viewModel.navigateToFenroLixFragment(orderId);
          return;
        }
      case 2:
        {
          Function0 ctaAction = (Function0) this.first;
          BottomSheetDialog dialog = (BottomSheetDialog) this.second;
          Intrinsics.checkNotNullParameter(ctaAction, "$ctaAction");
          Intrinsics.checkNotNullParameter(dialog, "$dialog");
          // The action runs before the dialog is cancelled, so if it throws the dialog stays open.
          ctaAction.invoke();
          dialog.cancel();
          return;
        }
      case 3:
        {
          SetupStoreTimingsFragment fragment = (SetupStoreTimingsFragment) this.first;
          StoreTimingsBinding binding = (StoreTimingsBinding) this.second;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(binding, "$binding");
          // Start selection is reset to false before the sheet is built, so updateTabSelection
          // below reads the state after this reset and the picker is loaded with the end time.
          fragment.getViewModel().setStartSelected(Boolean.FALSE);
          // selectedTime and timeChanged are Ref holders shared with the listeners created below,
          // so the time-change listener and the dismiss handler see the same values across
          // callbacks.
          Ref.ObjectRef<Integer> selectedTime = new Ref.ObjectRef<>();
          Ref.BooleanRef timeChanged = new Ref.BooleanRef();
          Context context = fragment.requireContext();
          Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
          int bottom_sheet_store_timing_selection = R.layout.bottom_sheet_store_timing_selection;
          BottomSheetDialog dialog = new BottomSheetDialog(context);
          ViewDataBinding viewBinding = DataBindingUtil.bind(View.inflate(context,
                  bottom_sheet_store_timing_selection, null));
          // DataBindingUtil.bind returns null when the inflated layout is not a data-binding
          // layout, and this fails fast with the exception.
          if (viewBinding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
          }
          TimePickerBinding timingBinding = (TimePickerBinding) viewBinding;
          fragment.updateTabSelection(timingBinding, fragment.getViewModel().isStartSelected());
          int hours = fragment.hourOf(fragment.getViewModel().endMinutes);
          // endMinutes is minutes since midnight; e.g. 1110 gives 30 here.
          int minutes = fragment.getViewModel().endMinutes % 60;
          // Seeds selectedTime from the current end time, so it holds a value even when the picker
          // never fires a change.
          selectedTime.element = fragment.storeMinutes(hours, minutes);
          timingBinding.timePicker.setCurrentHour(hours);
          timingBinding.timePicker.setCurrentMinute(minutes);
          TabLayout tabLayout = timingBinding.tabLayout;
          TimingTabSelectionHandler tabHandler = new TimingTabSelectionHandler(fragment, timingBinding);
          tabLayout.addOnTabSelectedListener(tabHandler);
          timingBinding.timePicker.setOnTimeChangedListener(new MinuteSyncTimeChangeListener(timeChanged, fragment, timingBinding, selectedTime));
          timingBinding.saveButton.setOnClickListener(new ActionClickListener(fragment, dialog, 5));
          dialog.setContentView(viewBinding.getRoot());
          dialog.setOnDismissListener(new TimingDismissHandler(fragment, binding, selectedTime));
          dialog.show();
          return;
        }
      case 4:
        {
          ApplicationSuggestionsFragment fragment = (ApplicationSuggestionsFragment) this.first;
          ApplicationSuggestionsBinding binding = (ApplicationSuggestionsBinding) this.second;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(binding, "$binding");
          // The keyboard is hidden and focus cleared on every click, even when nothing ends up
          // saved.
          FragmentExtensionsKt.hideKeyboard(fragment);
          binding.inputText.clearFocus();
          ApplicationSuggestionsViewModel viewModel = fragment.getViewModel();
          String suggestionText = viewModel.suggestionText.getValue();
          long savedId;
          // When the text is null or blank, nothing is stored and savedId stays 0.
          if ((suggestionText != null && !StringsKt.isBlank(suggestionText) ? 0 : blankValue) != 0) {
            savedId = 0L;
          } else {
            ObjectBoxRepository<PendingSuggestions> repository = viewModel.boxPendingSuggestions;
            PendingSuggestions suggestion = new PendingSuggestions(0L, suggestionText);
            Objects.requireNonNull(repository);
            // Matching is case-insensitive, so "Fever" typed after a stored "fever" finds that
            // record.
            QueryBuilder<PendingSuggestions> builder = repository.queryBuilder();
            builder.equal(PendingSuggestions_.suggestion, suggestion.getSuggestion(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE);
            PendingSuggestions existing = repository.findUnique(builder);
            // Reuse the stored id so the same suggestion text is updated instead of duplicated
            if (existing != null) {
              // For example, a stored "fever" with id 7 makes this save carry id 7 while keeping
              // the newly typed casing.
              suggestion.setObId(existing.getObId());
            }
            savedId = repository.save(suggestion);
          }
          // Submission and clearing the text happen only when save returned a nonzero id, so blank
          // text leaves the field and the view model unchanged.
          if (savedId != 0L) {
            ApplicationSuggestionsViewModel submitViewModel = fragment.getViewModel();
            Objects.requireNonNull(submitViewModel);
            submitViewModel.submitNewSuggestion(savedId);
            fragment.getViewModel().suggestionText.setValue("");
          }
          return;
        }
      default:
        {
          QuestionItem item = (QuestionItem) this.first;
          ChoiceQuestionViewHolder holder = (ChoiceQuestionViewHolder) this.second;
          Intrinsics.checkNotNullParameter(item, "$item");
          Intrinsics.checkNotNullParameter(holder, "this$0");
          // checkNotNull throws if the question has no option list.
          List<Option> options = item.getQuestion().getOptions();
          Intrinsics.checkNotNull(options);
          int noneSelected;
          // The labelled blocks set noneSelected to 1 when the list is empty or no option is
          // selected, and to 0 as soon as a selected option is found.
          search: {
            notFound: {
              if (!options.isEmpty()) {
                Iterator<Option> iterator = options.iterator();
                do {
                  if (!iterator.hasNext()) {
                    break notFound;
                  }
                } while (!iterator.next().isSelected());
                noneSelected = 0;
                break search;
              }
            }
            noneSelected = 1;
          }
          if (noneSelected != 0) {
            Context context = view.getContext();
            if (context instanceof Activity) {
              activity = (Activity) context;
            }
            if (activity != null) {
              // The length argument 0 is Snackbar.LENGTH_LONG; the question is not advanced.
              Snackbar.make(activity.findViewById(android.R.id.content),
                      activity.getString(com.alveza.mhcpanel.patient_old_flow.R.string.please_select_an_option),
                      0).show();
            }
          } else {
            // Options are read again to take the first selected one; a null list leaves option
            // null, which checkNotNull then rejects.
            Iterable allOptions = item.getQuestion().getOptions();
            Option option;
            if (allOptions == null) {
              option = null;
            } else {
              Iterator iterator = allOptions.iterator();
              do {
                if (!iterator.hasNext()) {
                  // Reached only if no option is selected on this second read of the list.
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                option = (Option) iterator.next();
              } while (!option.isSelected());
            }
            Intrinsics.checkNotNull(option);
            // Only options flagged by getText or getToo need typed input; the others go straight
            // to onQuestionChanged.
            if (option.getText() || option.getToo()) {
              String textInput = option.getTextInput();
              // A null or blank text input blocks confirmation.
              if ((textInput != null && !StringsKt.isBlank(textInput) ? 0 : 1) != 0) {
                Context context = view.getContext();
                if (context instanceof Activity) {
                  activity = (Activity) context;
                }
                if (activity == null) {
                  return;
                }
                Snackbar.make(activity.findViewById(android.R.id.content),
                        activity.getString(com.alveza.mhcpanel.patient_old_flow.R.string.answer_is_mandatory),
                        0).show();
                return;
              }
              // The limit check runs only when both low and high are set; a missing bound skips it
              // and the answer is accepted.
              if (item.getQuestion().getLimits() != null) {
                Limit limits = item.getQuestion().getLimits();
                if (limits != null && limits.getLow() != null && limits.getHigh() != null
                        && !BodyTagUtils.isWithinLimits(String.valueOf(option.getTextInput()), limits.getLow(),
                        limits.getHigh(), limits.getAllowDecimal())) {
                  Context context = view.getContext();
                  if (context instanceof Activity) {
                    activity = (Activity) context;
                  }
                  if (activity == null) {
                    return;
                  }
                  View contentView = activity.findViewById(android.R.id.content);
                  // For example, low 1 and high 10 fill the format's two slots with 1 and 10.
                  String limitsFormat = activity.getString(com.alveza.mhcpanel.patient_old_flow.R.string.enterNumberBetweenLimits);
                  Intrinsics.checkNotNullExpressionValue(limitsFormat, "context.getString(R.stri\u2026enterNumberBetweenLimits)");
                  String message = String.format(limitsFormat,
                          Arrays.copyOf(new Object[]{limits.getLow(), limits.getHigh()}, 2));
                  Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                  Snackbar.make(contentView, message, 0).show();
                  return;
                }
              }
            }
            // Reached when the selection and any required text and limits pass; the holder's
            // navigation listener gets the adapter position and the item.
            holder.getNavigationListener().onQuestionChanged(holder.getAdapterPosition(), item);
          }
          return;
        }
    }
  }
}
