/*
 * Abstract base for the OTP screen binding. The constructor receives the inflated views in the
 * order the subclass reads its binding slots. It keeps the message and number text views, the pin
 * view, the progress bar, three buttons, the snackbar and the root layout as final fields. The
 * view model field is shared with the subclass, whose bind pass, click handler and text watcher
 * all read it.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import galrerel.GalreRelViewModel;

public abstract class OtpBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final PinView pinView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialButton resendButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialButton verifyButton;
    @NonNull
    public final MaterialTextView verifyText;
    /**
     * Set through setViewModel. When it is null, the bind pass registers null for every LiveData
     * slot, the click handler does nothing and the text watcher writes nowhere.
     */
    public GalreRelViewModel viewModel;

    public OtpBindingBase(Object obj, View view, int i, FadingSnackBar fadingSnackBar, MaterialButton materialButton, Guideline guideline, MaterialTextView materialTextView, MaterialTextView materialTextView2, PinView pinView2, ConstraintLayout constraintLayout, ProgressBar progressBar2, MaterialButton materialButton2, ConstraintLayout constraintLayout2, Guideline guideline2, MaterialButton materialButton3, MaterialTextView materialTextView3) {
        super(obj, view, i);
        this.snackBar = fadingSnackBar;
        this.submitButton = materialButton;
        this.messageText = materialTextView;
        this.pinView = pinView2;
        this.progressBar = progressBar2;
        this.resendButton = materialButton2;
        this.rootLayout = constraintLayout2;
        this.verifyButton = materialButton3;
        this.verifyText = materialTextView3;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(GalreRelViewModel viewModel);
}
