/*
 * Abstract data-binding base for the order-accepted chat message layout, holding the eight views
 * other code reaches directly and declaring setters for two layout variables, a FenroLixViewModel
 * and a MsgTypeOrderAcceptedViewState. A concrete subclass maps the views from an inflated root,
 * hands them to this constructor and implements both setters.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderAcceptedViewState;

import oms.chat.FenroLixViewModel;

public abstract class BaseMsgTypeOrderAcceptedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView deliveryTimeText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView actionHintText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView payableAmountText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The two layout variables are plain mutable fields rather than final ones, so both are null
     * until something assigns them.
     */
    public FenroLixViewModel viewState;
    public MsgTypeOrderAcceptedViewState orderAcceptedState;

    public BaseMsgTypeOrderAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout, com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView deliveryTimeText
        , com.google.android.material.textview.MaterialTextView actionHintText, android.view.View divider
        , com.google.android.material.textview.MaterialTextView labelText
        , com.google.android.material.textview.MaterialTextView payableAmountText
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView amountText
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.LinearLayout contentLayout, android.widget.LinearLayout rootLayout
    ) {
        // _localFieldCount is the number of observable slots ViewDataBinding reserves for change
        // listeners on this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryTimeText = deliveryTimeText;
        this.actionHintText = actionHintText;
        this.labelText = labelText;
        this.payableAmountText = payableAmountText;
        this.amountText = amountText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewState(FenroLixViewModel ViewState);

    public abstract void setOrderAcceptedState(MsgTypeOrderAcceptedViewState OrderAcceptedState);

}
