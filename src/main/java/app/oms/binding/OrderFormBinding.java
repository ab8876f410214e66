/*
 * Abstract data binding for a decline-order form. The form has a radio group of five options, a
 * free-text field, a submit button, a progress bar and a top app bar, all inside a
 * ConstraintLayout. A subclass supplies the views and implements setViewModel for the
 * DeclineOrderViewModel.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.declineorder.DeclineOrderViewModel;

public abstract class OrderFormBinding extends ViewDataBinding {

    /**
     * Field for the DeclineOrderViewModel given through setViewModel.
     */
    public DeclineOrderViewModel viewModel;

    @NonNull
    public final MaterialButton buttonSubmit;

    @NonNull
    public final TextInputEditText editTextOther;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Of the five radio buttons, only radioButton5 is kept as a field. The first four are passed
     * in but not stored.
     */
    @NonNull
    public final MaterialRadioButton radioButton5;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * The divider, spacer, title, guidelines and scroll view are accepted but not stored. Several
     * parameters share a type, so the order of arguments matters.
     */
    public OrderFormBinding(Object bindingComponent, View root, int localFieldCount, View divider, MaterialButton buttonSubmit, Space spacer, TextInputEditText editTextOther, ProgressBar progressBar, MaterialRadioButton radioButton1, MaterialRadioButton radioButton2, MaterialRadioButton radioButton3, MaterialRadioButton radioButton4, RadioGroup radioGroup, MaterialRadioButton radioButton5, MaterialToolbar topAppBar, MaterialTextView textViewTitle, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ScrollView scrollView3, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.editTextOther = editTextOther;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.radioButton5 = radioButton5;
        this.topAppBar = topAppBar;
        this.layout = layout;
    }

    public abstract void setViewModel(DeclineOrderViewModel viewModel);
}
