/*
 * Declares the data-binding contract for the empty "no payouts" item: one nullable payouts view
 * model and final references to the action button and root layout. The concrete subclass supplies
 * setViewModel and the click handling.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import payouts.PayoutsViewModel;

public abstract class NoPayoutsItemViewBinding extends ViewDataBinding {
  // variables
  @Nullable
  public PayoutsViewModel viewModel;
  // views
  @NonNull
  public final MaterialButton actionButton;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The description and icon views are accepted, so that the constructor matches the layout's
   * views, but they are not stored in fields.
   */
  public NoPayoutsItemViewBinding(Object bindingComponent, View root, int localFieldCount
    , MaterialButton actionButton
    , MaterialTextView description
    , AppCompatImageView icon
    , ConstraintLayout rootLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable PayoutsViewModel viewModel);
}
