/*
 * Binds a layout whose ConstraintLayout root holds the wallet recharge navigation host. No values
 * are bound, so the binding only maps views and tracks whether its first pass has run. The view
 * model is stored for callers to read back but never triggers a rebind.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.wallet2.WalletPaymentViewModel;

import com.alveza.mhcpanel.feature_payment.R;

public class WalletRechargeNavBinding
  extends NavHostBaseBinding
{
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // The fragment container is found by id at index 1, while index 0 is the root.
    viewsWithIds.put(R.id.nav_host_fragment_wallet_recharge, 1);
  }
  
  public WalletRechargeNavBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  
  private WalletRechargeNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // With zero local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0, (FragmentContainerView) bindings[1], (ConstraintLayout) bindings[0]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // Only clears the flags, because there are no expressions to evaluate.
      mDirtyFlags = 0L;
      return;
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
      // Bit 0x2 keeps hasPendingBindings true until the first executeBindings clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public void setViewModel(WalletPaymentViewModel viewModel) {
    // Unlike WalletSuccessBinding, this sets no dirty bit, sends no notification and requests no
    // rebind.
    mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (31 == variableId) {
      setViewModel((WalletPaymentViewModel) variable);
      return true;
    }
    return false;
  }
}
