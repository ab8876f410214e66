/*
 * Declares final references to a form's views: name and VPA inputs with their clear icons and
 * layouts, a submit button, description, progress bar, snack bar, toolbar and content container,
 * plus a view-model slot. The constructor hands the views in once and they are never reassigned.
 * How the view model reaches those views is left to a subclass, through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import ixnerio.IxneRioViewModel;

public abstract class AddUpiBinding extends ViewDataBinding {
    /**
     * This class never assigns it, so it stays null until a subclass's setViewModel stores one.
     * The implementation's listeners and executeBindings check it for null before using it.
     */
    public IxneRioViewModel mViewModel;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialTextView description;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final AppCompatImageView nameClearIcon;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText vpaInput;
    @NonNull
    public final AppCompatImageView vpaClearIcon;
    @NonNull
    public final TextInputLayout vpaLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout content;

    /**
     * Views arrive by position, and several parameters share a type: two ConstraintLayouts, two
     * TextInputEditTexts, two TextInputLayouts and two AppCompatImageViews. The caller's argument
     * order must therefore match this list exactly, or views get swapped without any compile
     * error.
     */
    public AddUpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout content, MaterialButton submitButton, MaterialTextView description,
        TextInputEditText nameInput, AppCompatImageView nameClearIcon, TextInputLayout nameLayout,
        TextInputEditText vpaInput, AppCompatImageView vpaClearIcon, TextInputLayout vpaLayout,
        ProgressBar progressBar, FrameLayout requestOtpContainer, ScrollView scroll,
        FadingSnackBar snackBar, MaterialToolbar toolbar, ConstraintLayout fragmentIxneRio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.description = description;
        this.nameInput = nameInput;
        this.nameClearIcon = nameClearIcon;
        this.nameLayout = nameLayout;
        this.vpaInput = vpaInput;
        this.vpaClearIcon = vpaClearIcon;
        this.vpaLayout = vpaLayout;
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        this.toolbar = toolbar;
        // content is taken from the parameter named content. The requestOtpContainer, scroll and
        // fragmentIxneRio parameters are accepted but not stored.
        this.content = content;
    }

    /**
     * Implementations store the view model and schedule a rebind; this class itself never reads
     * mViewModel.
     */
    public abstract void setViewModel(IxneRioViewModel viewModel);
}
