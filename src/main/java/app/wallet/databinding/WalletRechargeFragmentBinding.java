/*
 * Binds the wallet recharge screen to a WalletRechargeViewModel: balances, the amount input, four
 * suggestion chips, two buttons and a progress bar. Nine LiveData slots (0–8) are observed. A
 * change in slot n sets dirty bit 1<<n through onFieldChange, and executeBindings then re-reads
 * only the values whose slot bit, view-model bit or full-rebind bit is set. Edits to the amount
 * field flow back through amountTextListener into amountInput, and chip clicks arrive at
 * onPositionClicked as fixed amounts. The constructor ends with invalidateAll, so the first
 * executeBindings also attaches the one-time listeners.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.TransitionManager;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.model.BindingAdapters;
import app.ui.listeners3.PositionClickListener;
import app.util4.AppUtils;
import app.wallet.recharge.CashPointsMapper;
import app.wallet.recharge.SsPointsSelector;
import app.wallet.recharge.WalletRechargeViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_payment.R;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;

public class WalletRechargeFragmentBinding
  extends PaymentBinding
  implements PositionClickListener.PositionClickCallback
{
  /**
   * Maps layout ids of views that carry no binding expression to array indices 14–31; indices 0–13
   * are filled from the layout's binding tags, with 0 as the root.
   */
  public static final SparseIntArray sViewsWithIds;
  // Pushes edits of the amount field back into the view model.
  public InverseBindingListener amountTextListener = new InverseBindingListener()
  {
    @Override
    public void onChange()
    {
      // Runs on each text change of actualInput, because the full-rebind block of executeBindings
      // registers this listener as the field's text watcher.
      String text = TextViewBindingAdapter.getTextString(actualInput);
      WalletRechargeViewModel viewModel = WalletRechargeFragmentBinding.this.viewModel;
      if (viewModel != null)
      {
        MutableLiveData<String> amountInput = viewModel.amountInput;
        // Writing amountInput fires slot 5, which sets bit 0x20, and the next pass writes the same
        // string back into actualInput; TextViewBindingAdapter.setText skips text that is
        // unchanged, so typing does not loop. With a null view model the edit is dropped.
        if (amountInput != null) {
          amountInput.setValue(text);
        }
      }
    }
  };
  // Bits 0x1-0x100: observed LiveData, 0x200: view model, 0x400: full rebind.
  public long mDirtyFlags = -1L;
  /**
   * Click listeners for the four amount chips, each built with this callback and a source id that
   * onPositionClicked switches on.
   */
  public final View.OnClickListener secondOptionClickListener;
  public final View.OnClickListener firstOptionClickListener;
  public final View.OnClickListener fourthOptionClickListener;
  public final View.OnClickListener thirdOptionClickListener;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.wallet_recharge_fragment_toolbar, 14);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_scroll_view, 15);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_scroll_view_content, 16);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_current_wallet_balance_card, 17);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_current_wallet_balance_card_content, 18);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_total_wallet_balance_label, 19);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_total_wallet_balance_separator, 20);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_wallet_cash_balance_label, 21);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_wallet_cash_balance_desc, 22);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_wallet_bonus_balance_label, 23);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_wallet_bonus_balance_desc, 24);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_wallet_info, 25);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_amount_to_recharge_card, 26);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_amount_to_recharge_card_content, 27);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_amount_to_recharge_label, 28);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_amount_to_recharge_suggestions_scroll, 29);
    sViewsWithIds.put(R.id.wallet_recharge_fragment_snackbar, 30);
    sViewsWithIds.put(R.id.fragment_wallet_recharge_anchor_view, 31);
  }
  
  public WalletRechargeFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The 32-entry array covers indices 0–31 used by the private constructor's casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
  }
  
  private WalletRechargeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes the mapped views to PaymentBinding in the order its constructor expects, with 9 local
    // fields for LiveData slots 0–8; a wrong index here casts or assigns the wrong view.
    super(bindingComponent, root, 9, (View) bindings[31], (ProgressBar) bindings[13], (MaterialCardView) bindings[26],
        (ConstraintLayout) bindings[27], (MaterialButton) bindings[11], (MaterialButton) bindings[12],
        (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (MaterialTextView) bindings[28],
        (Chip) bindings[7], (Chip) bindings[8], (Chip) bindings[9], (Chip) bindings[10], (ChipGroup) bindings[6],
        (HorizontalScrollView) bindings[29], (MaterialCardView) bindings[17], (ConstraintLayout) bindings[18],
        (ConstraintLayout) bindings[0], (ScrollView) bindings[15], (ConstraintLayout) bindings[16],
        (FadingSnackBar) bindings[30], (MaterialToolbar) bindings[14], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[19], (View) bindings[20], (MaterialTextView) bindings[3],
        (MaterialTextView) bindings[24], (MaterialTextView) bindings[23], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[22], (MaterialTextView) bindings[21], (MaterialTextView) bindings[25]);
    // Clears the binding tags on the thirteen tagged views once they have been mapped.
    this.progressBar.setTag(null);
    this.submit.setTag(null);
    this.cancel.setTag(null);
    this.actualInput.setTag(null);
    this.inputWrapper.setTag(null);
    this.chipFifty.setTag(null);
    this.chipOneFifty.setTag(null);
    this.chipThreeHundred.setTag(null);
    this.chipTwoHundred.setTag(null);
    this.divider.setTag(null);
    this.walletFooterText.setTag(null);
    this.errorText.setTag(null);
    this.walletBalanceText.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so the binding can be looked
    // up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // These ids must match the cases in onPositionClicked; executeBindings decides which chip gets
    // which listener.
    this.secondOptionClickListener = new PositionClickListener(this, 2);
    this.firstOptionClickListener = new PositionClickListener(this, 1);
    this.fourthOptionClickListener = new PositionClickListener(this, 4);
    this.thirdOptionClickListener = new PositionClickListener(this, 3);
    // Replaces the initial -1 with only the full-rebind bit 0x400, so the first pass runs every
    // section, including the one-time setup.
    invalidateAll();
  }
  
  @Override
  public void setViewModel(WalletRechargeViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x200 is part of every section mask (0x601, 0x602 and so on), so a new view model
      // makes the next pass re-read and re-register every LiveData.
      mDirtyFlags |= 0x200L;
    }
    // 121 is the same id that setVariable routes to this method.
    notifyPropertyChanged(121);
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The bits are taken and cleared under the lock, so changes reported during the pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    WalletRechargeViewModel viewModel = this.viewModel;
    String cashBalance;
    boolean rechargeEnabled;
    String amountText;
    boolean amountTextMissing;
    String bonusBalance;
    boolean inputEnabled;
    String amountInput;
    String totalBalance;
    boolean processing;
    // 0x7ff covers slot bits 0x1–0x100, the view-model bit and the full-rebind bit; with none of
    // them set, every value keeps its default and the guarded writes below are skipped.
    if ((0x7ffL & dirtyFlags) != 0L)
    {
      // Example: a change in slot 0 sets 0x1, and 0x1 & 0x601 is non-zero, so only this cash
      // section and the matching text write at the end run.
      if ((dirtyFlags & 0x601L) != 0L)
      {
        LiveData cashPointsData;
        if (viewModel != null) {
          // The cash figure is derived from walletState through CashPointsMapper and registered in
          // slot 0, so its updates set bit 0x1.
          cashPointsData = AppUtils.map(viewModel.walletState, CashPointsMapper.INSTANCE);
        } else {
          cashPointsData = null;
        }
        updateLiveDataRegistration(0, cashPointsData);
        // Example: a value of 120 gives the text ₹120.
        cashBalance = "₹" + String.valueOf(cashPointsData != null ? (Integer) cashPointsData.getValue() : null);
      }
      else
      {
        cashBalance = null;
      }
      if ((dirtyFlags & 0x602L) != 0L)
      {
        LiveData<Boolean> rechargeButtonEnabledData;
        if (viewModel != null) {
          rechargeButtonEnabledData = viewModel.isRechargeButtonEnabled;
        } else {
          rechargeButtonEnabledData = null;
        }
        updateLiveDataRegistration(1, rechargeButtonEnabledData);
        // safeUnbox turns a null Boolean into false, so both buttons stay disabled until the view
        // model publishes true.
        rechargeEnabled = ViewDataBinding.safeUnbox(rechargeButtonEnabledData != null ? rechargeButtonEnabledData.getValue() : null);
      }
      else
      {
        rechargeEnabled = false;
      }
      if ((dirtyFlags & 0x604L) != 0L)
      {
        LiveData<String> amountTextData;
        if (viewModel != null) {
          amountTextData = viewModel.amountText;
        } else {
          amountTextData = null;
        }
        updateLiveDataRegistration(2, amountTextData);
        if (amountTextData != null) {
          amountText = amountTextData.getValue();
        } else {
          amountText = null;
        }
        // amountTextMissing is true only for a null amountText; it later decides whether
        // inputWrapper is enabled.
        if (amountText == null) {
          amountTextMissing = true;
        } else {
          amountTextMissing = false;
        }
      }
      else
      {
        amountText = null;
        amountTextMissing = false;
      }
      if ((dirtyFlags & 0x608L) != 0L)
      {
        LiveData bonusPointsData;
        if (viewModel != null) {
          // Same path as the cash section, but through SsPointsSelector and in slot 3.
          bonusPointsData = AppUtils.map(viewModel.walletState, SsPointsSelector.INSTANCE);
        } else {
          bonusPointsData = null;
        }
        updateLiveDataRegistration(3, bonusPointsData);
        bonusBalance = "₹" + String.valueOf(bonusPointsData != null ? (Integer) bonusPointsData.getValue() : null);
      }
      else
      {
        bonusBalance = null;
      }
      if ((dirtyFlags & 0x610L) != 0L)
      {
        LiveData<Boolean> processingData;
        if (viewModel != null) {
          processingData = viewModel.isProcessing;
        } else {
          processingData = null;
        }
        updateLiveDataRegistration(4, processingData);
        // Example: isProcessing true gives false, while null or false gives true, so the field and
        // chips stay enabled until processing starts.
        inputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(processingData != null ? processingData.getValue() : null));
      }
      else
      {
        inputEnabled = false;
      }
      if ((dirtyFlags & 0x620L) != 0L)
      {
        LiveData amountInputData;
        if (viewModel != null) {
          amountInputData = viewModel.amountInput;
        } else {
          amountInputData = null;
        }
        // Whatever string the view model holds here is copied into actualInput at the end of the
        // pass.
        updateLiveDataRegistration(5, amountInputData);
        if (amountInputData != null) {
          amountInput = (String) amountInputData.getValue();
        } else {
          amountInput = null;
        }
      }
      else
      {
        amountInput = null;
      }
      if ((dirtyFlags & 0x640L) != 0L)
      {
        LiveData totalBalanceData;
        if (viewModel != null) {
          totalBalanceData = viewModel.totalBalance;
        } else {
          totalBalanceData = null;
        }
        updateLiveDataRegistration(6, totalBalanceData);
        // The total comes straight from totalBalance in slot 6, with the same rupee prefix.
        totalBalance = "₹" + String.valueOf(totalBalanceData != null ? (Integer) totalBalanceData.getValue() : null);
      }
      else
      {
        totalBalance = null;
      }
      // 0x780 collects the loading bit 0x80, the slot-8 bit 0x100, the view-model bit and the
      // full-rebind bit; isProcessing is registered again in slot 8 for the progress bar,
      // separately from slot 4, which drives enabling.
      long progressFlags = dirtyFlags & 0x780L;
      if (progressFlags != 0L)
      {
        LiveData<Boolean> processingStateData;
        if (viewModel != null) {
          processingStateData = viewModel.isProcessing;
        } else {
          processingStateData = null;
        }
        updateLiveDataRegistration(8, processingStateData);
        processing = ViewDataBinding.safeUnbox(processingStateData != null ? processingStateData.getValue() : null);
        if (progressFlags != 0L)
        {
          // Only read the loading state when not already processing.
          if (processing) {
            // 0x1000 and 0x800 exist only in this local copy of the flags and never reach
            // mDirtyFlags.
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      }
      else
      {
        processing = false;
      }
    }
    else
    {
      cashBalance = null;
      rechargeEnabled = false;
      totalBalance = null;
      amountText = null;
      bonusBalance = null;
      inputEnabled = false;
      amountInput = null;
      amountTextMissing = false;
      processing = false;
    }
    boolean progressVisible;
    // isLoading is registered in slot 7 only on passes where processing is false.
    if ((dirtyFlags & 0x800L) != 0L)
    {
      LiveData loadingData;
      if (viewModel != null) {
        loadingData = viewModel.isLoading;
      } else {
        loadingData = null;
      }
      updateLiveDataRegistration(7, loadingData);
      progressVisible = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
    }
    else
    {
      progressVisible = false;
    }
    // Example: processing true shows the bar without reading isLoading; processing false shows it
    // only when isLoading is true.
    long progressFlags = 0x780L & dirtyFlags;
    if (progressFlags != 0L)
    {
      if (processing) {
        progressVisible = true;
      }
    }
    else
    {
      progressVisible = false;
    }
    if (progressFlags != 0L) {
      BindingAdapters.setProgressVisible(progressBar, progressVisible);
    }
    // visibility starts as VISIBLE on every pass, and the divider section may switch it to GONE.
    int visibility;
    // Only a full rebind reaches this block, so the colours, the cancel button text, the text
    // watcher and the chip listeners are set up once per invalidateAll.
    if ((0x400L & dirtyFlags) != 0L)
    {
      ProgressBar bar = progressBar;
      BindingAdapters.setProgressColors(bar, bar.getResources().getIntArray(R.array.material_progress_bar_colors));
      Button button = cancel;
      String buttonText = button.getResources().getString(R.string.wallet_recharge_via_paytm);
      visibility = View.VISIBLE;
      // HtmlCompat flag 0 is the legacy mode, so markup in the string resource is rendered as
      // styled text.
      TextViewBindingAdapter.setText(button, HtmlCompat.fromHtml(buttonText, 0));
      // Registering amountTextListener as the inverse listener is what makes typing in actualInput
      // write back into amountInput.
      TextViewBindingAdapter.setTextWatcher(actualInput, null, null, null, amountTextListener);
      // With onPositionClicked's cases, chipFifty (id 1) passes 50 and chipTwoHundred (id 4)
      // passes 200 to updateAmount.
      chipFifty.setOnClickListener(firstOptionClickListener);
      chipOneFifty.setOnClickListener(secondOptionClickListener);
      chipThreeHundred.setOnClickListener(thirdOptionClickListener);
      chipTwoHundred.setOnClickListener(fourthOptionClickListener);
    }
    else
    {
      visibility = View.VISIBLE;
    }
    if ((0x602L & dirtyFlags) != 0L)
    {
      // submit and cancel share the single isRechargeButtonEnabled value.
      submit.setEnabled(rechargeEnabled);
      cancel.setEnabled(rechargeEnabled);
    }
    if ((dirtyFlags & 0x610L) != 0L)
    {
      // The field and all four chips are locked together while processing is true.
      actualInput.setEnabled(inputEnabled);
      chipFifty.setEnabled(inputEnabled);
      chipOneFifty.setEnabled(inputEnabled);
      chipThreeHundred.setEnabled(inputEnabled);
      chipTwoHundred.setEnabled(inputEnabled);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
      TextViewBindingAdapter.setText(actualInput, amountInput);
    }
    if ((0x604L & dirtyFlags) != 0L)
    {
      inputWrapper.setEnabled(amountTextMissing);
      View view = this.divider;
      // Throws if divider is null, before any visibility change is made.
      Intrinsics.checkNotNullExpressionValue(view, "view");
      // The anchor view starts VISIBLE and becomes GONE only when amountText is non-null
      // and not blank. For example, "500" hides it and null shows it.
      if ((amountText != null && !StringsKt.isBlank(amountText) ? 0 : 1) == 0) {
        visibility = View.GONE;
      }
      // Animate the visibility change inside the parent layout.
      ViewParent parent = view.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
        group = (ViewGroup) parent;
      } else {
        group = null;
      }
      // When the parent is not a ViewGroup, the visibility still changes, only without the delayed
      // transition.
      if (group != null) {
        TransitionManager.beginDelayedTransition(group, null);
      }
      view.setVisibility(visibility);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      // walletFooterText gets the total, errorText the bonus balance and walletBalanceText the
      // cash balance, each only when its own section ran.
      TextViewBindingAdapter.setText(walletFooterText, totalBalance);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
      TextViewBindingAdapter.setText(errorText, bonusBalance);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      TextViewBindingAdapter.setText(walletBalanceText, cashBalance);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any leftover bit set by onFieldChange or setViewModel since the last pass means a rebind
      // is due.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so pending slot bits are dropped; 0x400 is in every section mask,
      // so every section still runs.
      mDirtyFlags = 1024L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot n reports a whole-value change as fieldId 0 and sets bit 1<<n, for example slot 5 sets
    // 0x20. Other field ids and unknown slots return false and mark nothing. Because isProcessing
    // sits in slots 4 and 8, one change sets both 0x10 and 0x100.
    switch (localFieldId)
    {
    default: 
      return false;
    case 8: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x100L;
        }
        return true;
      }
      return false;
    case 7: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      return false;
    case 6: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      return false;
    case 5: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      return false;
    case 4: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      return false;
    case 3: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      return false;
    case 2: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    case 1: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    case 0: 
      if (fieldId == 0)
      {
        synchronized (this)
        {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
  }

  /**
   * The amount chips: source 1 is chipFifty, 2 chipOneFifty, 3 chipThreeHundred and 4
   * chipTwoHundred; a click puts that amount into the input. A null viewModel ignores the click.
   */
  @Override
  public final void onPositionClicked(int sourceId, View view)
  {
    WalletRechargeViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    // Source ids outside 1–4 fall through without changing the amount.
    switch (sourceId)
    {
    case 1:
      viewModel.updateAmount(50);
      break;
    case 2:
      viewModel.updateAmount(150);
      break;
    case 3:
      viewModel.updateAmount(300);
      break;
    case 4:
      viewModel.updateAmount(200);
      break;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)
  {
    // Any other id returns false and is ignored; a non-null value of another type throws
    // ClassCastException at the cast.
    if (121 == variableId) {
      setViewModel((WalletRechargeViewModel) variable);
      return true;
    }
    return false;
  }
}
