/*
 * Abstract binding for a medicine option sheet that keeps the root layout, close icon, proceed
 * button and radio group as fields, with no variables or setters of its own.
 */
package app.oms.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MedicineOptionsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final MaterialButton proceedButton;
    @NonNull
    public final RadioGroup optionsGroup;
    /**
     * Of the sixteen views passed in, only four are stored. The text views, radio buttons and
     * plain Views are dropped here, so code that needs one radio button must reach it through
     * optionsGroup or the root.
     */
    public MedicineOptionsBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , AppCompatImageView closeIcon
            , MaterialButton proceedButton
            , MaterialTextView factor
            , MaterialTextView naturalRemedies_delivery
            , MaterialRadioButton blueColor
            , View typeText
            , MaterialRadioButton layout
            , View titleText
            , MaterialRadioButton propylaxis
            , View validity
            , MaterialRadioButton textView12
            , View view22
            , MaterialRadioButton textView13
            , RadioGroup optionsGroup
            , View view3
            ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.proceedButton = proceedButton;
        this.optionsGroup = optionsGroup;
    }
}
