/*
 * Abstract binding base for a service pricing layout: the constructor receives the layout's views
 * and keeps twelve of them as public final fields. The class also declares three variables,
 * message, isAgreed and servicePricing, whose setters a concrete binding must implement. Callers
 * are expected to change these variables through the setters; nothing in this class writes the
 * plain public fields of the same names.
 */
package app.databinding3;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alveza.mhcpanel.patient_old_flow.ui.followup.models.ServicePricing;

public abstract class AbstractServicePricingBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView textView10;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final MaterialCheckBox checkboxAgree;

    @NonNull
    public final AppCompatTextView textView14;

    @NonNull
    public final AppCompatTextView textView15;

    @NonNull
    public final AppCompatButton button1;

    @NonNull
    public final AppCompatTextView textView17;

    @NonNull
    public final AppCompatButton button2;

    /**
     * Takes thirty-eight views by position; many share the type AppCompatTextView or View, so a
     * subclass passing them in the wrong order still compiles, and the argument order is the real
     * contract.
     */
    public AbstractServicePricingBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider1, ConstraintLayout constraintLayout1, ScrollView scrollView,
            ConstraintLayout constraintLayout2, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
            Space space, AppCompatImageView imageView1, AppCompatTextView textView4, AppCompatTextView textView5,
            AppCompatTextView textView6, AppCompatTextView textView7, View divider2, View divider3, AppCompatTextView textView8,
            AppCompatTextView textView9, AppCompatTextView textView10, ConstraintLayout constraintLayout3, Guideline guideline1,
            AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, MaterialCheckBox checkboxAgree,
            AppCompatTextView textView14, AppCompatTextView textView15, AppCompatButton button1, AppCompatTextView textView16,
            AppCompatImageView imageView2, AppCompatTextView textView17, Guideline guideline2, AppCompatButton button2, View divider4,
            View divider5, View divider6, View divider7, View divider8, View divider9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.constraintLayout2 = constraintLayout2;
        this.textView3 = textView3;
        this.space = space;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.checkboxAgree = checkboxAgree;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.button1 = button1;
        this.textView17 = textView17;
        this.button2 = button2;
    }

    public String message;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean isAgreed;

    public ServicePricing servicePricing;

    /**
     * Abstract, so each concrete binding decides how the agreement flag is stored and shown;
     * nothing here writes isAgreed.
     */
    public abstract void setAgreed(Boolean isAgreed);

    /**
     * Abstract like the other setters; a concrete binding supplies how a ServicePricing value
     * reaches the views.
     */
    public abstract void setServicePricing(ServicePricing servicePricing);

    public abstract void setMessage(String message);
}
