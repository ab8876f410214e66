/*
 * Binds a wallet payment failure layout to three LiveData of string resource ids on
 * WalletPaymentViewModel, which supply the title, the amount text and the primary button label.
 * Change tracking uses one bit mask. LiveData changes set bits 1, 2 or 4 in onFieldChange,
 * setViewModel sets 8 and invalidateAll sets 32. executeBindings then clears the mask and updates
 * only the views whose bits were set.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.base.AppViewModel;
import app.wallet2.WalletPaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_payment.R;

public class WalletFailureBinding extends WalletBinding {

    /**
     * Lists views that carry no binding expression but must still be found by id during mapping.
     * The failure icon goes to index 4 and the secondary button to index 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_wallet_failure_icon, 4);
        sparseIntArray.put(R.id.fragment_wallet_failure_secondary_cta, 5);
    }

    public WalletFailureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots cover indices 0 to 5: the root layout, amount text, title text and primary
        // button at 0 to 3, then the two views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private WalletFailureBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 tells the base class to track three observed fields, matching registration slots
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, view, 3, (AppCompatImageView) bindings[4], (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        LiveData<Integer> liveData;
        LiveData<Integer> liveData2;
        LiveData<Integer> liveData3;
        long j;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change flagged while this method
            // runs is kept for the next pass rather than lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalletPaymentViewModel walletPaymentViewModel = this.viewModel;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Mask 47 is 32 + 8 + 4 + 2 + 1. Each inner mask joins one LiveData bit with view model
        // bit 8 and invalidate-all bit 32: 41 for failureMessage, 42 for failureCta and 44 for
        // failureTitle. If only failureCta changed, j is 2, so only the primary button text is
        // set.
        if ((j & 47) != 0) {
            if ((j & 41) != 0) {
                if (walletPaymentViewModel != null) {
                    liveData2 = walletPaymentViewModel.failureMessage;
                } else {
                    liveData2 = null;
                }
                // Points observed slot 0 at the current view model's LiveData, or clears the slot
                // when there is none, so a replaced view model stops driving this text. A null
                // value then unboxes to 0.
                updateLiveDataRegistration(0, liveData2);
                Integer value = liveData2 != null ? liveData2.getValue() : null;
                i2 = ViewDataBinding.safeUnbox(value);
            }
            if ((j & 42) != 0) {
                if (walletPaymentViewModel != null) {
                    liveData3 = walletPaymentViewModel.failureCta;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                Integer value2 = liveData3 != null ? liveData3.getValue() : null;
                i3 = ViewDataBinding.safeUnbox(value2);
            }
            if ((j & 44) != 0) {
                if (walletPaymentViewModel != null) {
                    liveData = walletPaymentViewModel.failureTitle;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                Integer value3;
                if (liveData != null) {
                    value3 = liveData.getValue();
                } else {
                    value3 = null;
                }
                i = ViewDataBinding.safeUnbox(value3);
            }
        } else {
            i = 0;
            i2 = 0;
        }
        if ((44 & j) != 0) {
            this.titleText.setText(i);
        }
        if ((j & 42) != 0) {
            this.primaryButton.setText(i3);
        }
        if ((j & 41) != 0) {
            this.amountText.setText(i2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // app.wallet.databinding.WalletBinding
    public void setViewModel(@Nullable WalletPaymentViewModel walletPaymentViewModel) {
        this.viewModel = walletPaymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // 31 is the same variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 32. Every mask in
            // executeBindings includes 32, so all three texts are rebound.
            this.mDirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override // app.wallet.databinding.WalletBinding
    public void setUiState(@Nullable AppViewModel appViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (31 == variableId) {
            setViewModel((WalletPaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
