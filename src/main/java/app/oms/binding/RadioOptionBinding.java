/*
 * Abstract binding for one radio option row. It holds the button and its container plus a
 * SubstituteUnavailable item that a subclass applies through setItem.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import medicine.substitutes.SubstitutesAdapter;

public abstract class RadioOptionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton optionButton;
    @NonNull
    public final ConstraintLayout optionLayout;
    /**
     * Public and never assigned in this class, so it stays null unless setItem or other code sets
     * it.
     */
    public SubstitutesAdapter.SubstituteUnavailable item;
    public RadioOptionBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialRadioButton optionButton
            , ConstraintLayout optionLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.optionButton = optionButton;
        this.optionLayout = optionLayout;
    }
    public abstract void setItem(SubstitutesAdapter.SubstituteUnavailable item);
}
