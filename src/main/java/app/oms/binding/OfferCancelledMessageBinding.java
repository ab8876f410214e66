/*
 * Abstract holder for an offer-cancelled chat message layout, keeping the cancelled label, details
 * layout and root layout as public fields. The constructor also accepts an info icon, a divider
 * and a not-available label but does not store them.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

public abstract class OfferCancelledMessageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelledLabel;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  public OfferCancelledMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInfo, View divider, MaterialTextView lblNotAvailable,
      MaterialTextView cancelledLabel, LinearLayout detailsLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelledLabel = cancelledLabel;
    this.detailsLayout = detailsLayout;
    this.rootLayout = rootLayout;
  }
}
