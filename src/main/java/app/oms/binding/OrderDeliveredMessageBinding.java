/*
 * Abstract data binding for the order-delivered chat message, exposing the left and right layouts
 * and a view-state field. A subclass implements the setters that bind the view state and take the
 * handler.
 */
package app.oms.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderDeliveredViewState;

import oms.chat.FenroLixViewModel;

public abstract class OrderDeliveredMessageBinding extends ViewDataBinding {

    /**
     * Field for the view state supplied through setViewState, which subclasses implement.
     */
    public MsgTypeOrderDeliveredViewState viewState;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * The divider, date, heading and message views are accepted but not stored; only leftLayout
     * and rightLayout are kept.
     */
    public OrderDeliveredMessageBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialTextView dateView, MaterialTextView heading, MaterialTextView message, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewState(MsgTypeOrderDeliveredViewState viewState);

    public abstract void setHandler(FenroLixViewModel handler);
}
