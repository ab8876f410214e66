/*
 * Declares the abstract binding for the agent registration screen. It holds final references to
 * the toolbar, the text inputs and their layouts, the opt-in switch, the continue button and its
 * container, the progress bar and the snackbar, plus two model variables. The constructor passes
 * the binding component, root view and local field count to ViewDataBinding, then stores the views
 * it receives. A subclass locates those views and passes them in, and it implements the two
 * setters, which assign the model fields and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.login.agent.AgentLoginViewModel;
import agentregistration.RegistrationViewModel;

public abstract class AgentRegistrationBinding extends ViewDataBinding {

    /**
     * Read by the subclass whenever it rebinds, when its text watchers fire and when its click
     * callback runs. It stays null until setRegistrationModel assigns it.
     */
    public RegistrationViewModel mRegistrationModel;
    /**
     * The subclass reads only its getMobileNumber result, which it uses to build the label of the
     * opt-in switch.
     */
    public AgentLoginViewModel mOtpModel;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout contactLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout personNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout pharmacyNameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial optInSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout continueContainer;
    @NonNull
    public final com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. The local
     * field count tells ViewDataBinding how many LiveData registration slots to reserve.
     */
    public AgentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.google.android.material.button.MaterialButton continueButton
        , android.widget.FrameLayout continueButtonContainer
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputLayout contactLayout
        , com.google.android.material.textfield.TextInputLayout personNameLayout
        , com.google.android.material.textfield.TextInputLayout pharmacyNameLayout
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView scroll
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.switchmaterial.SwitchMaterial optInSwitch
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.continueButton = continueButton;
        this.nameInput = nameInput;
        this.contactLayout = contactLayout;
        this.personNameLayout = personNameLayout;
        this.pharmacyNameLayout = pharmacyNameLayout;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
        this.optInSwitch = optInSwitch;
        // continueContainer is taken from the root parameter. It therefore refers to the view that
        // the subclass passes as bindings[0], which is the binding's root layout.
        this.continueContainer = root;
        this.snackBar = snackBar;
    }
    /**
     * Implementations store the model and mark it dirty, so the next executeBindings re-reads
     * every LiveData taken from it.
     */
    public abstract void setRegistrationModel(RegistrationViewModel registrationModel);
    public abstract void setOtpModel(AgentLoginViewModel otpModel);
}
