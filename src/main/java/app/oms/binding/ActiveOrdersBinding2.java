/*
 * Holds the views of an active-order card and the ActiveOrdersViewState they show. The views are a
 * card, chat, order id, status, subtitle, date and customer name texts, and an action button. The
 * setActiveOrders setter is left to a subclass.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ActiveOrdersViewState;

public abstract class ActiveOrdersBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialTextView chatText;

  @NonNull
  public final MaterialTextView orderIdText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView customerNameText;

  /** The card's action (upload, open or deliver, by the order's state); found by its id. */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The order state shown on the card; it is assigned through the subclass's setActiveOrders.
   */
  public ActiveOrdersViewState activeOrders;

  /**
   * The emptyView argument is accepted but never stored, and the action button is not among the
   * arguments at all.
   */
  public ActiveOrdersBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, MaterialTextView chatText, MaterialTextView orderIdText,
      MaterialCardView cardView, MaterialTextView statusText, MaterialTextView subtitleText,
      MaterialTextView dateText, MaterialTextView customerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatText = chatText;
    this.orderIdText = orderIdText;
    this.cardView = cardView;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.customerNameText = customerNameText;
    // Unlike the other views, the action button is looked up once under the root view by its
    // resource id rather than handed in by the caller.
    this.actionButton = _root.findViewById(com.alveza.mhcpanel.feature_oms.R.id.active_order_action_button);
  }

  public abstract void setActiveOrders(ActiveOrdersViewState activeOrders);
}
