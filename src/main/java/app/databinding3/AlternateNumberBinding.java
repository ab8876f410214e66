/*
 * Holds the views of a form layout: an EditText, a RadioGroup with two RadioButtons, a
 * CustomButton and a description TextView. AlternateNumberBindingImpl finds these views in the
 * inflated tree and passes them to the constructor, which stores each in a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class AlternateNumberBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    @NonNull
    public final RadioGroup radioGroup;


    @NonNull
    public final RadioButton noRadioButton;


    @NonNull
    public final RadioButton yesRadioButton;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final TextView descriptionText;

    /**
     * Views are positional, and the subclass fills each parameter with one cast; the parameters no
     * and yes end up in noRadioButton and yesRadioButton.
     */
    public AlternateNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText,
                                  RadioGroup radioGroup, RadioButton no, RadioButton yes, CustomButton submitButton,
                                  TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.editText = editText;
        this.radioGroup = radioGroup;
        this.noRadioButton = no;
        this.yesRadioButton = yes;
        this.submitButton = submitButton;
        this.descriptionText = descriptionText;

    }
}
