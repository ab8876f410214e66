/*
 * Binds the wallet success screen to three LiveData<Integer> values of a WalletPaymentViewModel,
 * each a string resource id: successTitle to balanceText, successMessage to captionText and
 * successCta to actionButton. The values sit in local slots 0–2. onFieldChange turns a change into
 * dirty bit 0x1, 0x2 or 0x4, and executeBindings re-reads and applies only the flagged ones.
 * setViewModel and invalidateAll mark all three.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.factories2.WalletSuccessViewModel;
import app.wallet2.WalletPaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_payment.R;

public class WalletSuccessBinding
  extends WalletSuccessBaseBinding
{
  public static final SparseIntArray sViewsWithIds;
  // Bits 0x1-0x4: observed LiveData, 0x8: view model, 0x20: full rebind.
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Only the icon is found by id, at index 4; indices 0–3 come from the layout's binding tags,
    // with 0 as the root.
    viewsWithIds.put(R.id.fragment_wallet_success_icon, 4);
  }
  
  public WalletSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  
  private WalletSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three local fields match LiveData slots 0–2.
    super(bindingComponent, root, 3, (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2],
        (MaterialButton) bindings[3], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    this.captionText.setTag(null);
    this.balanceText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the full-rebind bit 0x20, so the first pass writes all three texts.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The bits are taken and cleared under the lock, so changes arriving during the pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    WalletPaymentViewModel viewModel = mViewModel;
    int actionButtonTextId;
    int captionTextId;
    int balanceTextId;
    // 0x2f is the three slot bits plus the view-model bit 0x8 and the full-rebind bit 0x20.
    if ((0x2fL & dirtyFlags) != 0L)
    {
      // Example: a successCta change sets 0x1. 0x1 & 0x29 is non-zero while 0x1 & 0x2a and 0x1 &
      // 0x2c are zero, so only the action button text is refreshed.
      if ((dirtyFlags & 0x29L) != 0L)
      {
        LiveData<Integer> actionButtonTextData;
        if (viewModel != null) {
          actionButtonTextData = viewModel.successCta;
        } else {
          actionButtonTextData = null;
        }
        // Re-registering slot 0 moves the observer to the current view model's successCta after
        // setViewModel.
        updateLiveDataRegistration(0, actionButtonTextData);
        // safeUnbox turns a null Integer into 0.
        actionButtonTextId = ViewDataBinding.safeUnbox(actionButtonTextData != null ? actionButtonTextData.getValue() : null);
      }
      else
      {
        actionButtonTextId = 0;
      }
      if ((dirtyFlags & 0x2aL) != 0L)
      {
        LiveData<Integer> captionTextData;
        if (viewModel != null) {
          captionTextData = viewModel.successMessage;
        } else {
          captionTextData = null;
        }
        updateLiveDataRegistration(1, captionTextData);
        captionTextId = ViewDataBinding.safeUnbox(captionTextData != null ? captionTextData.getValue() : null);
      }
      else
      {
        captionTextId = 0;
      }
      if ((dirtyFlags & 0x2cL) != 0L)
      {
        LiveData<Integer> balanceTextData;
        if (viewModel != null) {
          balanceTextData = viewModel.successTitle;
        } else {
          balanceTextData = null;
        }
        updateLiveDataRegistration(2, balanceTextData);
        balanceTextId = ViewDataBinding.safeUnbox(balanceTextData != null ? balanceTextData.getValue() : null);
      }
      else
      {
        balanceTextId = 0;
      }
    }
    else
    {
      actionButtonTextId = 0;
      captionTextId = 0;
      balanceTextId = 0;
    }
    if ((0x2cL & dirtyFlags) != 0L) {
      this.balanceText.setText(balanceTextId);
    }
    if ((0x29L & dirtyFlags) != 0L) {
      this.actionButton.setText(actionButtonTextId);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
      this.captionText.setText(captionTextId);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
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
      // Assigns only 0x20, which every section mask includes.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4, each only for fieldId 0; other slots
    // or field ids return false and mark nothing.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        if (fieldId == 0) {
          synchronized (this)
          {
            mDirtyFlags |= 0x4L;
            changed = true;
          }
        }
        return changed;
      }
      if (fieldId == 0) {
        synchronized (this)
        {
          mDirtyFlags |= 0x2L;
          return true;
        }
      }
      return false;
    }
    if (fieldId == 0) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setViewModel(WalletPaymentViewModel viewModel)
  {
    mViewModel = viewModel;
    synchronized (this)
    {
      // 0x8 is in every section mask, so all three LiveData are re-read and re-registered on the
      // next pass.
      mDirtyFlags |= 0x8L;
    }
    // 31 is the id that setVariable routes to setViewModel.
    notifyPropertyChanged(31);
    requestRebind();
  }
  
  @Override
  public void setStatus(WalletSuccessViewModel status) {}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Other ids return false, so setStatus is reached only by a direct call, never through
    // setVariable.
    if (31 == variableId) {
      setViewModel((WalletPaymentViewModel) variable);
      return true;
    }
    return false;
  }
}
