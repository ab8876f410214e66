/*
 * Abstract data-binding base that keeps typed references to the action views of a layout, so
 * callers and subclasses reach them as fields instead of looking them up; it declares no variables
 * and adds no binding logic of its own.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBindingBase extends ViewDataBinding {

  // views
  @NonNull public final MaterialButton primaryButton;
  @NonNull public final AppCompatImageView closeImage;
  @NonNull public final ConstraintLayout contentLayout;
  @NonNull public final MaterialButton secondaryButton;

  /**
   * Each kept view is assigned exactly once here and the fields are final, so the references stay
   * fixed for the binding's life; localFieldCount goes straight to ViewDataBinding.
   */
  public ActionButtonsBindingBase(Object bindingComponent, View root, int localFieldCount,
      MaterialButton primaryButton, AppCompatImageView closeImage,
      ConstraintLayout contentLayout, MaterialTextView titleText,
      MaterialButton secondaryButton) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
  }
}
