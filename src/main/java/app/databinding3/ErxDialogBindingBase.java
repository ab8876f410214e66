/*
 * Exposes the dialog's tag-doctor button, view button and cancel image as public final fields.
 * Each field is assigned once from a view that the subclass casts out of its mapped array.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ErxDialogBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnTagDoctor;

    @NonNull
    public final AppCompatButton btnViewErx;

    @NonNull
    public final AppCompatImageView ivCancel;

    /**
     * The third argument is passed on to ViewDataBinding unchanged; the subclass passes 0.
     */
    public ErxDialogBindingBase(Object root, View rootView, int dotfId, AppCompatButton btnTagDoctor, AppCompatButton btnViewErx, AppCompatImageView ivCancel, AppCompatImageView ivCenterImage, TextView tvDesc, TextView tvTitle) {
        super(root, rootView, dotfId);
        this.btnTagDoctor = btnTagDoctor;
        this.btnViewErx = btnViewErx;
        this.ivCancel = ivCancel;
    }
}
