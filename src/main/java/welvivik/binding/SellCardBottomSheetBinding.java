/*
 * Declares the view handles and the two variables, a ServicePricing and a
 * SellCardBottomSheetViewModel, for the sell-card bottom sheet, while a subclass implements the
 * setters and the binding logic. Of the 29 views the constructor receives, eleven are kept as
 * fields: the amount and points texts, the snack bar, the terms checkbox, the pay button and the
 * root layout passed first.
 */
package welvivik.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.data.models.response.welvivik.servicecharge.ServicePricing;

import app.welvivik.sellcard.SellCardBottomSheetViewModel;

public abstract class SellCardBottomSheetBinding extends ViewDataBinding {
  /**
   * The subclass switches its visibility, hiding it while loading with no service charge present.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView commissionText;

  @NonNull
  public final MaterialTextView fromWalletText;

  @NonNull
  public final MaterialTextView pointsInrText;

  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialTextView totalCostText;

  @NonNull
  public final MaterialTextView amountToPayText;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final MaterialTextView pointsDeductionText;

  @NonNull
  public final MaterialTextView pointsBalanceText;

  /**
   * The subclass sets both its text and its enabled state.
   */
  @NonNull
  public final MaterialButton payButton;

  /**
   * Last value given to setServicePricing; the subclass reads it on each rebind to fill the amount
   * texts and the pay label.
   */
  public ServicePricing mServicePricing;

  /**
   * Last value given to setViewModel; the subclass reads its isLoading and serviceCharge LiveData.
   */
  public SellCardBottomSheetViewModel mViewModel;

  /**
   * Arguments not assigned below, such as the description texts, the guidelines and the plain View
   * arguments, are dropped after the super call.
   */
  public SellCardBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialTextView fromWalletText, MaterialTextView netAmountDesc,
      MaterialTextView pointsInrText, MaterialTextView sellCardBottomSheetPoints,
      FadingSnackBar snackBar, MaterialTextView totalCostDesc, View view,
      MaterialTextView walletText, MaterialTextView walletCard, MaterialTextView totalCostText,
      Guideline walletEndMarginGuideline, MaterialTextView walletNetAmount, MaterialTextView amountToPayText,
      MaterialTextView walletPoints, MaterialCheckBox termsCheckBox, MaterialTextView
      pointsDeductionText, MaterialTextView pointsBalanceText, MaterialButton payButton,
      MaterialTextView walletProfit, AppCompatImageView walletProfitInfo, MaterialTextView
      commissionText, Guideline walletStartMarginGuideline, View walletView, View walletView1,
      View walletView12, View walletView2, View walletView3, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.commissionText = commissionText;
    this.fromWalletText = fromWalletText;
    this.pointsInrText = pointsInrText;
    this.snackBar = snackBar;
    this.totalCostText = totalCostText;
    this.amountToPayText = amountToPayText;
    this.termsCheckBox = termsCheckBox;
    this.pointsDeductionText = pointsDeductionText;
    this.pointsBalanceText = pointsBalanceText;
    this.payButton = payButton;
  }

  public abstract void setServicePricing(ServicePricing servicePricing);

  public abstract void setViewModel(SellCardBottomSheetViewModel viewModel);
}
