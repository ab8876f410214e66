/*
 * Binds an OrderDetailsViewState to a customer-details card. It sets the delivery address, the
 * customer name, a distance line built from a string resource, a chat icon chosen by message
 * count, and the visibility of one text view. setOrderDetails stores the state, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock. If either bit is set, it reads every value from the state once and
 * pushes all five to the views together.
 */
package app.oms.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderdetails.OrderDetailsViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class OrderCustomerDetailsBinding extends OrderDetailsBindingBase {
  /**
   * Maps the id-only views to slots 6 to 13. Slots 0 to 5 hold the views that executeBindings
   * writes, and the constructor clears their tags.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_label, 6);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_card, 7);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_barrier, 8);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_name_label, 9);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_name_separator, 10);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_address_label, 11);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_address_separator, 12);
    viewIdToIndex.put(R.id.layout_oms_order_customer_details_distance_label, 13);
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets it to 0x2. Bit 0x1 marks a newly set
   * order-details state.
   */
  public long mDirtyFlags = -1L;

  public OrderCustomerDetailsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
  }

  private OrderCustomerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow OrderDetailsBindingBase's parameter order. Slot 0 becomes
    // orderCustomerCard, and slots 1 to 5 become the order, name, chat, address and distance text
    // views. The remaining slots are labels, separators, the barrier and the inner card.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[11], (View) bindings[12], (MaterialTextView) bindings[4], (Barrier) bindings[8], (ConstraintLayout) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[13], (MaterialTextView) bindings[6], (MaterialTextView) bindings[9], (View) bindings[10], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]
        );
    this.layoutOmsOrderCustomerDetailsAddress.setTag(null);
    this.layoutOmsOrderCustomerDetailsChat.setTag(null);
    this.layoutOthersOrderDetailsDistance.setTag(null);
    this.layoutOthersOrderCustomerDetailsName.setTag(null);
    this.layoutOthersOrderDetailsOrder.setTag(null);
    this.orderCustomerCard.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean orderDetailsCanShareCustomerInfo = false;
    String orderDetailsUsername = null;
    String orderDetailsDeliveryAddress = null;
    String orderDetailsFormattedDistance = null;
    int orderDetailsMessageCount = 0;
    boolean javaLangIntegerOrderDetailsMessageCountRDimenNullLayoutConstant0 = false;
    Integer orderDetailsMessageCount1 = null;
    String orderDetailsDistanceText = null;
    Drawable layoutOmsOrderCustomerDetailsAddressAndroidDrawableIcChatWithoutMessagesAndroidDrawableIcChatWithMessages = null;

    // Read once into a local, so a setOrderDetails call made during this pass cannot switch the
    // state partway through.
    OrderDetailsViewState orderDetails = mOrderDetails;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null state every read is skipped: the texts stay null, the share flag stays false
        // and the message count stays null.
        if (orderDetails != null) {
          // read orderDetails.messageCount
          orderDetailsMessageCount1 = orderDetails.getMessageCount();
          // read orderDetails.deliveryAddress
          orderDetailsDeliveryAddress = orderDetails.getDeliveryAddress();
          // read orderDetails.canShareCustomerInfo
          orderDetailsCanShareCustomerInfo = orderDetails.canShareCustomerInfo();
          // read orderDetails.username
          orderDetailsUsername = orderDetails.getUsername();
          // read orderDetails.formattedDistance
          orderDetailsFormattedDistance = orderDetails.getFormattedDistance();
        }

        // safeUnbox turns a null count into 0, so a missing count picks the without-messages icon.
        orderDetailsMessageCount = ViewDataBinding.safeUnbox(orderDetailsMessageCount1);

        // The formatted distance is passed as the format argument to the string resource, even
        // when it is null.
        orderDetailsDistanceText = layoutOthersOrderDetailsDistance.getResources().getString(R.string.order_details_customer_distance_from_pharmacy, orderDetailsFormattedDistance);

        // read orderDetails.messageCount > 0
        javaLangIntegerOrderDetailsMessageCountRDimenNullLayoutConstant0 = orderDetailsMessageCount > 0;
      if((dirtyFlags & 0x3L) != 0) {
        if(javaLangIntegerOrderDetailsMessageCountRDimenNullLayoutConstant0) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

        // Both drawables load from the chat view's context. For example, a count of 3 gives true
        // and ic_chat_with_messages, while a count of 0 or a null count gives false and
        // ic_chat_without_messages.
        layoutOmsOrderCustomerDetailsAddressAndroidDrawableIcChatWithoutMessagesAndroidDrawableIcChatWithMessages = javaLangIntegerOrderDetailsMessageCountRDimenNullLayoutConstant0 ? AppCompatResources.getDrawable(layoutOmsOrderCustomerDetailsChat.getContext(), R.drawable.ic_chat_with_messages) : AppCompatResources.getDrawable(layoutOmsOrderCustomerDetailsChat.getContext(), R.drawable.ic_chat_without_messages);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.layoutOmsOrderCustomerDetailsAddress, orderDetailsDeliveryAddress);
        // The chosen icon goes in the first drawable argument, and the other three arguments are
        // null.
        BindingAdapters.setCompoundDrawables(this.layoutOmsOrderCustomerDetailsChat, layoutOmsOrderCustomerDetailsAddressAndroidDrawableIcChatWithoutMessagesAndroidDrawableIcChatWithMessages, (Drawable)null, (Drawable)null, (Drawable)null);
        TextViewBindingAdapter.setText(this.layoutOthersOrderDetailsDistance, orderDetailsDistanceText);
        TextViewBindingAdapter.setText(this.layoutOthersOrderCustomerDetailsName, orderDetailsUsername);
        // A null state passes false here, as does a state whose canShareCustomerInfo returns
        // false.
        BindingAdapters.setVisibleOrGone(this.layoutOthersOrderDetailsOrder, orderDetailsCanShareCustomerInfo);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setOrderDetails(OrderDetailsViewState OrderDetails) {
    this.mOrderDetails = OrderDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 101 is the same variable id that setVariable accepts, so both routes notify observers of the
    // same property.
    notifyPropertyChanged(101);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false and leaves the value unused.
        if (101 == variableId) {
            setOrderDetails((OrderDetailsViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
