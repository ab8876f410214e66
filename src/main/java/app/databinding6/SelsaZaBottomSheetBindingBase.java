/*
 * Abstract binding base for the bottom sheet. It holds the view model variable and three of the
 * sheet's views as final fields, and declares setViewModel for the subclass to implement together
 * with its rebind logic.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import selsaza.SelsaZaViewModel;

public abstract class SelsaZaBottomSheetBindingBase extends ViewDataBinding {

  // variables
  public SelsaZaViewModel viewModel;

  // views
  @NonNull public final FrameLayout containerLayout;
  @NonNull public final MaterialCardView ctaCard;
  @NonNull public final ProgressBar progressBar;

  /**
   * Each kept reference is assigned once; localFieldCount is passed to ViewDataBinding unchanged.
   */
  public SelsaZaBottomSheetBindingBase(Object bindingComponent, View root,
      int localFieldCount, FrameLayout containerLayout, AppCompatImageView background,
      ConstraintLayout content, MaterialCardView ctaCard, AppCompatImageView ctaBackground,
      MaterialTextView ctaText, MaterialTextView description, MaterialTextView notice,
      ProgressBar progressBar, MaterialTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.containerLayout = containerLayout;
    this.ctaCard = ctaCard;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SelsaZaViewModel viewModel);
}
