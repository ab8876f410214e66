/*
 * Declares the data-binding contract for one cash-gram payout list item. It holds two nullable
 * variables, the payout response and the payouts view model, plus final references to six views.
 * The constructor receives a barrier and a spacer as well, but keeps only the text views, the
 * action button and the root layout. The two setters are abstract, so a concrete binding class
 * must store each variable and schedule the rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse;

import payouts.PayoutsViewModel;

public abstract class CashGramPayoutItemBinding extends ViewDataBinding {
  // variables
  @Nullable
  public CashGramResponse cashGramResponse;
  @Nullable
  public PayoutsViewModel viewModel;
  // views
  @NonNull
  public final MaterialTextView titleText;
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final MaterialTextView amountText;
  @NonNull
  public final MaterialTextView descriptionText;
  @NonNull
  public final MaterialTextView statusText;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each view argument is taken as given and never null-checked; localFieldCount is handed to
   * ViewDataBinding, which sizes its per-field observers from it.
   */
  public CashGramPayoutItemBinding(Object bindingComponent, View root, int localFieldCount
    , MaterialTextView titleText
    , MaterialButton actionButton
    , Barrier barrier
    , View spacer
    , MaterialTextView amountText
    , MaterialTextView descriptionText
    , MaterialTextView statusText
    , ConstraintLayout rootLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.rootLayout = rootLayout;
  }

  public abstract void setCashGramResponse(@Nullable CashGramResponse cashGramResponse);

  public abstract void setViewModel(@Nullable PayoutsViewModel viewModel);
}
