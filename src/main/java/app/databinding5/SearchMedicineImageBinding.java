/*
 * Binds a medicine image state to a ShapeableImageView inside a ConstraintLayout. setImageState
 * stores the state and raises a dirty bit, and requestRebind later runs executeBindings. That pass
 * snapshots and clears the bits, reads the image URL from the state and loads it with the same
 * search-medicine placeholder drawable in both placeholder arguments. invalidateAll uses its own
 * bit, so a full refresh reloads the image even if no state was ever set.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui3.ImageLoadKt;
import medicine.images.MedicineImagesViewState;
import androidx.appcompat.content.res.AppCompatResources;

public class SearchMedicineImageBinding extends ShapeableImageLayoutBinding {

    public long mDirtyFlags = -1L;
    public SearchMedicineImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the array holds only the root at slot 0 and the image at slot 1, as the
        // constructor's casts expect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SearchMedicineImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setImageState(@Nullable MedicineImagesViewState medicine) {
        this.imageState = medicine;
        synchronized(this) {
            // Bit 0x1 marks the image state as changed. 154 is the id that setVariable routes to
            // this same setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medicineImageUrl = null;
        MedicineImagesViewState medicine = this.imageState;

        // 0x3 covers both the state bit and the invalidateAll bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the load runs even with a
        // null state and receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (medicine != null) {
                // read medicine.imageUrl
                medicineImageUrl = medicine.imageUrl;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoadKt.loadImageWithPlaceholders(this.image, medicineImageUrl, AppCompatResources.getDrawable(this.image.getContext(), com.alveza.mhcpanel.feature_home.R.drawable.ic_search_medicine_placeholder), AppCompatResources.getDrawable(this.image.getContext(), com.alveza.mhcpanel.feature_home.R.drawable.ic_search_medicine_placeholder), false, false, false, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (154 == variableId) {
            setImageState((MedicineImagesViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
