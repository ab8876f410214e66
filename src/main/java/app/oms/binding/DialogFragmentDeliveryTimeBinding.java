package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import deliverytime.DeliveryTimeViewState;

/**
 * The binding of dialog_fragment_delivery_time: the progress bar shows while the state is loading.
 * Bits: 0x1 loadingState set, 0x2 full invalidate.
 */
public class DialogFragmentDeliveryTimeBinding extends LoadingListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_time_close, 2);
        sViewsWithIds.put(R.id.delivery_time_button, 3);
        sViewsWithIds.put(R.id.delivery_time_list, 4);
    }

    public long mDirtyFlags = -1L;

    public DialogFragmentDeliveryTimeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 the root, 1 the progress bar, 2 to 4 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogFragmentDeliveryTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The fragment sets the state through setLoadingState.
        return false;
    }

    @Override
    public void setLoadingState(DeliveryTimeViewState loadingState) {
        this.loadingState = loadingState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryTimeViewState state = loadingState;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null state counts as not loading.
            BindingAdapters.setVisibleOrGone(this.progressBar, state != null && state.isLoading());
        }
    }
}
