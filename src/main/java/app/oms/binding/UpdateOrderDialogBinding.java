/*
 * Abstract data binding for an update-order dialog that keeps its call-to-action button, root
 * ConstraintLayout and heading text. A subclass passes all the dialog's views, but only these
 * three are stored.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateOrderDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cta;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView heading;


    /**
     * Images, guidelines and step texts are accepted but not kept. Several parameters share a
     * type, so the subclass must pass them in this exact order.
     */
    public UpdateOrderDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrow, AppCompatImageView checked, MaterialButton cta, Guideline guideEnd, Guideline guideStart, Guideline guideTop, Guideline guideBottom, MaterialTextView step1, AppCompatImageView image, ConstraintLayout root1, MaterialTextView step2, MaterialTextView heading, AppCompatImageView unchecked) {
        super(bindingComponent, root, localFieldCount);
        this.cta = cta;
        this.root = root1;
        this.heading = heading;
    }
}
