/*
 * Holds the views of the suggest-substitute bottom sheet and the DeclineOrderReason2 they show.
 * BottomSheetSuggestMedicineSubstituteBinding maps the layout, calls this constructor and
 * implements setSubstitute.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.declineorder.DeclineOrderReason2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SuggestSubstituteBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatImageView endIconView;

  @NonNull
  public final MaterialTextView primaryText;

  @NonNull
  public final MaterialTextView secondaryText;

  /**
   * The reason whose resource ids fill the texts, buttons and icon; the subclass's executeBindings
   * reads it.
   */
  public DeclineOrderReason2 substitute;

  /**
   * The divider and both guidelines are accepted but not stored. The other arguments are renamed
   * on the way in: declineButton becomes firstButton, actionButton becomes secondButton,
   * suggestImage becomes endIconView, suggestMessage becomes primaryText and suggestAction becomes
   * secondaryText.
   */
  public SuggestSubstituteBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout root,
      AppCompatImageView suggestSubstituteMedicineActionClose, MaterialButton declineButton,
      MaterialButton actionButton, Guideline suggestSubstituteMedicineGuidelineEnd,
      Guideline suggestSubstituteMedicineGuidelineStart, AppCompatImageView suggestImage,
      MaterialTextView suggestMessage, MaterialTextView suggestAction) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ConstraintLayout parameter named root is kept as container and is a separate argument
    // from the _root view given to the super constructor.
    this.container = root;
    this.closeIcon = suggestSubstituteMedicineActionClose;
    this.firstButton = declineButton;
    this.secondButton = actionButton;
    this.endIconView = suggestImage;
    this.primaryText = suggestMessage;
    this.secondaryText = suggestAction;
  }

  public abstract void setSubstitute(DeclineOrderReason2 substitute);
}
