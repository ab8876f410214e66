/*
 * Holds a summary layout of nine text labels, an icon and seven row containers, all fixed at
 * construction and with no bound variables. The constructor also receives a badge icon that it
 * does not store. The class defines one constant, DEFAULT_VALUE, which a static block sets to 0.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryDetailsBinding extends ViewDataBinding {
  /**
   * This field is final but assigned in the static initializer rather than inline. It is therefore
   * not a compile-time constant and is read from the class at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final MaterialTextView firstLabel;

  @NonNull
  public final MaterialTextView secondLabel;

  @NonNull
  public final MaterialTextView thirdLabel;

  @NonNull
  public final MaterialTextView fourthLabel;

  @NonNull
  public final MaterialTextView fifthLabel;

  @NonNull
  public final MaterialTextView sixthLabel;

  @NonNull
  public final MaterialTextView seventhLabel;

  @NonNull
  public final MaterialTextView eighthLabel;

  @NonNull
  public final MaterialTextView ninthLabel;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final LinearLayout seventhRow;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Eighteen views arrive in this order: nine labels, then badgeIcon, then iconView, then seven
   * rows. badgeIcon and iconView share a type, so swapping them still compiles but stores the
   * badge as iconView.
   */
  public SummaryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView firstLabel, MaterialTextView secondLabel, MaterialTextView thirdLabel,
      MaterialTextView fourthLabel, MaterialTextView fifthLabel, MaterialTextView sixthLabel,
      MaterialTextView seventhLabel, MaterialTextView eighthLabel, MaterialTextView ninthLabel,
      AppCompatImageView badgeIcon, AppCompatImageView iconView, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
      LinearLayout sixthRow, LinearLayout seventhRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.iconView = iconView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
  }
}
