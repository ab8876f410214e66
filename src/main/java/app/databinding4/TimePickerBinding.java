package app.databinding4;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Base for the store timing sheet: opening and closing tabs over one time picker, and a save
 * button. It binds no variables.
 */
public abstract class TimePickerBinding extends ViewDataBinding {
    @NonNull
    public final TabItem closingTime;
    @NonNull
    public final TabItem openingTime;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TimePicker timePicker;

    protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount, TabItem closingTime,
            TabItem openingTime, ConstraintLayout rootLayout, MaterialButton saveButton, TabLayout tabLayout,
            TimePicker timePicker) {
        super(bindingComponent, root, localFieldCount);
        this.closingTime = closingTime;
        this.openingTime = openingTime;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.tabLayout = tabLayout;
        this.timePicker = timePicker;
    }

    /** The sheet binds no variables, so none is taken. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
