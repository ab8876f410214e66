/*
 * Holds typed references to the views of a customer-detail form, plus a slot for its
 * EnterCustomerDetailViewModel, so subclasses can bind one to the other. The constructor passes
 * bindingComponent, root and localFieldCount to ViewDataBinding and copies fourteen of the
 * supplied views into public final fields. Binding the model to the views is left to the abstract
 * setViewModel.
 */
package welvivik.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import welvivik.customerdetail.EnterCustomerDetailViewModel;

public abstract class AgentFormBinding extends ViewDataBinding {

    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public EnterCustomerDetailViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AutoCompleteTextView dropdownInput;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Parameters are matched to fields by position, not by name, so callers must pass views in
     * exactly this order. The NonNull fields depend on the caller passing non-null views for the
     * stored slots.
     */
    public AgentFormBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            AppCompatTextView footerText,
                            ConstraintLayout rootLayout,
                            AutoCompleteTextView dropdownInput,
                            TextInputEditText editText,
                            ConstraintLayout inputLayout,
                            TextInputLayout secondInputLayout,
                            ScrollView scrollView,
                            MaterialButton submitButton,
                            FadingSnackBar snackBar,
                            TextInputLayout inputLayout2,
                            AppCompatTextView subtitleText2,
                            MaterialToolbar toolbar,
                            View dividerTop,
                            AppCompatTextView titleText2,
                            AppCompatImageView imageView,
                            AppCompatTextView footerText2,
                            ConstraintLayout contentLayout,
                            ProgressBar progressBar,
                            AppCompatTextView titleText,
                            AppCompatTextView subtitleText,
                            AppCompatTextView mFooterText,
                            View divider,
                            View divider2,
                            View divider3) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.dropdownInput = dropdownInput;
        this.editText = editText;
        // The TextInputLayout field inputLayout is filled from the parameter secondInputLayout.
        // The ConstraintLayout parameter named inputLayout goes to no field.
        this.inputLayout = secondInputLayout;
        this.submitButton = submitButton;
        this.snackBar = snackBar;
        // secondInputLayout is filled from inputLayout2, the second TextInputLayout in the list.
        this.secondInputLayout = inputLayout2;
        this.toolbar = toolbar;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // footerText takes mFooterText, the last text view before the dividers, not the first
        // parameter named footerText.
        this.footerText = mFooterText;
    }

    /**
     * The model reaches the views only through a subclass's implementation; the declaration itself
     * stores nothing.
     */
    public abstract void setViewModel(EnterCustomerDetailViewModel model);
}
