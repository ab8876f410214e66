/*
 * Declares the views and two view-model variables of a PIN entry layout. A subclass supplies the
 * views through the constructor and binds the LordeNixVerificationViewModel and the
 * AgentLoginViewModel to them. The view fields are final and assigned once in the constructor,
 * while the two view models are mutable and stay null until their setters run.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.lordenix.LordeNixVerificationViewModel;
import app.login.agent.AgentLoginViewModel;

/**
 * Abstract data-binding base for a PIN entry layout bound to two view models.
 */
public abstract class PinEntryBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final PinView pinView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FadingSnackBar snackBar;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Null until setViewModel is called; because it is public and mutable, it can be read or
     * replaced outside a binding pass.
     */
    @Nullable
    public LordeNixVerificationViewModel viewModel;

    /**
     * Null until setPinModel is called; it is held separately from viewModel, and the two setters
     * are independent of each other.
     */
    @Nullable
    public AgentLoginViewModel pinModel;

    public PinEntryBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final MaterialButton primaryButton,
            final MaterialButton secondaryButton,
            final MaterialButton tertiaryButton,
            final MaterialTextView messageText,
            final MaterialTextView titleText,
            final ConstraintLayout titleLayout,
            final PinView pinView,
            final ProgressBar progressBar,
            final FadingSnackBar snackBar,
            final MaterialButton actionButton,
            final ConstraintLayout rootLayout) {
        // Constructor arguments are matched by position. Several views share a type (four
        // MaterialButtons, for example), so passing them in a different order would assign them to
        // the wrong fields without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.messageText = messageText;
        this.pinView = pinView;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Abstract; how the value is bound to the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable final LordeNixVerificationViewModel viewModel);

    /**
     * Abstract, like setViewModel; the subclass decides how this model reaches the views.
     */
    public abstract void setPinModel(@Nullable final AgentLoginViewModel pinModel);
}
