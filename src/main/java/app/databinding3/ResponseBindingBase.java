/*
 * Exposes the response screen's continue button, icon and message text as public final fields.
 * Each field is set once from a view that the subclass casts out of its mapped array.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ResponseBindingBase extends ViewDataBinding {

    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final AppCompatImageView responseIcon;

    @NonNull
    public final TextView responseMsg;

    /**
     * The third argument goes to ViewDataBinding as given; the subclass passes 0.
     */
    public ResponseBindingBase(Object root, View rootView, int dotfId, CustomButton btnContinue, AppCompatImageView responseIcon, TextView responseMsg) {
        super(root, rootView, dotfId);
        this.btnContinue = btnContinue;
        this.responseIcon = responseIcon;
        this.responseMsg = responseMsg;
    }
}
