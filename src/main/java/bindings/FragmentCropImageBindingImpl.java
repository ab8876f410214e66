/*
 * Binds the crop screen's buttons and progress bar to a view model's processing flow, which is
 * wrapped as LiveData so the binding can observe it. mDirtyFlags records what changed: bit 0x1
 * means the observed processing value changed, 0x2 means a new cropData was set, and 0x4 means a
 * full invalidation. executeBindings takes and clears these flags under the lock, then refreshes
 * only the views they cover. While processing is true, all three buttons are disabled and the
 * progress bar is shown.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.fenchtose.nocropper.CropperView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.common_ui.R;

import app.cropimage.CropImageViewModel;
import app.databinding6.ImageCropBinding;
import app.auth.model.BindingAdapters;

public class FragmentCropImageBindingImpl extends ImageCropBinding {

    /**
     * Maps the layout ids of views that carry no bindings to their slots in the bindings array.
     * Slots 5 to 7 are filled this way, while slots 0 to 4 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the first executeBindings refreshes everything even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Remembers which cropData the current LiveData wrapper was built from, so a new wrapper is
     * made only when the view model instance changes.
     */
    private CropImageViewModel cropDataProcessingSource;
    private LiveData cropDataProcessingLiveData;

    static {
        sViewsWithIds.put(R.id.fragment_crop_image_toolbar, 5);
        sViewsWithIds.put(R.id.fragment_crop_image_cropper_bg, 6);
        sViewsWithIds.put(R.id.fragment_crop_image_cropper, 7);
    }

    public FragmentCropImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCropImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It matches the single registration, slot
        // 0, used for the processing LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (CropperView) bindings[7]
            , (View) bindings[6]
            , (MaterialButton) bindings[4]
            , (ProgressBar) bindings[1]
            , (MaterialButton) bindings[3]
            , (MaterialToolbar) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.leftButton.setTag(null);
        this.middleButton.setTag(null);
        this.progressBar.setTag(null);
        this.rightButton.setTag(null);
        // Clearing the tags on bound views stops them from being looked up again as binding tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. executeBindings' 0x7 mask still covers 0x4, so
            // the processing-dependent views refresh as well as the progress colors.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCropData(CropImageViewModel CropData) {
        this.cropData = CropData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This is the same id that setVariable checks, so both routes end in this setter.
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the processing LiveData, is observed, so changes reported for any other
        // slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropImageViewModel cropData = this.cropData;
        boolean cropDataNotProcessing = false;
        Boolean cropDataProcessingGet = null;

        // Example: after setCropData the flags are 0x2. 0x2 & 0x7 is nonzero, so the button states
        // and progress visibility update, while the 0x4 color block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                // The wrapper is made once per cropData, so a rebind keeps observing the same one.
                if (cropData != cropDataProcessingSource) {
                    cropDataProcessingSource = cropData;
                    if (cropData != null) {
                        // read cropData.processing as LiveData
                        cropDataProcessingLiveData = FlowLiveDataConversions.asLiveData(cropData.processing);
                    } else {
                        cropDataProcessingLiveData = null;
                    }
                }
                LiveData cropDataProcessing = cropDataProcessingLiveData;
                // Registering slot 0 each time moves observation to the current wrapper and drops
                // any earlier one. Passing null stops observing.
                updateLiveDataRegistration(0, cropDataProcessing);

                if (cropDataProcessing != null) {
                    // read cropData.processing.get()
                    cropDataProcessingGet = (Boolean) cropDataProcessing.getValue();
                }
                // read !(cropData.processing.get())
                cropDataNotProcessing = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(cropDataProcessingGet));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.leftButton.setEnabled(cropDataNotProcessing);
                this.middleButton.setEnabled(cropDataNotProcessing);
                BindingAdapters.setProgressVisible(this.progressBar, cropDataProcessingGet);
                this.rightButton.setEnabled(cropDataNotProcessing);
        }
        // Colors are applied only on full invalidation, since they come from a resource array and
        // not from the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            ProgressBar progressBar = this.progressBar;
            BindingAdapters.setProgressColors(progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id returns false, which tells the caller this binding does not hold
        // that variable.
        if (32 == variableId) {
            setCropData((CropImageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
