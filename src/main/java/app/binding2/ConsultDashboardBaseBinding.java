/*
 * Abstract binding base for the consult dashboard banner. It holds the four views the concrete
 * binding writes to and the view model it reads from; subclasses implement setViewModel to store
 * the model and schedule a rebind.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import consultation.dashboard.ConsultationDashboardViewModel;

public abstract class ConsultDashboardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final AppCompatEditText mMobileNumberInput;
    @NonNull
    public final MaterialButton mSubmitButton;
    @NonNull
    public final MaterialTextView mTitleText;
    /**
     * Stays null until setViewModel runs; the banner binding then binds null values and ignores
     * taps.
     */
    public ConsultationDashboardViewModel mViewModel;

    public abstract void setViewModel(ConsultationDashboardViewModel consultationDashboardViewModel);

    public ConsultDashboardBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, MaterialButton materialButton, MaterialTextView materialTextView2, AppCompatEditText appCompatEditText, MaterialTextView materialTextView3, MaterialCardView materialCardView, ConstraintLayout constraintLayout2) {
        // The int is the number of observed local fields reserved in ViewDataBinding, which is 3
        // for the banner.
        super(obj, view, i);
        this.mTitleText = materialTextView;
        this.mSubmitButton = materialButton;
        this.mMobileNumberInput = appCompatEditText;
        this.mContainer = constraintLayout2;
    }
}
