/*
 * Declares the view fields and the two view model slots of the login-selection layout.
 * LoginSelectionBinding maps the views and hands them to this constructor, and it implements the
 * three abstract setters. Its setVariable routes ids 72 and 153 to setMobileNumberViewModel and
 * setLoginViewModel. Both view model fields are public and are written without a lock, then read
 * once per binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.LockableScrollView;

import app.login.agent.AgentLoginViewModel;
import app.login.selection.LoginSelectionViewModel;

public abstract class LoginSelectionBindingBase extends ViewDataBinding {
  @NonNull
  public final LockableScrollView scrollView;

  /**
   * Its enabled state is set on each pass from the mobile number text and the loading value.
   */
  @NonNull
  public final MaterialButton nextButton;

  /**
   * Visible only when the mobile number has exactly 10 characters and fails isValidInput;
   * otherwise GONE.
   */
  @NonNull
  public final MaterialTextView errorText;

  /**
   * Receives the model's text, carries the text watcher that writes edits back, and is disabled
   * while loading.
   */
  @NonNull
  public final TextInputEditText mobileNumberInput;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  /**
   * A plain View whose visibility follows loginEnabled through setVisibleOrGone.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final MaterialTextView secondaryText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialTextView linkText;

  /**
   * Written by setMobileNumberViewModel and read by executeBindings and by textWatcher, which
   * writes input text back into this model's mobileNumber.
   */
  public AgentLoginViewModel mobileNumberViewModel;

  /**
   * Source of loginEnabled, unitEvents and loadingState in executeBindings.
   */
  public LoginSelectionViewModel loginViewModel;

  public LoginSelectionBindingBase(Object bindingComponent, android.view.View root,
                                      int localFieldCount, AppCompatImageView backgroundImage, LockableScrollView scrollView,
                                      ConstraintLayout mobileNumberContainer, MaterialButton nextButton,
                                      MaterialTextView errorText, TextInputEditText mobileNumberInput,
                                      TextInputLayout mobileNumberLayout, View loadingView, MaterialTextView secondaryText,
                                      ProgressBar progressBar, ConstraintLayout rootContainer,
                                      MaterialButton secondaryButton, FadingSnackBar snackBar, MaterialTextView linkText) {
    // localFieldCount sizes the LiveData observation slots kept by ViewDataBinding;
    // LoginSelectionBinding passes 4.
    super(bindingComponent, root, localFieldCount);
    this.scrollView = scrollView;
    this.nextButton = nextButton;
    this.errorText = errorText;
    this.mobileNumberInput = mobileNumberInput;
    this.mobileNumberLayout = mobileNumberLayout;
    this.loadingView = loadingView;
    this.secondaryText = secondaryText;
    this.progressBar = progressBar;
    this.rootContainer = rootContainer;
    this.secondaryButton = secondaryButton;
    this.snackBar = snackBar;
    this.linkText = linkText;
  }

  public abstract void setLoading(boolean loading);

  /**
   * LoginSelectionBinding's version stores the model, marks bit 0x10 and requests a rebind.
   */
  public abstract void setMobileNumberViewModel(AgentLoginViewModel mobileNumberViewModel);

  /**
   * LoginSelectionBinding's version stores the model, marks bit 0x20 and requests a rebind.
   */
  public abstract void setLoginViewModel(LoginSelectionViewModel loginViewModel);
}
