package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeOrderAcceptedViewState;

import oms.chat.FenroLixViewModel;

/**
 * Base for the order-accepted message. Of the twelve view arguments, headerLayout, titleText,
 * divider and priceText are accepted but not stored.
 */
public abstract class BaseMsgTypeOrderAcceptedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView declinedLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView declinedDetails;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView timeText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView statusText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountText;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout detailsLayout;
    /**
     * Hold the last values given to the setters, which subclasses implement.
     */
    public FenroLixViewModel mViewState;
    public MsgTypeOrderAcceptedViewState mOrderAcceptedState;

    /**
     * View arguments are positional, so the subclass must pass them in exactly this order.
     */
    public BaseMsgTypeOrderAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout headerLayout, com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView declinedLabel
        , com.google.android.material.textview.MaterialTextView declinedDetails, android.view.View divider
        , com.google.android.material.textview.MaterialTextView timeText
        , com.google.android.material.textview.MaterialTextView statusText
        , com.google.android.material.textview.MaterialTextView priceText
        , com.google.android.material.textview.MaterialTextView amountText
        , com.google.android.material.button.MaterialButton actionButton
        , android.widget.LinearLayout contentLayout, android.widget.LinearLayout detailsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.declinedLabel = declinedLabel;
        this.declinedDetails = declinedDetails;
        this.timeText = timeText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.detailsLayout = detailsLayout;
    }

    public abstract void setViewState(FenroLixViewModel ViewState);

    public abstract void setOrderAcceptedState(MsgTypeOrderAcceptedViewState OrderAcceptedState);

}
