/*
 * Binds the payouts screen to a PayoutsViewModel: the progress bar follows isLoadingActive, the
 * swipe-refresh spinner follows isLoadingHistory, and the included empty-state binding gets the
 * same view model. setViewModel, LiveData callbacks into onFieldChange, and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes those bits and updates
 * only the views whose inputs changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.auth.model.BindingAdapters;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_wallet.R;

import payouts.PayoutsViewModel;

public class PayoutsBindingImpl extends PayoutsBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Nine slots: slot 0 is the root, which includes item_view_no_payouts as slot 3;
        // VIEW_ID_MAP puts views with these ids in slots 4 to 8, and slots 1 and 2 hold the
        // refresh layout and progress bar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"item_view_no_payouts"}, new int[]{3}, new int[]{R.layout.item_view_no_payouts});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.fragment_payouts_margin_begin_guideline, 4);
        VIEW_ID_MAP.put(R.id.fragment_payouts_toolbar, 5);
        VIEW_ID_MAP.put(R.id.fragment_payouts_recycler_view, 6);
        VIEW_ID_MAP.put(R.id.fragment_payouts_fading_snackbar, 7);
        VIEW_ID_MAP.put(R.id.fragment_payouts_margin_end_guideline, 8);
    }

    // bit 0: included layout, bit 1: isLoadingActive, bit 2: isLoadingHistory, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags;

    public PayoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindChildren(bindingComponent, root));
    }

    private PayoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FadingSnackBar) bindings[7], (Guideline) bindings[4], (Guideline) bindings[8], (NoPayoutsItemViewBinding) bindings[3], (ProgressBar) bindings[2], (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[6], (MaterialToolbar) bindings[5], (ConstraintLayout) bindings[0]);
        // -1 sets every bit so nothing counts as bound yet; invalidateAll below then replaces the
        // word with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the included one before the first rebind is
        // requested.
        ViewDataBinding binding = this.noPayoutsBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindChildren(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noPayoutsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(PayoutsViewModel viewModel) {
        // Bit 8 marks the view model as changed; 112 is the same id setVariable accepts for this
        // variable, so observers of that property are told as well.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared in one locked step, so a change marked while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayoutsViewModel viewModel = this.viewModel;
        Boolean processOptionalValueList_Boolean2;
        Boolean processOptionalValueList_Boolean2_re;
        // Masks combine bit 16 (full rebind), bit 8 (view model) and one LiveData bit: 26 is
        // 16+8+2 and 28 is 16+8+4, so 30 covers either. Example: only isLoadingActive changing
        // gives flags 2, which hits 26 but not 28, so just the progress bar is updated.
        if ((30L & dirtyFlags) != 0L) {
            if ((26L & dirtyFlags) != 0L) {
                LiveData isLoadingActive = viewModel != null ? viewModel.isLoadingActive : null;
                // Moves the observation of local field 1 to the current LiveData, dropping the old
                // one when the view model was replaced; with a null view model nothing is observed
                // and null goes to the adapter.
                updateLiveDataRegistration(1, isLoadingActive);
                processOptionalValueList_Boolean2 = isLoadingActive != null ? (Boolean) isLoadingActive.getValue() : null;
            } else {
                processOptionalValueList_Boolean2 = null;
            }
            if ((dirtyFlags & 28L) != 0L) {
                LiveData isLoadingHistory = (viewModel != null) ? viewModel.isLoadingHistory : null;
                updateLiveDataRegistration(2, isLoadingHistory);
                processOptionalValueList_Boolean2_re = isLoadingHistory != null ? (Boolean) isLoadingHistory.getValue() : null;
            } else {
                processOptionalValueList_Boolean2_re = null;
            }
        } else {
            processOptionalValueList_Boolean2 = null;
            processOptionalValueList_Boolean2_re = null;
        }
        if ((dirtyFlags & 24L) != 0L) {
            this.noPayoutsBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 26L) != 0L) {
            BindingAdapters.setProgressVisible(this.progressBar, processOptionalValueList_Boolean2);
        }
        // The colors come from a resource array, so they are applied only on a full rebind (bit
        // 16).
        if ((dirtyFlags & 16L) != 0L) {
            BindingAdapters.setProgressColors(this.progressBar, this.progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 28L) != 0L) {
            BindingAdapters.setRefreshing(this.refreshLayout, processOptionalValueList_Boolean2_re);
        }
        // Runs the included binding's own pending work at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(this.noPayoutsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.noPayoutsBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: only bit 16 remains, and every mask in executeBindings
            // includes it, so all views are refreshed.
            this.mDirtyFlags = 16L;
        }
        this.noPayoutsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingFlag) {
        // Ids 0 to 2 are the three local fields declared in the constructor; any other id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeNoPayoutsBinding((NoPayoutsItemViewBinding) object, bindingFlag);
            case 1:
                return onChangeViewModelIsLoadingActive((MutableLiveData) object, bindingFlag);
            case 2:
                return onChangeViewModelIsLoadingHistory((MutableLiveData) object, bindingFlag);
        }
        return false;
    }

    private boolean onChangeNoPayoutsBinding(NoPayoutsItemViewBinding noPayoutsBinding, int bindingFlag) {
        // Only a change reported with flag 0 sets the bit; any other flag returns false and leaves
        // the flags alone, as in the two handlers below.
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoadingActive(MutableLiveData isLoadingActive, int bindingFlag) {
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }


    private boolean onChangeViewModelIsLoadingHistory(MutableLiveData isLoadingHistory, int bindingFlag) {
        if (bindingFlag != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only the view model id is handled; returning false for any other id tells the caller
        // this binding has no such variable.
        if (112 == variableId) {
            setViewModel((PayoutsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
