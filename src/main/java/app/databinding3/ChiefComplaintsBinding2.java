/*
 * Holds five views of one layout: a continue CustomButton, a LinearLayout, a FlexboxLayout and two
 * TextViews. ChiefComplaintsBindingImpl locates them by id and passes them to the constructor,
 * which stores each in a final field; there are no binding variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public abstract class ChiefComplaintsBinding2 extends ViewDataBinding {
    @NonNull
    public final CustomButton btnContinue;

    @NonNull
    public final LinearLayout physicalChiefComplaintsLayout;

    @NonNull
    public final FlexboxLayout rvPhysicalComplaintsView;

    @NonNull
    public final TextView tvChiefComplaintsTitle;

    @NonNull
    public final TextView tvDigitalChiefComplaints;

    /**
     * Positional contract with the subclass: btnContinue, first here, is filled from the highest
     * slot, 5, and the two TextViews come from slots 1 and 2.
     */
    public ChiefComplaintsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomButton btnContinue, LinearLayout physicalChiefComplaintsLayout,
                                   FlexboxLayout rvPhysicalComplaintsView, TextView tvChiefComplaintsTitle,
                                   TextView tvDigitalChiefComplaints) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.physicalChiefComplaintsLayout = physicalChiefComplaintsLayout;
        this.rvPhysicalComplaintsView = rvPhysicalComplaintsView;
        this.tvChiefComplaintsTitle = tvChiefComplaintsTitle;
        this.tvDigitalChiefComplaints = tvDigitalChiefComplaints;
    }
}
