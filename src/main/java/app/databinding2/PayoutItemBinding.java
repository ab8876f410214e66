/*
 * Binds one CashGramResponse and a PayoutsViewModel to a payout list row, and turns clicks on the
 * row and its action button into view model work. The response setter raises dirty bit 1, the view
 * model setter raises bit 2, and invalidateAll raises bit 4. executeBindings rewrites the texts,
 * status and button visibility when bit 1 or 4 is set, and attaches both click listeners only when
 * bit 4 is set. The view model is never read while binding: onItemClick reads both fields at click
 * time, so setting only the view model schedules a rebind that writes nothing.
 */
package app.databinding2;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.payouts.CashGramResponse;
import com.alveza.mhcpanel.feature_wallet.R;

import app.ui2.IndexClickListener;

public class PayoutItemBinding extends CashGramPayoutItemBinding implements IndexClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_view_payouts_separator, 6);
        // mapBindings fills an eight-slot array: the root at 0, the other views at 1 to 5, and the
        // separator and barrier found by these ids at 6 and 7.
        sViewsWithIds.put(R.id.item_view_payouts_regenerate_barrier, 7);
    }
    // listeners
    public final View.OnClickListener openLinkListener;
    public final View.OnClickListener regenerateListener;

    public PayoutItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (MaterialButton) bindings[5]
                , (Barrier) bindings[7]
                , (View) bindings[6]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key so it can be
        // looked up from the row view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.openLinkListener = new app.ui2.IndexClickListener(this, 1);
        // The ids 1 and 2 given to the two listeners are the cases onItemClick handles: 1 for the
        // row, which gets openLinkListener, and 2 for the action button, which gets
        // regenerateListener.
        this.regenerateListener = new app.ui2.IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only bit that reattaches the click listeners in executeBindings; 4 & 5
            // is also non-zero, so every view is rebound as well.
            mDirtyFlags = 4;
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
            // 111 and 112 are the ids the two setters report through notifyPropertyChanged; other
            // ids return false and change nothing.
            case 111 :
                setCashGramResponse((CashGramResponse) variable);
                break;
            case 112 :
                setViewModel((payouts.PayoutsViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCashGramResponse(CashGramResponse cashGramResponse) {
        this.cashGramResponse = cashGramResponse;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setViewModel(payouts.PayoutsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 falls outside both masks tested in executeBindings (2 & 5 and 2 & 4 are 0), so
            // this rebind writes nothing; the new view model is picked up on the next click.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        switch(id) {
            case 1: {
                // localize variables for thread safety
                CashGramResponse cashGramResponse = this.cashGramResponse;
                payouts.PayoutsViewModel viewModel = this.viewModel;
                // only a redeemable payout publishes its link
                if (cashGramResponse != null && cashGramResponse.canBeRedeemed() && viewModel != null) {
                    // The link is wrapped in a ValueHolder and set on the view model's message
                    // event; with a null response or view model, or a response that cannot be
                    // redeemed, the click does nothing.
                    java.lang.String link = cashGramResponse.getLink();
                    viewModel.getMessageEvent().setValue(new app.events.ValueHolder<>(link));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CashGramResponse cashGramResponse = this.cashGramResponse;
                payouts.PayoutsViewModel viewModel = this.viewModel;
                // Both fields must be set; only the response's id is passed on, together with the
                // view model, to RegenerateLinkBlock.
                if (viewModel != null && cashGramResponse != null) {
                    int cashGramResponseId = cashGramResponse.getId();
                    // regenerates the link in a coroutine on the view model's scope
                    com.google.android.play.core.appupdate.i_2.h(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                            viewModel.dispatchers.getIoDispatcher(), null,
                            new payouts.RegenerateLinkBlock(viewModel, cashGramResponseId, null), 2, null);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from losing its bit; it raises it again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashGramResponse cashGramResponse = this.cashGramResponse;
        // values
        java.lang.String cashGramResponsePayoutTime = null;
        double cashGramResponseAmount = 0.0;
        boolean cashGramResponseCanRegenerateLink = false;
        int cashGramResponseRedemptionStatus = 0;
        // binding values
        java.lang.String stringFormatFragmentPayoutsAmountCashGr0 = null;
        int cashGramResponseCanRegenerateLinkItemViewPayoutsRegen3 = 0;
        java.lang.String cashGramResponsePayoutTimeItemViewPayoutsTi2 = null;

        // Mask 5 covers bit 1 (new response) and bit 4 (invalidateAll). With a null response the
        // defaults stay: amount 0.0, no regenerate link, state 0 and a null time.
        if ((dirtyFlags & 5) != 0) {
            if(cashGramResponse != null) {
                cashGramResponsePayoutTime = cashGramResponse.payoutTime();
                cashGramResponseAmount = cashGramResponse.getAmount();
                cashGramResponseCanRegenerateLink = cashGramResponse.getCanRegenerateLink();
                cashGramResponseRedemptionStatus = cashGramResponse.getState();
            }
            if((dirtyFlags & 5) != 0) {
                if (cashGramResponseCanRegenerateLink) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }

                // The amount is the single argument to the fragment_payouts_amount format string,
                // read from the title view's resources.
                stringFormatFragmentPayoutsAmountCashGr0 = java.lang.String.format(this.titleText.getResources().getString(R.string.fragment_payouts_amount), cashGramResponseAmount);
                // A response that can regenerate its link shows the action button; otherwise the
                // button is GONE and takes no space in the layout.
                cashGramResponseCanRegenerateLinkItemViewPayoutsRegen3 = cashGramResponseCanRegenerateLink ? android.view.View.VISIBLE : android.view.View.GONE;

            cashGramResponsePayoutTimeItemViewPayoutsTi2 = cashGramResponsePayoutTime;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, stringFormatFragmentPayoutsAmountCashGr0);
            this.actionButton.setVisibility(cashGramResponseCanRegenerateLinkItemViewPayoutsRegen3);
            // description text for the payout's redemption state
            TextView statusDescriptionView = this.amountText;
            java.lang.String statusDescription;
            // States 1 to 7 each pick a description string; state 0, which also covers a null
            // response, and any other value get empty_string. For example, state 3 shows
            // fragment_payouts_status_expired_desc.
            switch (cashGramResponseRedemptionStatus) {
                case 0:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.empty_string);
                    break;
                case 1:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_active_desc);
                    break;
                case 2:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_pending_desc);
                    break;
                case 3:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_expired_desc);
                    break;
                case 4:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_permanently_expired_desc);
                    break;
                case 5:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_redeemed_desc);
                    break;
                case 6:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_reversed);
                    break;
                case 7:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.fragment_payouts_status_failed_desc);
                    break;
                default:
                    statusDescription = statusDescriptionView.getContext().getString(R.string.empty_string);
                    break;
            }
            statusDescriptionView.setText(statusDescription);
            ui.ApiConfig.bindStatus(this.descriptionText, cashGramResponseRedemptionStatus);
            TextViewBindingAdapter.setText(this.statusText, cashGramResponsePayoutTimeItemViewPayoutsTi2);
        }
        // Only invalidateAll sets bit 4, so listeners are attached at construction and after each
        // invalidateAll, never by the setters.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.regenerateListener);
            this.rootLayout.setOnClickListener(this.openLinkListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
