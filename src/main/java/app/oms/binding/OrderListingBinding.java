/*
 * Holds the views of an order pricing detail screen. These are a button, two nested bindings for
 * pricing and customer details, RecyclerViews for order items and images, a progress bar, a card,
 * header and footer texts, content and footer layouts, and a toolbar. It also carries two bound
 * variables, an OrderPricingDetailViewState as tabState and an OrderPricingDetailViewModel as
 * listingState. A subclass implements the setters for both.
 */
package app.oms.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import orderpricing.OrderPricingDetailViewModel;
import orderpricing.OrderPricingDetailViewState;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderListingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * pricingDetails is a binding object rather than a view, so its own views are reached through
   * it.
   */
  @NonNull
  public final OrderDetailsBindingBase pricingDetails;

  @NonNull
  public final RecyclerView orderItemsList;

  /**
   * customerDetails is likewise a binding object, not a view.
   */
  @NonNull
  public final OrderSummaryBindingBase customerDetails;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final RecyclerView imageItemsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * The tab state, assigned through setTabState in a subclass.
   */
  public OrderPricingDetailViewState tabState;

  /**
   * The view model, assigned through setListingState in a subclass.
   */
  public OrderPricingDetailViewModel listingState;

  /**
   * The container, scrollView and dateText arguments are accepted but not stored as fields.
   */
  public OrderListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, FrameLayout container, OrderDetailsBindingBase pricingDetails,
      RecyclerView orderItemsList, OrderSummaryBindingBase customerDetails,
      MaterialTextView headerText, RecyclerView imageItemsList, NestedScrollView scrollView,
      ProgressBar progressBar, MaterialCardView card, MaterialTextView amountText,
      MaterialTextView dateText, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      MaterialToolbar toolbar, MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pricingDetails = pricingDetails;
    this.orderItemsList = orderItemsList;
    this.customerDetails = customerDetails;
    this.imageItemsList = imageItemsList;
    this.progressBar = progressBar;
    this.card = card;
    this.headerText = amountText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

  public abstract void setTabState(OrderPricingDetailViewState tabState);

  public abstract void setListingState(OrderPricingDetailViewModel listingState);
}
