/*
 * Abstract data binding for one substitute row, holding a radio button, its ConstraintLayout root
 * and a SubstitutesViewState field. A subclass implements the setters for the view state and the
 * MedicineSubstitutesViewModel handler.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alveza.mhcpanel.domain.viewstate.substitutes.SubstitutesViewState;

import substitutes.MedicineSubstitutesViewModel;

public abstract class SubstitutesBinding extends ViewDataBinding {

    public SubstitutesViewState viewState;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The divider is not stored. The ConstraintLayout arrives as root1 because the root View
     * parameter goes to the base class.
     */
    public SubstitutesBinding(Object bindingComponent, View root, int localFieldCount, MaterialRadioButton radioButton, View divider, ConstraintLayout root1) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.root = root1;
    }

    public abstract void setViewState(SubstitutesViewState viewState);

    public abstract void setHandler(MedicineSubstitutesViewModel handler);
}
