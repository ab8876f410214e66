/*
 * Exposes the side-effect screen's continue and skip buttons and the details EditText as public
 * final fields. Each field is set once from a view that the subclass casts out of its mapped
 * array.
 */
package app.databinding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class SideEffectBindingBase extends ViewDataBinding {

    @NonNull
    public final CustomButton btnContinues;

    @NonNull
    public final CustomButton btnSkip;

    @NonNull
    public final EditText edtSideEffectDetails;

    /**
     * The third argument reaches ViewDataBinding as given, and the subclass passes 0; the buttons
     * arrive in continue-then-skip order.
     */
    public SideEffectBindingBase(Object root, View rootView, int dotfId, CustomButton btnContinues, CustomButton btnSkip, EditText edtSideEffectDetails, TextView tvConfirmDrTitle) {
        super(root, rootView, dotfId);
        this.btnContinues = btnContinues;
        this.btnSkip = btnSkip;
        this.edtSideEffectDetails = edtSideEffectDetails;
    }
}
