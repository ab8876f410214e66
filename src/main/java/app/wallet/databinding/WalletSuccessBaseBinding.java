/*
 * Abstract data-binding base for the wallet success screen. It holds the balance text, action
 * button, caption text and root layout, plus the WalletPaymentViewModel that subclasses bind from.
 * Subclasses implement setViewModel and setStatus.
 */
package app.wallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.factories2.WalletSuccessViewModel;
import app.wallet2.WalletPaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalletSuccessBaseBinding
  extends ViewDataBinding
{
  @NonNull
  public final MaterialTextView balanceText;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final MaterialTextView captionText;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Public and written directly by the subclass's setViewModel, which then reads it in
   * executeBindings.
   */
  public WalletPaymentViewModel mViewModel;
  
  public WalletSuccessBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView successIcon, MaterialTextView balanceView, MaterialButton button, MaterialTextView captionView, ConstraintLayout layout)
  {
    super(bindingComponent, root, localFieldCount);
    balanceText = balanceView;
    actionButton = button;
    captionText = captionView;
    rootLayout = layout;
  }
  
  public abstract void setViewModel(WalletPaymentViewModel viewModel);
  
  /**
   * Takes a WalletSuccessViewModel status, separately from the payment view model.
   */
  public abstract void setStatus(WalletSuccessViewModel status);
}
