/*
 * Binds one CashGramResponse to a payout detail layout of three MaterialTextViews inside a
 * ConstraintLayout. setResponse stores the response and raises dirty bit 1, and invalidateAll
 * raises bit 2; each then asks ViewDataBinding to schedule a rebind. executeBindings later takes
 * and clears the flags under the same lock. If either bit is set, it sends the formatted amount
 * and the payout time to text setters, and the state to ui.ApiConfig.bindStatus with the status
 * view. A null response still binds, with amount 0.0, state 0 and a null time.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse;

public class PayoutDetailBinding extends PayoutDetailBindingBase {

    public PayoutDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root at index 0 and the other views at 1 to
        // 3, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PayoutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.amountView.setTag(null);
        this.statusView.setTag(null);
        this.payoutTimeView.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so the binding
        // can be found again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 111 is also the id setResponse reports through notifyPropertyChanged; any other id
            // is refused with false.
            case 111 :
                setResponse((CashGramResponse) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(CashGramResponse response) {
        this.response = response;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // binding raises its bit again and schedules a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashGramResponse response = this.response;
        // values
        java.lang.String responsePayoutTime = null;
        double responseAmount = 0.0;
        int responseRedemptionStatus = 0;
        // binding values
        java.lang.String stringFormatFragmentPayoutsAmountCashGr0 = null;
        java.lang.String responsePayoutTimePayoutDetailView = null;

        // Bit 1 comes from setResponse and bit 2 from invalidateAll, so both 1 & 3 and 2 & 3 are
        // non-zero and lead to a full rebind of all three views.
        if ((dirtyFlags & 3) != 0) {
            if(response != null) {
                responsePayoutTime = response.payoutTime();
                responseAmount = response.getAmount();
                responseRedemptionStatus = response.getState();
            }
            if((dirtyFlags & 3) != 0) {
                    stringFormatFragmentPayoutsAmountCashGr0 = java.lang.String.format(this.amountView.getResources().getString(com.alveza.mhcpanel.feature_wallet.R.string.fragment_payouts_amount), responseAmount);
            }

            responsePayoutTimePayoutDetailView = responsePayoutTime;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountView, stringFormatFragmentPayoutsAmountCashGr0);
            ui.ApiConfig.bindStatus(this.statusView, responseRedemptionStatus);
            TextViewBindingAdapter.setText(this.payoutTimeView, responsePayoutTimePayoutDetailView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
