/*
 * Declares the view handles and the card-item variable for a dialog that shows a WelviVikItem,
 * while a subclass supplies setCardItem and the binding logic. The constructor receives every view
 * of the layout but keeps only eight of them as fields, and it hands the three leading values to
 * ViewDataBinding unchanged.
 */
package welvivik.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.aayucards.WelviVikItem;

public abstract class DialogWelviVikBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView commissionText;

  @NonNull
  public final MaterialTextView planNameText;

  @NonNull
  public final MaterialTextView priceText;

  /**
   * The ConstraintLayout passed last; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton promoteButton;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final View secondDividerView;

  /**
   * Filled from the validityValueText argument, not from validityLabelText.
   */
  @NonNull
  public final MaterialTextView validityText;

  /**
   * Last item given to setCardItem; it may be null, and executeBindings in the subclass reads it
   * on each rebind.
   */
  public WelviVikItem mCardItem;

  /**
   * Thirty-seven view arguments arrive here; those not assigned below, such as the guidelines, the
   * image views and the verify texts, are dropped after construction.
   */
  public DialogWelviVikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dialogWelviVikActivated, View dialogWelviVikActivatedView, Guideline dialogWelviVikBottomMarginGuideline,
      AppCompatImageView dialogWelviVikC1, AppCompatImageView dialogWelviVikC2,
      AppCompatImageView dialogWelviVikC3, AppCompatImageView dialogWelviVikC4,
      MaterialTextView dialogWelviVikConsultations, View dialogWelviVikConsultationsView,
      MaterialTextView dialogWelviVikDownload, Guideline dialogWelviVikEndMarginGuideline,
      MaterialTextView dialogWelviVikMargin, MaterialTextView commissionText, MaterialTextView
      planText, MaterialTextView planNameText, View dialogWelviVikPlanView, MaterialTextView priceLabelText,
      MaterialTextView priceText, MaterialButton promoteButton, MaterialTextView
      dialogWelviVikRegister, View dialogWelviVikRegisterView, ConstraintLayout
      dialogWelviVikScrollContent, ScrollView dialogWelviVikScrollView, Guideline
      dialogWelviVikStartMarginGuideline, MaterialTextView dialogWelviVikTitle, View
      dialogWelviVikTitleView, Guideline dialogWelviVikTopMarginGuideline, View firstDividerView,
      View secondDividerView, MaterialTextView validityLabelText, MaterialTextView validityValueText,
      MaterialTextView dialogWelviVikVerify, MaterialTextView dialogWelviVikVerifyActivated,
      MaterialTextView dialogWelviVikVerifyConsultations, MaterialTextView
      dialogWelviVikVerifyRegister, View dialogWelviVikView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionText = commissionText;
    this.planNameText = planNameText;
    this.priceText = priceText;
    this.root = root;
    this.promoteButton = promoteButton;
    this.firstDividerView = firstDividerView;
    this.secondDividerView = secondDividerView;
    this.validityText = validityValueText;
  }

  /**
   * The implementation stores the item and schedules a rebind that rewrites the commission, plan
   * name and price texts.
   */
  public abstract void setCardItem(WelviVikItem cardItem);
}
