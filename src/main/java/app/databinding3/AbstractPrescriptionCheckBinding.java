/*
 * Abstract binding base for a prescription check layout, exposing its continue button and a radio
 * group. PrescriptionCheckBinding resolves the views from the layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class AbstractPrescriptionCheckBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final android.widget.RadioGroup rgPrescriptionCheck;

    /**
     * The three RadioButton arguments come in the order btnDidNotTake, btnDiscontinue, btnYes,
     * which the subclass fills from slots 5, 4 and 3.
     */
    public AbstractPrescriptionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btnContinue, RadioButton btnDidNotTake, RadioButton btnDiscontinue, RadioButton btnYes, RadioGroup rgPrescriptionCheck, TextView tvPatientCurrentConditionHealth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.rgPrescriptionCheck = rgPrescriptionCheck;
    }
}
