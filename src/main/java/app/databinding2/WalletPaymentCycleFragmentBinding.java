/*
 * Declares the data-binding contract for the wallet payment-cycle screen. It holds one nullable
 * WalletPaymentCycleViewModel and final references to the root layout, the toolbar and the
 * learn-more link. The constructor receives the views of the earn-points and withdrawal-points
 * sections, the guidelines and the scroll views, but keeps only those three. setViewModel is
 * abstract, so the concrete subclass stores the model and schedules a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.wallet.WalletPaymentCycleViewModel;

public abstract class WalletPaymentCycleFragmentBinding extends ViewDataBinding {
  // variables
  @Nullable
  public WalletPaymentCycleViewModel viewModel;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final MaterialToolbar toolbar;
  @NonNull
  public final MaterialTextView learnMoreLink;

  /**
   * The parameter order must match the casts made by the concrete constructor, because it passes
   * the bindings array slots in this exact sequence. The earn and withdrawal views are accepted
   * but not stored.
   */
  public WalletPaymentCycleFragmentBinding(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout earnPointsContainer
    , MaterialTextView earnPointsDesc
    , MaterialTextView earnPointsMonth
    , View earnPointsSeparator
    , MaterialTextView earnPointsTitle
    , Guideline guidelineEnd
    , Guideline guidelineStart
    , ConstraintLayout rootLayout
    , ScrollView scrollView
    , ConstraintLayout scrollContent
    , MaterialToolbar toolbar
    , MaterialTextView learnMoreLink
    , ConstraintLayout withdrawalPointsContainer
    , MaterialTextView withdrawalPointsDesc
    , MaterialTextView withdrawalPointsMonth
    , View withdrawalPointsSeparatorOne
    , View withdrawalPointsSeparatorTwo
    , MaterialTextView withdrawalPointsTitle
    , MaterialTextView withdrawalPointsValue
  ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.learnMoreLink = learnMoreLink;
  }

  public abstract void setViewModel(@Nullable WalletPaymentCycleViewModel viewModel);
}
