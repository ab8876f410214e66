/*
 * Defines the constructor that DoctorCardBindingImpl calls with a card layout's nine views: a
 * ConstraintLayout, four CustomTextViews, a FlexboxLayout, a LinearLayout, a SimpleDraweeView and
 * a Guideline.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomTextView;

public abstract class DoctorCardBinding extends ViewDataBinding {
    /**
     * Positional: DoctorCardBindingImpl fills ctvDate from slot 5 and ctvDoctorLocation from slot
     * 8.
     */
    public DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clRoot, CustomTextView ctvDate,
                             CustomTextView ctvDoctorLocation, CustomTextView ctvDoctorName,
                             CustomTextView ctvSpecialization, FlexboxLayout flexBoxLayout,
                             LinearLayout llContent, SimpleDraweeView sdvThumbnail,
                             Guideline thumbStartGuideline) {
        // Only the binding component, root and local field count are forwarded to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
