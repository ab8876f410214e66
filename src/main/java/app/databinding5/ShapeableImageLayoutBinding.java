/*
 * Base binding type for an image layout with a ShapeableImageView inside a ConstraintLayout; the
 * constructor stores both views, and subclasses bind a MedicineImagesViewState through
 * setImageState.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import medicine.images.MedicineImagesViewState;

public abstract class ShapeableImageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ShapeableImageView image;

    /**
     * Left public and non-final, so it holds whatever value is assigned to it.
     */
    public MedicineImagesViewState imageState;

    public ShapeableImageLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ShapeableImageView image,
        ConstraintLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }

    /**
     * Each subclass defines how the given state reaches the image view.
     */
    public abstract void setImageState(MedicineImagesViewState imageState);
}
