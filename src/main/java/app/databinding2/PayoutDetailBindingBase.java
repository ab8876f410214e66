/*
 * Declares the views and the CashGramResponse variable of the payout detail binding, and leaves
 * setResponse to the subclass, which also raises a dirty flag and schedules a rebind. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * keeps the four views as non-null final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse;

public abstract class PayoutDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final MaterialTextView amountView;
    @NonNull
    public final MaterialTextView statusView;
    @NonNull
    public final MaterialTextView payoutTimeView;
    @NonNull
    public final ConstraintLayout root;

    public CashGramResponse response;

    public PayoutDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView amountView, MaterialTextView statusView, MaterialTextView payoutTimeView, ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.statusView = statusView;
        this.payoutTimeView = payoutTimeView;
        this.root = root;
    }

    public abstract void setResponse(CashGramResponse response);
}
