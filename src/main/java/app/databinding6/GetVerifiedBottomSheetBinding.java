/*
 * Holds a verification bottom sheet layout with no bound variables. Of the twelve views its
 * constructor receives, it keeps only the button, the close icon and the root.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public abstract class GetVerifiedBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton ctaButton;
  @NonNull
  public final AppCompatImageView closeButton;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The other nine views, including the step cards, step texts, arrow, barrier, divider and
   * headings, are not kept after construction. Code that needs them must look them up from the
   * root.
   */
  public GetVerifiedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton ctaButton, MaterialCardView govtIdCard,
      MaterialTextView govtIdText, MaterialCardView photoCard, MaterialTextView photoText,
      AppCompatImageView arrowIcon, Barrier arrowBarrier, AppCompatImageView closeButton,
      MaterialDivider divider, MaterialTextView subtitleView, MaterialTextView titleView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
  }
}
