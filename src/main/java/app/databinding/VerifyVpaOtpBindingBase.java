/*
 * Declares the views and the view model that the OTP verification binding works with, and leaves
 * the data logic to the concrete subclass. The constructor forwards the binding component, the
 * root and the observable slot count to ViewDataBinding, then keeps eight views as final fields
 * for callers and the subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.viewmodel.otp.VerifyVpaOtpViewModel;

public abstract class VerifyVpaOtpBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton resendButton;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialButton verifyButton;
    @NonNull
    public final ConstraintLayout container;

    /**
     * Read by the subclass at the start of each binding pass. VerifyVpaOtpBinding's setViewModel
     * flags the change and requests a rebind; assigning the field directly marks nothing dirty.
     */
    public VerifyVpaOtpViewModel viewModel;

    public VerifyVpaOtpBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialToolbar toolbar, MaterialButton resendButton, MaterialTextView descriptionText,
        PinView pinView, ConstraintLayout pinViewContainer, ProgressBar progressBar,
        FadingSnackBar snackBar, MaterialButton verifyButton, FrameLayout verifyButtonContainer,
        ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.resendButton = resendButton;
        this.descriptionText = descriptionText;
        this.pinView = pinView;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.verifyButton = verifyButton;
        this.container = container;
    }

    /**
     * Implementations must store the view model and mark it dirty so every value it provides is
     * reread on the next pass.
     */
    public abstract void setViewModel(VerifyVpaOtpViewModel vm);
}
