/*
 * Abstract holder for the order details screen: toolbar, order title and status, rating, note,
 * item and prescription lists, progress bar, primary and secondary action buttons, and two nested
 * bindings for pricing and customer details. A subclass supplies every view through the
 * constructor and implements setOrderDetails, which provides the OrderDetailsMainViewState that
 * the views are computed from. The constructor accepts the added-notes label, items container,
 * items-list title, info card and its content, scroll view and snack bar but does not keep them.
 */
package app.oms.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import app.orderdetails.OrderDetailsMainViewState;

public abstract class OrderDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View ctaDivider;

  @NonNull
  public final LinearLayoutCompat ctaContainer;

  /**
   * This is a nested binding rather than a view; its root sits inside this layout.
   */
  @NonNull
  public final OrderDetailsBindingBase pricingDetails;

  @NonNull
  public final LinearLayoutCompat noteLayout;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final RecyclerView messagesRecycler;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final ConstraintLayout ratingLayout;

  /**
   * This is a nested binding; OrderDetailsFragmentBindingImpl shows or hides its root according to
   * whether the order has an offer.
   */
  @NonNull
  public final OrderSummaryBindingBase customerDetails;

  @NonNull
  public final RecyclerView medicinesList;

  @NonNull
  public final RecyclerView prescriptionList;

  @NonNull
  public final MaterialTextView orderTitle;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final ConstraintLayout orderInfoLayout;

  /**
   * Holds the last state passed to setOrderDetails, and stays null until that call.
   */
  public OrderDetailsMainViewState mOrderDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialDivider prescriptionDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Hosts Compose content; nothing in this holder fills it.
   */
  @NonNull
  public final ComposeView subscriptionNudge;

  @NonNull
  public final FrameLayout emptyItemsContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView digitalPrescriptionLabel;

  /**
   * _localFieldCount is the number of observable slots the base watches;
   * OrderDetailsFragmentBindingImpl passes 2, one for each nested binding.
   */
  public OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider prescriptionDivider, LinearLayoutCompat noteLayout, MaterialTextView noteText,
      MaterialTextView addedNotesLabel, LinearLayoutCompat ctaContainer, View ctaDivider,
      OrderDetailsBindingBase pricingDetails, ConstraintLayout ratingLayout,
      AppCompatImageView ratingIcon, RecyclerView messagesRecycler, MaterialTextView ratingText,
      OrderSummaryBindingBase customerDetails, LinearLayoutCompat itemsContainer,
      MaterialTextView itemsListTitle, RecyclerView medicinesList, RecyclerView prescriptionList,
      MaterialCardView orderInfoCard, LinearLayoutCompat orderInfoCardContent,
      MaterialTextView orderTitle, MaterialTextView statusText, MaterialButton primaryButton,
      ProgressBar progressBar, ConstraintLayout orderInfoLayout, NestedScrollView scrollView,
      MaterialButton secondaryButton, FadingSnackBar snackBar, ComposeView subscriptionNudge,
      FrameLayout emptyItemsContainer, MaterialToolbar toolbar,
      MaterialTextView digitalPrescriptionLabel, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prescriptionDivider = prescriptionDivider;
    this.noteLayout = noteLayout;
    this.noteText = noteText;
    this.ctaContainer = ctaContainer;
    this.ctaDivider = ctaDivider;
    this.pricingDetails = pricingDetails;
    this.ratingLayout = ratingLayout;
    this.ratingIcon = ratingIcon;
    this.messagesRecycler = messagesRecycler;
    this.ratingText = ratingText;
    this.customerDetails = customerDetails;
    this.medicinesList = medicinesList;
    this.prescriptionList = prescriptionList;
    this.orderTitle = orderTitle;
    this.statusText = statusText;
    this.orderInfoLayout = orderInfoLayout;
    this.progressBar = progressBar;
    this.primaryButton = primaryButton;
    this.toolbar = toolbar;
    this.secondaryButton = secondaryButton;
    this.subscriptionNudge = subscriptionNudge;
    this.emptyItemsContainer = emptyItemsContainer;
    this.rootLayout = rootLayout;
    this.digitalPrescriptionLabel = digitalPrescriptionLabel;
  }

  /**
   * In OrderDetailsFragmentBindingImpl, this stores the state and schedules a rebind; a null state
   * makes every view fall back to empty or hidden values.
   */
  public abstract void setOrderDetails(OrderDetailsMainViewState orderDetails);
}
