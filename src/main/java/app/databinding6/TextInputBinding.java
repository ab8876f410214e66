/*
 * Holds a binding over a layout with an icon, a separator, a label, a text input layout with its
 * edit text, a button and a constraint-layout root.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Of the views passed in, only the root layout is stored in a field.
   */
  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, View separator, MaterialTextView label,
      TextInputLayout inputLayout, TextInputEditText inputEditText, MaterialButton button,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
