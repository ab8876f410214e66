/*
 * Keeps the closed orders screen in step with three LiveData values: the order history from the
 * view state model, and the refreshing and loading flags from the list state model. Each value is
 * observed in its own slot. A change to that value, a new model from a setter or a call to
 * invalidateAll() sets a dirty bit and requests a rebind. executeBindings() then re-reads and
 * re-registers only the LiveData whose bits are set, drives the empty group, list items, progress
 * bar and refresh spinner from them, and sets the progress colors only on a full pass.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState;
import com.alveza.mhcpanel.feature_oms.R;

import java.util.List;

import app.auth.model.BindingAdapters;
import app.orderhistory.viewmodel.ClosedOrdersViewModel;
import app.oms.OmsOrdersViewModel;

/**
 * Each bit of mDirtyFlags records one kind of change. executeBindings() reapplies only the views that depend on
 * the bits that are set.
 */
public class OmsClosedOrdersBindingImpl extends OmsClosedOrdersBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // These ids map the guidelines, the recycler view and the empty screen views to slots 4 to
        // 11 of the twelve-slot bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.oms_closed_orders_fragment_margin_top_guideline, 4);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_margin_start_guideline, 5);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_transaction_recycler_view, 6);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_empty_screen_icon, 7);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_empty_screen_desc, 8);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_empty_screen_cta, 9);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_margin_end_guideline, 10);
        sparseIntArray.put(R.id.oms_closed_orders_fragment_margin_bottom_guideline, 11);
    }

    public OmsClosedOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // No included layouts are passed, so every slot is a view of this layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private OmsClosedOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching localFieldId 0, 1 and 2 in onFieldChange().
        super(bindingComponent, view, 3, (MaterialButton) bindings[9], (MaterialTextView) bindings[8], (Group) bindings[2], (AppCompatImageView) bindings[7], (Guideline) bindings[11], (Guideline) bindings[10], (Guideline) bindings[5], (Guideline) bindings[4], (ProgressBar) bindings[3], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[6]);
        // invalidateAll() below replaces this with 32, the bit that every mask in executeBindings() includes.
        this.mDirtyFlags = -1L;
        // Tags used while mapping are cleared from the four views this binding updates directly.
        this.emptyGroup.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Boolean refreshing;
        List list;
        Boolean loading = null;
        // Taking and clearing the flags under one lock lets a LiveData change that arrives
        // mid-pass set new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClosedOrdersViewModel closedOrdersViewModel = this.mViewState;
        OmsOrdersViewModel omsOrdersViewModel = this.mListState;
        boolean empty = false;
        // Mask 44 is bits 4, 8 and 32: a history change, a new view state model or a full pass.
        // Example: after setViewState() alone the flags are 8, so the history is re-read and
        // re-registered while the refreshing and loading blocks are skipped.
        if ((dirtyFlags & 44) != 0) {
            // A null view state model gives a null LiveData, which the registration below treats
            // as nothing to observe, dropping the previous observer in that slot.
            LiveData<List<ClosedOrderViewState>> liveData = closedOrdersViewModel != null ? closedOrdersViewModel.orderHistory : null;
            // Slot 2 here matches localFieldId 2 in onFieldChange(), which sets bit 4 when the history
            // changes.
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) {
                list = liveData.getValue();
            } else {
                list = null;
            }
            // A null list leaves empty false, so only a loaded, empty history counts as empty; the
            // null list is still passed to the refresh layout below.
            if (list != null) {
                empty = list.isEmpty();
            }
        } else {
            list = null;
        }
        // Mask 51 joins the refreshing mask 49 (bits 1, 16 and 32) and the loading mask 50 (bits
        // 2, 16 and 32), so setListState() re-reads both flags, while a change to one flag
        // re-reads only that flag.
        if ((51 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                LiveData<Boolean> liveData2 = omsOrdersViewModel != null ? omsOrdersViewModel.getOrdersRefreshing() : null;
                updateLiveDataRegistration(0, liveData2);
                if (liveData2 != null) {
                    // getValue() is null until the LiveData holds a value, and that null is passed
                    // on unchanged.
                    refreshing = liveData2.getValue();
                } else {
                    refreshing = null;
                }
            } else {
                refreshing = null;
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData<Boolean> liveData3 = omsOrdersViewModel != null ? omsOrdersViewModel.getOrdersLoading() : null;
                updateLiveDataRegistration(1, liveData3);
                if (liveData3 != null) {
                    loading = liveData3.getValue();
                }
            }
        } else {
            refreshing = null;
        }
        if ((44 & dirtyFlags) != 0) {
            BindingAdapters.setVisibleOrGone(this.emptyGroup, empty);
            // BindingAdapters.setItems receives the refresh layout and the history list, null
            // included.
            BindingAdapters.setItems(this.refreshLayout, list);
        }
        if ((50 & dirtyFlags) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, loading);
        }
        // The colors come from a resource array and depend on no variable, so they are set only on
        // a full pass from invalidateAll().
        if ((dirtyFlags & 32) != 0) {
            ProgressBar progressBar = this.progressBar;
            BindingAdapters.setProgressColors(progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((49 & dirtyFlags) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so pending work is just a nonzero flag word.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 32 is enough, because it belongs to every mask in executeBindings() and forces a
            // full pass.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(): 0 is refreshing, 1 is
        // loading and 2 is the order history. fieldId 0 means the whole value changed, and
        // returning true makes the framework request a rebind; other field ids and slots are
        // ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // Slot 2, the order history, sets bit 4.
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            // Slot 1, the loading flag, sets bit 2.
            androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        // Slot 0, the refreshing flag, sets bit 1.
        androidx.lifecycle.MutableLiveData refreshingData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // app.oms.binding.OmsClosedOrdersBinding
    public void setListState(OmsOrdersViewModel omsOrdersViewModel) {
        this.mListState = omsOrdersViewModel;
        synchronized (this) {
            // Bit 16 re-reads and re-registers the refreshing and loading LiveData from the new
            // model, but not the history.
            this.mDirtyFlags |= 16;
        }
        // 93 is the id that setVariable() maps to setListState().
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // app.oms.binding.OmsClosedOrdersBinding
    public void setViewState(ClosedOrdersViewModel closedOrdersViewModel) {
        this.mViewState = closedOrdersViewModel;
        synchronized (this) {
            // Bit 8 re-reads only the order history from the new model.
            this.mDirtyFlags |= 8;
        }
        // 25 is the id that setVariable() maps to setViewState().
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (93 == variableId) {
            setListState((OmsOrdersViewModel) variable);
        } else if (25 == variableId) {
            setViewState((ClosedOrdersViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
