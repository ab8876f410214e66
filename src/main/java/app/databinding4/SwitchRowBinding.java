/*
 * Declares a settings row binding that holds a divider, a switch, a tinted view, a title and the
 * row layout, with a ListItem.Setting model set by subclasses.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import notificationsetting2.ListItem;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public ListItem.Setting viewModel;
    @NonNull
    public final View topDivider;
    @NonNull
    public final SwitchMaterial toggleSwitch;
    @NonNull
    public final View tintedView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final ConstraintLayout rowLayout;

    /**
     * Views are stored in argument order: the first View becomes topDivider and the second
     * tintedView, so swapping them swaps which view is tinted.
     */
    public SwitchRowBinding(Object bindingComponent, View view, int fieldId, View fieldName,
                            SwitchMaterial toggleSwitch, View view0, MaterialTextView titleText, ConstraintLayout rowLayout) {
        super(bindingComponent, view, fieldId);
        this.topDivider = fieldName;
        this.toggleSwitch = toggleSwitch;
        this.tintedView = view0;
        this.titleText = titleText;
        this.rowLayout = rowLayout;
    }

    public abstract void setViewModel(ListItem.Setting viewModel);
}
