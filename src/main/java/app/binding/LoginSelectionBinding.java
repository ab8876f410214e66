/*
 * Binds the login-selection screen to two view models. AgentLoginViewModel supplies the mobile
 * number text, and LoginSelectionViewModel supplies loginEnabled, unitEvents and loadingState.
 * Setters and LiveData callbacks mark bits in dirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits, reads only the sources they name, and updates the matching views.
 * Text typed into the input returns to the view model through textWatcher, and the resulting
 * LiveData change rebinds the error text and the input. The watcher and validator are attached
 * only on a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.R;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.common_ui.utils.widgets.LockableScrollView;

import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import app.login.agent.AgentLoginViewModel;
import app.login.selection.LoginSelectionViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class LoginSelectionBinding extends LoginSelectionBindingBase {
    /**
     * Indices 10 to 13 of the mapped array come from these ids; indices 0 to 9 are located through
     * the layout's binding tags.
     */
    public static final SparseIntArray sViewIds;

    static {
        SparseIntArray pairs = new SparseIntArray();
        sViewIds = pairs;
        pairs.put(R.id.fragment_login_selection_background_container, 10);
        pairs.put(R.id.fragment_login_selection_background, 11);
        pairs.put(R.id.fragment_login_selection_mobile_container, 12);
        pairs.put(R.id.fragment_login_selection_snack_bar_message, 13);
    }

  /**
   * Inverse binding listener for the mobile number input,
   * writing its text back to the AgentLoginViewModel mobileNumber live data.
   */
  public InverseBindingListener textWatcher =
      new InverseBindingListener() {
        @Override
        public void onChange() {
          // Runs on each text change once attached; a missing view model or field drops the text.
          // Setting the value fires slot 0, which marks 0x1 and rebinds. setText then finds the
          // same text already in the input and leaves it unchanged, so the round trip stops there.
          String textValue = TextViewBindingAdapter.getTextString(mobileNumberInput);
          AgentLoginViewModel viewModel = mobileNumberViewModel;
          if (viewModel != null) {
            MutableLiveData<String> field = viewModel.mobileNumber;
            if (field != null) {
              field.setValue(textValue);
            }
          }
        }
      };

  /**
   * Pending-work bits: 0x1 mobileNumber, 0x2 loginEnabled, 0x4 unitEvents, 0x8 loadingState, 0x10
   * mobileNumberViewModel replaced, 0x20 loginViewModel replaced, 0x80 full invalidation.
   */
  public long dirtyFlags = -1L;

  public LoginSelectionBinding(DataBindingComponent component, @NonNull View view) {
        // Collects the layout's fourteen views into an array that the private constructor casts by
        // index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewIds));
  }

  private LoginSelectionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching the four cases in
        // onFieldChange.
        super(component, view, 4,
                (AppCompatImageView) bindings[11],
                (LockableScrollView) bindings[10],
                (ConstraintLayout) bindings[12],
                (MaterialButton) bindings[5],
                (MaterialTextView) bindings[4],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1],
                (View) bindings[3],
                (MaterialTextView) bindings[7],
                (ProgressBar) bindings[9],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[8],
                (FadingSnackBar) bindings[13],
                (MaterialTextView) bindings[6]);
        // invalidateAll below replaces this with 0x80, which every mask in executeBindings
        // contains, so the first pass binds all views and attaches the watcher.
        this.dirtyFlags = -1L;
        this.nextButton.setTag(null);
        this.errorText.setTag(null);
        this.mobileNumberInput.setTag(null);
        this.mobileNumberLayout.setTag(null);
        this.loadingView.setTag(null);
        this.secondaryText.setTag(null);
        this.progressBar.setTag(null);
        this.rootContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.linkText.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMobileNumberViewModel(AgentLoginViewModel mobileNumberViewModel) {
        this.mobileNumberViewModel = mobileNumberViewModel;
        synchronized (this) {
            // 0x10 appears in masks 0xbd, 0xb9, 0x91 and 0xb5, so a new mobile number model
            // re-registers slot 0, rewrites the input text and error state, and rebinds the IME
            // listener.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        requestRebind();
  }

  @Override
  public void setLoginViewModel(LoginSelectionViewModel loginViewModel) {
    this.loginViewModel = loginViewModel;
    synchronized (this) {
      // 0x20 appears in every mask except 0x91 and 0x80, so a new login model refreshes every view
      // except the error text, the input text and the watcher and validator setup.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(153);
    requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
  }

  @Override
  public void executeBindings() {
    long rawFlags;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means changes that arrive during the pass set
      // new bits for the next pass.
      rawFlags = dirtyFlags;
      dirtyFlags = 0L;
    }

    boolean inputsEnabled = false;
    String mobileNumberText = null;
    AgentLoginViewModel mobileNumberVm = this.mobileNumberViewModel;
    LoginSelectionViewModel loginVm = this.loginViewModel;
    Boolean loadingValue = null;
    boolean showProgress = false;
    boolean showLoadingView = false;
    MutableLiveData<String> mobileNumberField = null;
    MutableLiveData<ValueHolder<Unit>> textEvents = null;

    // Slot 0 is re-registered for any bit that touches the mobile number field or the IME
    // listener; its text is read only when the button or error state needs it (0xb9).
    if ((rawFlags & 0xbdL) != 0) {
      mobileNumberField = mobileNumberVm != null ? mobileNumberVm.mobileNumber : null;
      updateLiveDataRegistration(0, mobileNumberField);
      if ((rawFlags & 0xb9L) != 0) {
        if (mobileNumberField != null) {
          mobileNumberText = mobileNumberField.getValue();
        }
      }
    }
    // 0xbf is the union of the masks of the three LiveData sources held by the login view model.
    if ((rawFlags & 0xbfL) != 0) {
      if ((rawFlags & 0xa2L) != 0) {
        LiveData<Boolean> loginEnabled = loginVm != null ? loginVm.loginEnabled : null;
        updateLiveDataRegistration(1, loginEnabled);
        Boolean val = loginEnabled != null ? loginEnabled.getValue() : null;
        // showLoadingView follows loginEnabled and is false when that LiveData, its value or the
        // view model is missing.
        showLoadingView = ViewDataBinding.safeUnbox(val);
      }
      if ((rawFlags & 0xb5L) != 0) {
        textEvents = loginVm != null ? loginVm.unitEvents : null;
        // Slot 2 is registered so that a change in unitEvents marks 0x4 and rebinds the IME
        // listener.
        updateLiveDataRegistration(2, textEvents);
        if ((rawFlags & 0xa4L) != 0 && textEvents != null) {
          ValueHolder<Unit> vals = textEvents.getValue();
        }
      }
      if ((rawFlags & 0xb9L) != 0) {
        LiveData<Boolean> loading = loginVm != null ? loginVm.loadingState : null;
        updateLiveDataRegistration(3, loading);
        // loadingValue stays boxed and may be null, because the button helper below takes it in
        // that form.
        loadingValue = loading != null ? loading.getValue() : null;
        if ((rawFlags & 0xa8L) != 0) {
          // inputsEnabled is the negation of showProgress; for example, loadingState false gives
          // showProgress false and enables the input, its layout, the secondary text, the
          // secondary button and the link.
          showProgress = ViewDataBinding.safeUnbox(loadingValue);
          inputsEnabled = ViewDataBinding.safeUnbox(!showProgress);
        }
      }
    }

    // Runs on a change of the mobile number text, of loading, of either view model, or on a full
    // invalidation; the button helper receives the raw text and the possibly null loading value.
    if ((rawFlags & 0xb9L) != 0) {
      // setEnabled from validation on mobileNumber field
      BindingAdapters.setButtonEnabledForInput(
              nextButton, mobileNumberText, "mobileNumber", false, loadingValue, null);
    }
    // 0x91 covers the mobileNumber field, its view model and a full invalidation.
    if ((rawFlags & 0x91L) != 0) {
      // setVisible from validation warning
      boolean visible = false;
      // Validation runs only at exactly 10 characters. For example, "12345" leaves the error text
      // gone, while a 10-character string shows it only if isValidInput returns false.
      if (Intrinsics.areEqual("mobileNumber", "mobileNumber")
              && mobileNumberText != null
              && mobileNumberText.length() == 10) {
        visible = !BindingAdapters.isValidInput(
                mobileNumberText != null ? mobileNumberText : "", "mobileNumber", false);
      }
      errorText.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
      // two-way binding target from mobileNumberViewModel
      String textValue = mobileNumberText;
      TextViewBindingAdapter.setText(mobileNumberInput, textValue);
    }
    // 0xa8 covers loadingState, the login view model and a full invalidation.
    if ((rawFlags & 0xa8L) != 0) {
      mobileNumberInput.setEnabled(inputsEnabled);
      mobileNumberLayout.setEnabled(inputsEnabled);
      secondaryText.setEnabled(inputsEnabled);
      BindingAdapters.setVisibleOrGone(progressBar, showProgress);
      secondaryButton.setEnabled(inputsEnabled);
      linkText.setEnabled(inputsEnabled);
    }
    // Only a full invalidation attaches the text watcher and the input validator; the error
    // message is read from the layout's resources.
    if ((rawFlags & 0x80L) != 0) {
      // binding adapter textWatcher for input change
      TextViewBindingAdapter.setTextWatcher(mobileNumberInput, null, null, null, textWatcher);
      // attachValidator
      BindingAdapters.setInputValidation(mobileNumberLayout, "mobileNumber",
              mobileNumberLayout.getResources().getString(R.string.general_invalid_mobile_number),
              false, true);
    }
    // Rebinds whenever unitEvents, the mobile field, either view model or a full invalidation is
    // pending, since the helper is handed the current unitEvents and mobileNumber LiveData.
    if ((rawFlags & 0xb5L) != 0) {
      // bindInputEvents
      BindingAdapters.setImeActionListener(
              mobileNumberInput, textEvents, 2, null, mobileNumberField, "mobileNumber", false, false);
    }
    // 0xa2 covers loginEnabled, the login view model and a full invalidation.
    if ((rawFlags & 0xa2L) != 0) {
      // setVisible from loginEnabled
      BindingAdapters.setVisibleOrGone(loadingView, showLoadingView);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including a pending full invalidation, counts as work not yet bound.
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns and drops other bits, which loses nothing because 0x80 sits in every mask of
      // executeBindings.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8. Only field id 0, a change of the whole
    // value, marks work, and returning true makes the library request a rebind.
    switch (localFieldId) {
      case 0: {
        MutableLiveData field = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1: {
        LiveData llData = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2: {
        MutableLiveData llData = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3: {
        LiveData llData = (LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 72 and 153 match the ids the two setters notify; any other id returns false.
        if (72 == variableId) {
            setMobileNumberViewModel((AgentLoginViewModel) variable);
        } else if (153 == variableId) {
            setLoginViewModel((LoginSelectionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
