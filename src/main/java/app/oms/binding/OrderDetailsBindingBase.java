/*
 * Abstract base that holds the six views an order-details binding writes to, plus the
 * OrderDetailsViewState it reads from. Its constructor takes fourteen views in a fixed order,
 * including labels, separators, a barrier and an inner card, but stores only the six written
 * views. The subclass shown here passes its views in this order and implements setOrderDetails to
 * store the state and schedule a rebind.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState;

public abstract class OrderDetailsBindingBase extends ViewDataBinding {
  /**
   * A constant 0, assigned once when the class loads.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final MaterialTextView layoutOmsOrderCustomerDetailsAddress;

  @NonNull
  public final MaterialTextView layoutOmsOrderCustomerDetailsChat;

  @NonNull
  public final MaterialTextView layoutOthersOrderDetailsDistance;

  @NonNull
  public final MaterialTextView layoutOthersOrderCustomerDetailsName;

  @NonNull
  public final MaterialTextView layoutOthersOrderDetailsOrder;

  @NonNull
  public final ConstraintLayout orderCustomerCard;

  /**
   * Null until a state is assigned. The subclass's executeBindings treats null as an empty state.
   */
  public OrderDetailsViewState mOrderDetails;

  /**
   * Parameter order is the contract with subclasses. Swapping two arguments of the same type still
   * compiles but binds the wrong view to a field.
   */
  public OrderDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView layoutOmsOrderCustomerDetailsAddressLabel,
      View layoutOmsOrderCustomerDetailsAddressSeparator,
      MaterialTextView layoutOmsOrderCustomerDetailsAddress,
      Barrier layoutOmsOrderCustomerDetailsBarrier,
      ConstraintLayout layoutOmsOrderCustomerDetailsCard,
      MaterialTextView layoutOmsOrderCustomerDetailsChat,
      MaterialTextView layoutOthersOrderDetailsDistance,
      MaterialTextView layoutOmsOrderCustomerDetailsDistanceLabel,
      MaterialTextView layoutOmsOrderCustomerDetailsLabel,
      MaterialTextView layoutOmsOrderCustomerDetailsNameLabel,
      View layoutOmsOrderCustomerDetailsNameSeparator,
      MaterialTextView layoutOthersOrderCustomerDetailsName,
      MaterialTextView layoutOthersOrderDetailsOrder, ConstraintLayout orderCustomerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOmsOrderCustomerDetailsAddress = layoutOmsOrderCustomerDetailsAddress;
    this.layoutOmsOrderCustomerDetailsChat = layoutOmsOrderCustomerDetailsChat;
    this.layoutOthersOrderDetailsDistance = layoutOthersOrderDetailsDistance;
    this.layoutOthersOrderCustomerDetailsName = layoutOthersOrderCustomerDetailsName;
    this.layoutOthersOrderDetailsOrder = layoutOthersOrderDetailsOrder;
    this.orderCustomerCard = orderCustomerCard;
  }

  public abstract void setOrderDetails(OrderDetailsViewState orderDetails);
}
