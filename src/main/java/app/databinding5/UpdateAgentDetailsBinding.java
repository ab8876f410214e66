/*
 * Declares the views of the agent-details form and the UpdateAgentDetailsViewModel it binds to.
 * The views are three text inputs, two of their layouts, a progress bar, a snackbar, a submit
 * button, a toolbar and the root ConstraintLayout. The constructor takes the layout's views in a
 * fixed positional order and stores them in final fields. Subclasses implement setViewModel, which
 * is where the view model is assigned and a rebind is requested.
 */
package app.databinding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.updateagent.UpdateAgentDetailsViewModel;

public abstract class UpdateAgentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout pharmacyNameLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText pharmacyNameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The object from which the subclass reads every LiveData it binds; setViewModel assigns it.
     */
    public UpdateAgentDetailsViewModel viewModel;

    /**
     * UpdateAgentDetailsBindingImpl passes its mapBindings slots by position. A wrong order throws
     * ClassCastException when the types differ, but swapping two views of the same type, such as
     * the three TextInputEditText inputs, passes silently and binds the wrong field.
     */
    public UpdateAgentDetailsBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout root, Guideline bottomMarginGuideline, ConstraintLayout container, TextInputLayout emailLayout, TextInputLayout locationLayout, TextInputLayout pharmacyNameLayout, TextInputEditText emailInput, TextInputEditText pharmacyNameInput, TextInputEditText phoneInput, Guideline endMarginGuideline, ProgressBar progressBar, ScrollView scrollView, FadingSnackBar snackBar, Guideline startMarginGuideline, MaterialButton submitButton, MaterialToolbar toolbar, Guideline topMarginGuideline) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.emailLayout = emailLayout;
        this.pharmacyNameLayout = pharmacyNameLayout;
        this.emailInput = emailInput;
        this.pharmacyNameInput = pharmacyNameInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable UpdateAgentDetailsViewModel viewModel);
}
