/*
 * Concrete binding for the consultation dashboard layout that shows or hides the progress bar from
 * the view model's loading LiveData. setViewModel and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-registers the
 * observer on the current view model's loading data and applies the visibility. The flags are only
 * touched under this object's lock, because callbacks and the bind pass can run at different
 * times.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_user_session.R;

import app.auth.model.BindingAdapters;

import consultation.dashboard.ConsultationDashboardViewModel;

public class ConsultationDashboardBinding extends ConsultationDashboardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the loading LiveData changed, bit 2 means the view model was replaced, and bit 4
     * means a full invalidation.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_consult_dashboard_toolbar, 2);
        sparseIntArray.put(R.id.fragment_consult_dashboard_consultation_list, 3);
        sparseIntArray.put(R.id.consultation_dashboard_fragment_snackbar, 4);
    }

    public ConsultationDashboardBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root at 0, the progress bar at 1, and slots 2 to 4 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ConsultationDashboardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the loading LiveData.
        super(dataBindingComponent, view, 1, (FadingSnackBar) bindings[4], (RecyclerView) bindings[3], (ProgressBar) bindings[1], (MaterialToolbar) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.progressBar.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ConsultationDashboardViewModel consultationDashboardViewModel) {
        this.viewModel = consultationDashboardViewModel;
        synchronized (this) {
            // Marks the view-model bit so the next pass re-reads that model's loading data.
            this.mDirtyFlags |= 2;
        }
        // Uses the same id that setVariable accepts for the view model.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed. A change there with field id 0 sets bit 1 and returns true, so
        // the framework schedules a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData loading = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsultationDashboardViewModel consultationDashboardViewModel = this.viewModel;
        boolean loading = false;
        // Mask 7 covers all three bits, so every dirty reason re-reads loading. Example: after
        // setViewModel the flags are 2; 2 & 7 is nonzero, so the new view model's loading data is
        // registered in slot 0 and read.
        if ((dirtyFlags & 7) != 0) {
            LiveData loadingData = consultationDashboardViewModel != null ? consultationDashboardViewModel.getLoading() : null;
            // Re-registering moves the slot 0 observer to the current LiveData; passing null when
            // no view model is set drops it.
            updateLiveDataRegistration(0, loadingData);
            // A null LiveData or a null value unboxes to false, which hides the progress bar.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, loading);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((ConsultationDashboardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
