/*
 * Declares the view fields and bound values for a registration form: two text inputs with their
 * layouts, a consent check box, a gender chip group, an image view, a relation dropdown, a submit
 * button, a progress bar, and timer and counter texts. PatientRegisterBindingImpl looks the views
 * up in the inflated layout and passes them to this constructor. The constructor forwards the
 * binding component, root and observable slot count to ViewDataBinding and stores the views in
 * final fields. The PatientRegisterViewModel and SessionState fields start null and are filled
 * through the abstract setters, after which the subclass redraws the views from their LiveData.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.patientregister.PatientRegisterViewModel;
import app.timer.SessionState;

public abstract class PatientRegisterBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateText;

  /**
   * PatientRegisterBindingImpl binds this input two ways to the view model's phoneNumber LiveData.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout consentLayout;

  /**
   * Its checked state mirrors the view model's usePhoneNumber in both directions, and the same
   * flag shows consentLayout while hiding dateText.
   */
  @NonNull
  public final MaterialCheckBox consentCheckBox;

  @NonNull
  public final ChipGroup genderChipGroup;

  @NonNull
  public final AppCompatImageView uploadImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Bound two ways to the view model's mobileNumber LiveData.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final AutoCompleteTextView relationDropdown;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView timerText;

  /**
   * Its text comes from the view model's titleResId rather than from a string value.
   */
  @NonNull
  public final MaterialTextView counterText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Null until setViewModel runs; PatientRegisterBindingImpl reads it once per binding pass and
   * treats null as every bound value being empty, false or 0.
   */
  public PatientRegisterViewModel mViewModel;

  public SessionState mSessionState;

  /**
   * _localFieldCount is the number of LiveData observer slots the subclass will register;
   * PatientRegisterBindingImpl passes 11, one for each of slots 0 to 10.
   */
  public PatientRegisterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateText, TextInputEditText nameInput, TextInputLayout consentLayout,
      MaterialCheckBox consentCheckBox, Chip femaleChip, ChipGroup genderChipGroup, Chip maleChip,
      Chip otherChip, AppCompatImageView uploadImage, MaterialTextView titleText,
      TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputLayout relationLayout,
      AutoCompleteTextView relationDropdown, MaterialButton submitButton, ProgressBar progressBar,
      ScrollView scroll, ConstraintLayout scrollContent, FadingSnackBar snackBar,
      MaterialTextView errorText, MaterialToolbar toolbar, ConstraintLayout toolbarContent,
      MaterialTextView timerText, MaterialTextView counterText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameInput = nameInput;
    this.consentLayout = consentLayout;
    this.consentCheckBox = consentCheckBox;
    this.genderChipGroup = genderChipGroup;
    this.uploadImage = uploadImage;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.relationDropdown = relationDropdown;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.snackBar = snackBar;
    this.errorText = errorText;
    this.toolbar = toolbar;
    this.timerText = timerText;
    this.counterText = counterText;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(PatientRegisterViewModel viewModel);

  public abstract void setSessionState(SessionState sessionState);
}
