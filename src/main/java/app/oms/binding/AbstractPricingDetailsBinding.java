/*
 * Declares the views of a form screen: a toolbar, five checkboxes, a call-to-action button, a text
 * input and a loading bar inside a ConstraintLayout. It also carries a ReportCustomerViewModel
 * layout variable. setViewState is abstract, so a concrete subclass decides how the view model is
 * stored and how it reaches these views.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.reportcustomer.ReportCustomerViewModel;

public abstract class AbstractPricingDetailsBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns this field, so it keeps whatever value a subclass's
     * setViewState gives it and stays null until then.
     */
    public ReportCustomerViewModel viewState;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialCheckBox firstCheckBox;
    @NonNull
    public final MaterialCheckBox secondCheckBox;
    @NonNull
    public final MaterialCheckBox thirdCheckBox;
    @NonNull
    public final MaterialCheckBox fourthCheckBox;
    @NonNull
    public final MaterialCheckBox fifthCheckBox;
    @NonNull
    public final MaterialButton ctaButton;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ConstraintLayout container;
    /**
     * The first three arguments go to ViewDataBinding. The separator views, scroll view and
     * checkbox container are accepted so the argument order matches the layout, but only the ten
     * declared widgets are stored.
     */
    public AbstractPricingDetailsBinding(Object bindingComponent, View view, int localFieldCount, MaterialToolbar toolbar, MaterialCheckBox firstCheckBox, View firstSeparator, MaterialCheckBox secondCheckBox, View secondSeparator, MaterialCheckBox thirdCheckBox, View thirdSeparator, MaterialCheckBox fourthCheckBox, View fourthSeparator, MaterialCheckBox fifthCheckBox, MaterialButton ctaButton, TextInputEditText inputField, ProgressBar loadingBar, ScrollView scrollView, LinearLayoutCompat checkBoxContainer, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.toolbar = toolbar;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
        this.ctaButton = ctaButton;
        this.inputField = inputField;
        this.loadingBar = loadingBar;
        this.container = container;
    }

    /**
     * This is the setter for the layout variable. Implementations receive the view model that the
     * viewState field above is typed to hold.
     */
    public abstract void setViewState(ReportCustomerViewModel viewState);
}
