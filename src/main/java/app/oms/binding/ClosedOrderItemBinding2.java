package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.entities.orders.OrderFeedback;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;

/**
 * Binds one closed order card of item_view_oms_order_closed: the customer, the date, the status
 * with its subtitle, the amount, and the customer's rating and feedback when there is one.
 * Dirty bits: 1 viewState, 2 full rebind.
 */
public class ClosedOrderItemBinding2 extends ClosedOrderItemBinding {
    public long mDirtyFlags;

    public ClosedOrderItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private ClosedOrderItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (MaterialCardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (MaterialTextView) bindings[2],
                (Group) bindings[3],
                (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[6],
                (View) bindings[7],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[11]);
        this.mDirtyFlags = -1L;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewState(ClosedOrderViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClosedOrderViewState state = this.viewState;
        if ((dirtyFlags & 3) == 0 || state == null) {
            return;
        }
        TextViewBindingAdapter.setText(headerText, state.getCustomerName());
        BindingAdapters.setFormattedDate(firstInfoText, state.getTimeStamp(), "MMMM dd, hh:mm a");
        BindingAdapters.setOrderStatusText(secondInfoText, state.getChatStatus(), state.getOrderStatus(), state.getAayuUnfulfillStatusTimeout());
        BindingAdapters.setStatusBackgroundTint(secondInfoText, state.getChatStatus(), state.getOrderStatus(), state.getAayuUnfulfillStatusTimeout());
        BindingAdapters.setOrderStatusSubtitle(thirdInfoText, state.getChatStatus(), state.getOrderStatus(), state.getCustomerPaymentMode(),
                state.getDeclineReason(), state.getAayuUnfulfillStatusTimeout(), state.getReportedCustomer());
        TextViewBindingAdapter.setText(fourthInfoText,
                fourthInfoText.getResources().getString(R.string.closed_order_amount, String.valueOf(state.getPrice())));
        // The rating row shows only for rated orders, its star tinted by the rating.
        OrderFeedback feedback = state.getCustomerFeedback();
        BindingAdapters.setVisibleOrGone(infoGroup, state.isRatedOrder());
        BindingAdapters.setImageTintColorRes(statusIcon, state.getColourRes());
        TextViewBindingAdapter.setText(fifthInfoText, feedback == null ? null : String.valueOf(feedback.getRating()));
        TextViewBindingAdapter.setText(sixthInfoText, feedback == null ? null : String.join(", ", feedback.getMessageList()));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
