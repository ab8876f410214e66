package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_profile.R;

import app.profile.timing.SetupStoreTimingsViewModel;

/**
 * Binds fragment_setup_store_timings: every view is found by id; while saving, and once saved (the
 * view state's saveSuccessState), the save row shows its animation and takes no clicks. Dirty bits: 1 view state, 2 saving, 4 full rebind, 8 saveSuccessState.
 */
public class StoreTimingsBindingImpl extends StoreTimingsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setup_store_timings_toolbar, 1);
        sViewsWithIds.put(R.id.setup_store_timings_opening_layout, 2);
        sViewsWithIds.put(R.id.setup_store_timings_closing_time, 3);
        sViewsWithIds.put(R.id.setup_store_timings_closing_layout, 4);
        sViewsWithIds.put(R.id.setup_store_timings_opening_time, 5);
        sViewsWithIds.put(R.id.setup_store_timings_disclaimer, 6);
        sViewsWithIds.put(R.id.setup_store_timings_save_layout, 7);
        sViewsWithIds.put(R.id.setup_store_timings_animation, 8);
        sViewsWithIds.put(R.id.setup_store_timings_snack_bar, 9);
    }

    private long mDirtyFlags = -1L;

    public StoreTimingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private StoreTimingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (MaterialToolbar) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (MaterialTextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (LottieAnimationView) bindings[8]
                , (FadingSnackBar) bindings[9]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (5 == variableId) {
            setViewState((SetupStoreTimingsViewModel) variable);
        } else if (6 == variableId) {
            setSaving((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewState(@Nullable SetupStoreTimingsViewModel viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSaving(@Nullable Boolean saving) {
        this.mSaving = saving;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 15L) != 0) {
            LiveData<Boolean> saved = mViewState != null ? mViewState.getSaveSuccessState() : null;
            updateLiveDataRegistration(0, saved);
            boolean saving = ViewDataBinding.safeUnbox(mSaving) || ViewDataBinding.safeUnbox(saved != null ? saved.getValue() : null);
            this.animationView.setVisibility(saving ? View.VISIBLE : View.GONE);
            this.saveLayout.setEnabled(!saving);
        }
    }
}
