/*
 * Abstract holder for an order action-buttons layout, keeping the negative button, the positive
 * button and their ConstraintLayout as public fields. The status text and items-list title are
 * accepted by the constructor but not stored.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderActionButtonsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  public OrderActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView statusText, MaterialButton negativeButton, MaterialButton positiveButton,
      ConstraintLayout buttonsLayout, MaterialTextView itemsListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.buttonsLayout = buttonsLayout;
  }
}
