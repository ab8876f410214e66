/*
 * Abstract binding base for the language screen. It stores the view model variable and the four
 * views that the subclass writes to, and leaves setViewModel to the subclass, which also schedules
 * the rebind.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import app.language.SelectLanguageViewModel;

public abstract class SelectLanguageBindingBase extends ViewDataBinding {

  // variables
  public SelectLanguageViewModel viewModel;

  // views
  @NonNull public final ConstraintLayout layout;
  @NonNull public final MaterialButton button;
  @NonNull public final MaterialCheckBox firstCheckBox;
  @NonNull public final MaterialCheckBox secondCheckBox;

  /**
   * The four kept views are final and set once; localFieldCount is forwarded to ViewDataBinding as
   * the number of observable slots.
   */
  public SelectLanguageBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout layout, MaterialButton button, Guideline buttonGuideline,
      MaterialTextView description, AppCompatImageView illustration,
      Guideline marginBottomGuideline, Guideline marginEndGuideline,
      Guideline marginStartGuideline, Guideline marginTopGuideline,
      MaterialCheckBox firstCheckBox, MaterialCheckBox secondCheckBox, MaterialTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.layout = layout;
    this.button = button;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }

  public abstract void setViewModel(SelectLanguageViewModel viewModel);
}
