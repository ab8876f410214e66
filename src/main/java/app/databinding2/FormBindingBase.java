/*
 * Declares the view references and view model slot exposed by a data-binding class for the form
 * backed by PanCardDetailsViewModel. A concrete subclass passes the views found in its layout to
 * the constructor, which keeps a fixed set of them as final fields. The subclass must also
 * implement setViewModel, since this class gives it no behavior.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiMotionLayout;

import pancard.ui.PanCardDetailsViewModel;

public abstract class FormBindingBase extends ViewDataBinding {
	@NonNull
	public final SehatSathiMotionLayout motionLayout;

	@NonNull
	public final FadingSnackBar snackBar;

	@NonNull
	public final MaterialButton submitButton;

	@NonNull
	public final MaterialToolbar toolbar;

	@NonNull
	public final AppCompatImageView leftIcon;

	@NonNull
	public final AppCompatImageView rightIcon;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final MaterialTextView subtitleText;

	@NonNull
	public final TextInputLayout inputLayout;

	@NonNull
	public final TextInputEditText inputEditText;

	/**
	 * Not the View root handed to the superclass: this field receives the ConstraintLayout passed
	 * as root2.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * The constructor leaves it null; it is public and not final, so any code holding the binding
	 * can replace it.
	 */
	public PanCardDetailsViewModel viewModel;

    /**
     * Views must arrive in the positions the caller's binding map puts them; root and
     * localFieldCount go to ViewDataBinding, and root2, not root, becomes the root field.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root2, ConstraintLayout footerLayout, MaterialTextView helperText, MaterialTextView errorText, TextInputLayout inputLayout, TextInputEditText inputEditText, Space spaceTop, Group iconGroup, Guideline guideline, MaterialTextView labelText, View divider, Space spaceMiddle, MaterialTextView hintText, Space spaceBottom, SehatSathiMotionLayout motionLayout, View progressIndicator, MaterialTextView titleText, MaterialTextView subtitleText, AppCompatImageView leftIcon, MaterialCardView cardView, AppCompatImageView rightIcon, View overlay, ConstraintLayout contentContainer, ScrollView scrollView, FadingSnackBar snackBar, Guideline guidelineEnd, MaterialButton submitButton, View separator, Space spaceEnd, MaterialToolbar toolbar, Space spaceBottomEnd) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.motionLayout = motionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.snackBar = snackBar;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Takes the form's view model; whether the viewModel field is updated depends on the
     * implementing subclass.
     */
    public abstract void setViewModel(PanCardDetailsViewModel viewModel);
}
