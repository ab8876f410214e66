/*
 * Binds the three LiveData flags of an AgentRepository to the notifications views through dirty
 * bits. setViewState and the LiveData observers only set bits and request a rebind.
 * executeBindings later takes and clears the bits under a lock, re-registers and reads only the
 * LiveData whose bit (or the state or initial bit) is set, and passes the values to binding
 * adapters. Observer slots 0, 1 and 2 belong to refreshing, layoutVisible and loading, which
 * matches the local field count of 3 and the cases in onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.R;

import app.agentnotifications.AgentRepository;
import app.auth.model.BindingAdapters;

public class AgentNotificationsBindingImpl extends AgentNotificationsBinding {
    /**
     * Maps layout view ids to slots 4 to 7 of the mapBindings array, for views that are found by
     * id rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Bits 1, 2, 4: refreshing, layoutVisible and loading changed; 8: view state set; 16: initial bind.
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.fragment_agent_notifications_recycler_view, 4);
        viewIdMap.put(R.id.fragment_agent_notifications_empty_screen_image, 5);
        viewIdMap.put(R.id.fragment_agent_notifications_empty_screen_title, 6);
        viewIdMap.put(R.id.fragment_agent_notifications_empty_screen_message, 7);
    }

    public AgentNotificationsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are looked up: 0 to 3 come from binding tags and 4 to 7 come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private AgentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (ProgressBar) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings used to find these four views.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyContainer.setTag(null);
        // Stores this binding on the root view's dataBinding tag so it can be found from the view;
        // invalidateAll then schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.AgentNotificationsBinding
    public void setViewState(AgentRepository viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 8 is part of all three masks in executeBindings, so a new state re-registers and
            // re-reads every LiveData.
            this.dirtyFlags |= 8;
        }
        // 148 is the same variable id that setVariable accepts.
        notifyPropertyChanged(148);
        requestRebind();
    }

    /**
     * Observer for slot 0. A change of refreshing sets bit 1, which only the 25 mask tests, so
     * only the refresh layout is updated.
     */
    private boolean onChangeViewState(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long visibility;
        Boolean refreshing;
        boolean layoutVisible = false;
        Boolean loading = null;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being wiped.
        synchronized (this) {
            visibility = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AgentRepository agentRepository = this.viewState;
        // 31 covers all five bits; when none is set there is nothing to bind.
        long dirty = visibility & 31;
        if (dirty != 0) {
            // 25 is 16 + 8 + 1: the first bind, a new state or a refreshing change.
            if ((visibility & 25) != 0) {
                LiveData refreshingLive = agentRepository != null ? agentRepository.refreshing : null;
                // Re-registering on every match moves the observer to the new state's LiveData, or
                // drops it when the state or its LiveData is null.
                updateLiveDataRegistration(0, refreshingLive);
                if (refreshingLive != null) {
                    refreshing = (Boolean) refreshingLive.getValue();
                } else {
                    refreshing = null;
                }
            } else {
                refreshing = null;
            }
            // 26 is 16 + 8 + 2, which adds the layoutVisible bit; a null state or null value
            // unboxes to false.
            if ((visibility & 26) != 0) {
                LiveData layoutVisibleLive = agentRepository != null ? agentRepository.layoutVisible : null;
                updateLiveDataRegistration(1, layoutVisibleLive);
                layoutVisible = ViewDataBinding.safeUnbox(layoutVisibleLive != null ? (Boolean) layoutVisibleLive.getValue() : null);
            }
            // 28 is 16 + 8 + 4, which adds the loading bit; loading stays null when there is no
            // LiveData.
            if ((visibility & 28) != 0) {
                LiveData progressLive = agentRepository != null ? agentRepository.loading : null;
                updateLiveDataRegistration(2, progressLive);
                if (progressLive != null) {
                    loading = (Boolean) progressLive.getValue();
                }
            }
        } else {
            refreshing = null;
        }
        // For example, flags 4 run only the progress-bar branch below, while flags 8 run every
        // branch except the colour branch.
        if ((26 & visibility) != 0) {
            BindingAdapters.setVisibleOrGone(this.rootLayout, layoutVisible);
        }
        if ((28 & visibility) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, loading);
        }
        // Only invalidateAll sets bit 16, so the progress colours are applied on the first pass
        // and after a full invalidation, not on later state changes.
        if ((16 & visibility) != 0) {
            ProgressBar progressBar = this.progressBar;
            BindingAdapters.setProgressColors(progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((25 & visibility) != 0) {
            BindingAdapters.setRefreshing(this.refreshLayout, refreshing);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 16 rather than ORed; every mask includes 16, so the next
            // pass rebinds all views.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewState((LiveData) obj, fieldId);
            case 1:
                return onChangeViewState1((LiveData) obj, fieldId);
            case 2:
                return onChangeViewState2((LiveData) obj, fieldId);
            default:
                return false;
        }
    }

    /**
     * Observer for slot 1: sets bit 2 for layoutVisible, and only when fieldId is 0.
     */
    private boolean onChangeViewState1(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Observer for slot 2: sets bit 4 for loading, and only when fieldId is 0.
     */
    private boolean onChangeViewState2(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (148 == variableId) {
            setViewState((AgentRepository) variable);
        } else {
            return false;
        }
        return true;
    }
}
