/*
 * Abstract binding for a disclaimer message row. It holds the layout's single text view and leaves
 * a subclass to apply a MsgTypeDisclaimerViewState through setViewState.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.messages.MsgTypeDisclaimerViewState;

public abstract class DisclaimerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView messageText;
    public DisclaimerBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView messageText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
    public abstract void setViewState(MsgTypeDisclaimerViewState viewState);
}
