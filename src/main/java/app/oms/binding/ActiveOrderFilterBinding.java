/*
 * Declares the views and bound variables of an active-order filter card. The views are a card, a
 * title text, a divider and a subtitle text, and the bound variables are the filter state, its
 * list position and a click listener. A subclass passes the mapped views in through the
 * constructor and implements the three setters. ItemViewOmsActiveOrderFilterBinding is that
 * subclass, and its setters store the value and request a rebind.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.activeorders.OrderFilterViewState;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import oms.orderfilter.OmsActiveOrderFilterAdapter;

public abstract class ActiveOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialTextView subtitleView;

  /**
   * The filter item whose count, label, color and selection the card shows; its setter is
   * implemented by the subclass.
   */
  public OrderFilterViewState filterItem;

  /**
   * Index of the item in its list, handed back to the listener together with the filter item when
   * the card is clicked.
   */
  public int position;

  public OmsActiveOrderFilterAdapter.OnFilterItemClickListener listener;

  /**
   * The ConstraintLayout argument is accepted but not stored; only the card, the two texts and the
   * divider become fields.
   */
  public ActiveOrderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintLayout, MaterialTextView titleView,
      View dividerView, MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
  }

  public abstract void setFilterItem(OrderFilterViewState filterItem);

  public abstract void setPosition(int position);

  public abstract void setListener(
      OmsActiveOrderFilterAdapter.OnFilterItemClickListener listener);
}
