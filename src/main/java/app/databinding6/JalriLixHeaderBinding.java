/*
 * Holds the views of a header with an icon, a title, a description, a button and a
 * constraint-layout root, plus the view state they are bound to. The subclass supplies the views
 * and implements setViewState.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.storeprofile.JalriLixHeaderViewState;

public abstract class JalriLixHeaderBinding extends ViewDataBinding {
  /**
   * The last view state set; both the bound values and the click actions are read from it.
   */
  public JalriLixHeaderViewState mViewState;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The guideline is passed in but not kept, and the parameter order must match the subclass's
   * casts.
   */
  public JalriLixHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, MaterialButton button, MaterialTextView titleText,
      Guideline guideline, MaterialTextView descriptionText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the state and request a rebind.
   */
  public abstract void setViewState(JalriLixHeaderViewState viewState);
}
