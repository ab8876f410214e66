/*
 * Abstract data-binding base for a layout whose root is a ConstraintLayout holding a fragment
 * container. It keeps the root layout and a WalletPaymentViewModel slot that subclasses fill
 * through setViewModel and callers read back through getViewModel.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.wallet2.WalletPaymentViewModel;

public abstract class NavHostBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public NavHostBaseBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView navHostFragment, ConstraintLayout layout)
  {
    super(bindingComponent, root, localFieldCount);
    rootLayout = layout;
  }
  
  /** Set by setViewModel; with this getter, Kotlin callers set it as the viewModel property. */
  protected WalletPaymentViewModel mViewModel;

  public WalletPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation decides whether storing the model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(WalletPaymentViewModel viewModel);
}
