/*
 * Abstract data-binding base for a status filter dialog that receives the radio group, five radio
 * buttons and four divider views but stores only the RadioGroup, so callers read or change the
 * selection through statusGroup alone.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatusFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup statusGroup;

    public BaseStatusFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup statusGroup
        , com.google.android.material.radiobutton.MaterialRadioButton option1, android.view.View
        option1Divider, android.view.View option2Divider
        , com.google.android.material.radiobutton.MaterialRadioButton option2, android.view.View option3Divider
        , com.google.android.material.radiobutton.MaterialRadioButton option3, android.view.View option4Divider
        , com.google.android.material.radiobutton.MaterialRadioButton option4
        , com.google.android.material.radiobutton.MaterialRadioButton option5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The buttons and dividers are not kept in fields once the constructor returns.
        this.statusGroup = statusGroup;
    }

}
