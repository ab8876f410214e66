/*
 * Drives a patient registration form from a PatientRegisterViewModel and a SessionState through
 * Android data binding. The constructor pulls the views out of the inflated layout by index, hands
 * them to PatientRegisterBaseBinding and marks everything dirty. setViewModel, setSessionState and
 * the LiveData change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits, re-registers observers on the LiveData it needs and writes only the
 * views whose bits are set, while three inverse listeners carry edits from the name input, consent
 * check box and phone input back into the view model.
 */
package app.binding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_user_session.R;

import app.auth.model.BindingAdapters;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.patientregister.PatientRegisterViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.timer.SessionState;
import app.ui3.ImageLoadKt;
import app.util3.DateUtils2;

public class PatientRegisterBindingImpl extends PatientRegisterBaseBinding {
  /**
   * Maps each listed view id to its slot in the bindings array, filling slots 14 to 24; those
   * views go to the base constructor but executeBindings never writes to them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_patient_register_toolbar, 14);
    sViewsWithIds.put(R.id.fragment_patient_register_toolbar_content, 15);
    sViewsWithIds.put(R.id.fragment_patient_register_scroll, 16);
    sViewsWithIds.put(R.id.fragment_patient_register_scroll_content, 17);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_gender_chip_group, 18);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_gender_chip_male, 19);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_gender_chip_female, 20);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_gender_chip_other, 21);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_relation, 22);
    sViewsWithIds.put(R.id.fragment_patient_register_patient_relation_dropdown, 23);
    sViewsWithIds.put(R.id.fragment_patient_register_snack_bar, 24);
  }

  /**
   * One bit per input: 0x1 to 0x400 are LiveData slots 0 to 10 in order (address, titleResId,
   * nationalId, usePhoneNumber, isWarningVisible, phoneNumber, mobileNumber, timerText,
   * middleName, loading, formValid), 0x800 is a new view model, 0x1000 a new session state and
   * 0x2000 a full rebind. Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll replaces it with 0x2000. Every later access is inside synchronized(this), so a
   * bit set while a pass runs is not lost.
   */
  public long mDirtyFlags = -1L;

  public PatientRegisterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 25-slot array that the private
    // constructor then casts slot by slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private PatientRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 11 is the number of LiveData observer slots, matching registrations 0 to 10 in
    // executeBindings and the cases of onFieldChange. Each cast must match the widget at that
    // slot, for example bindings[10] to nameInput and bindings[6] to phoneInput; a mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 11
        , (MaterialTextView) bindings[7]
        , (TextInputEditText) bindings[10]
        , (TextInputLayout) bindings[9]
        , (MaterialCheckBox) bindings[8]
        , (Chip) bindings[20]
        , (ChipGroup) bindings[18]
        , (Chip) bindings[19]
        , (Chip) bindings[21]
        , (AppCompatImageView) bindings[4]
        , (MaterialTextView) bindings[11]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextInputLayout) bindings[22]
        , (AutoCompleteTextView) bindings[23]
        , (MaterialButton) bindings[13]
        , (ProgressBar) bindings[12]
        , (ScrollView) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (FadingSnackBar) bindings[24]
        , (MaterialTextView) bindings[3]
        , (MaterialToolbar) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Resets the untyped tag of these views; the root below gets a keyed tag instead, which is
    // stored separately from the untyped one.
    this.dateText.setTag(null);
    this.nameInput.setTag(null);
    this.consentLayout.setTag(null);
    this.consentCheckBox.setTag(null);
    this.uploadImage.setTag(null);
    this.titleText.setTag(null);
    this.phoneInput.setTag(null);
    this.phoneLayout.setTag(null);
    this.submitButton.setTag(null);
    this.progressBar.setTag(null);
    this.errorText.setTag(null);
    this.timerText.setTag(null);
    this.counterText.setTag(null);
    this.contentLayout.setTag(null);
    // Storing this binding under that key lets code holding only the root view get this binding
    // object back.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the full-rebind bit so the first executeBindings writes every bound view and attaches
    // the inverse listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than OR-ing: 0x2000 is part of every mask tested in executeBindings, so
        // any other bits would add nothing.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true only for id 122, the view model, and id 128, the session state. A value of
   * another type throws ClassCastException, and any other id returns false with nothing changed.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (122 == variableId) {
      setViewModel((PatientRegisterViewModel) variable);
    }
    else if (128 == variableId) {
      setSessionState((SessionState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(PatientRegisterViewModel ViewModel) {
    // Stores the reference before flagging so the next pass sees it. Bit 0x800 is in every
    // view-model mask, so all view-model views are recomputed and every observer slot except 4 and
    // 7 is re-registered against the new object.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    // Notifies property listeners with the same id that setVariable maps to this setter, then
    // schedules the rebind.
    notifyPropertyChanged(122);
    requestRebind();
  }

  @Override
  public void setSessionState(SessionState SessionState) {
    this.mSessionState = SessionState;
    synchronized(this) {
        // Bit 0x1000 is only in the 0x3090 gate and the 0x3010 and 0x3080 masks, so only the
        // warning and timer views and slots 4 and 7 are refreshed.
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(128);
    requestRebind();
  }

  private boolean onChangeViewModelAddress(MutableLiveData<String> ViewModelAddress, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, sets the bit. Returning true tells the
    // base class to schedule a rebind; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each remaining handler follows the same pattern, setting bit 1 shifted left by its slot
   * number, so slot 1 gives 0x2 and slot 10 gives 0x400.
   */
  private boolean onChangeViewModelTitleResId(LiveData<Integer> ViewModelTitleResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNationalId(MutableLiveData<String> ViewModelNationalId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsePhoneNumber(MutableLiveData<Boolean> ViewModelUsePhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSessionStateIsWarningVisible(LiveData<Boolean> SessionStateIsWarningVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> ViewModelPhoneNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMobileNumber(MutableLiveData<String> ViewModelMobileNumber, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSessionStateTimerText(LiveData<String> SessionStateTimerText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMiddleName(MutableLiveData<String> ViewModelMiddleName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFormValid(LiveData<Boolean> ViewModelFormValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags in one synchronized step means a change that arrives while
    // views are being written sets a fresh bit and triggers another pass, instead of being cleared
    // with this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads both bound objects once so the whole pass uses the same references, even if a setter
    // runs meanwhile.
    PatientRegisterViewModel viewModel = mViewModel;
    SessionState sessionState = mSessionState;
    String viewModelAddress;
    String viewModelNationalId;
    boolean usePhoneNumber;
    boolean notUsePhoneNumber;
    String viewModelPhoneNumber;
    String viewModelMobileNumber;
    Boolean viewModelLoading;
    Boolean viewModelFormValid;
    String viewModelMiddleName;
    int viewModelTitleResId;

    // 0x2f6f holds every view-model slot bit plus 0x800 and 0x2000, and leaves out 0x10, 0x80 and
    // 0x1000, so a change that touches only session state skips this block.
    if ((dirtyFlags & 0x2f6fL) != 0) {
        if ((dirtyFlags & 0x2801L) != 0) {
                LiveData<String> address = null;
                if (viewModel != null) {
                    address = viewModel.address;
                }
                // Re-registers slot 0 on the current LiveData; passing null when no view model is
                // set drops the old observer, so a discarded view model no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, address);
                viewModelAddress = address != null ? address.getValue() : null;
        } else {
                viewModelAddress = null;
        }
        if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<Integer> titleResId = null;
                if (viewModel != null) {
                    titleResId = viewModel.titleResId;
                }
                updateLiveDataRegistration(1, titleResId);
                // safeUnbox turns a null Integer into 0, so an unset titleResId reaches
                // counterText as 0.
                viewModelTitleResId = ViewDataBinding.safeUnbox(titleResId != null ? titleResId.getValue() : null);
        } else {
                viewModelTitleResId = 0;
        }
        if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<String> nationalId = null;
                if (viewModel != null) {
                    nationalId = viewModel.nationalId;
                }
                updateLiveDataRegistration(2, nationalId);
                viewModelNationalId = nationalId != null ? nationalId.getValue() : null;
        } else {
                viewModelNationalId = null;
        }
        if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<Boolean> usePhoneNumberData = null;
                if (viewModel != null) {
                    usePhoneNumberData = viewModel.usePhoneNumber;
                }
                updateLiveDataRegistration(3, usePhoneNumberData);
                // A null value unboxes to false; for example, an unset usePhoneNumber gives
                // usePhoneNumber false and notUsePhoneNumber true.
                usePhoneNumber = ViewDataBinding.safeUnbox(usePhoneNumberData != null ? usePhoneNumberData.getValue() : null);
                notUsePhoneNumber = ViewDataBinding.safeUnbox(!usePhoneNumber);
        } else {
                usePhoneNumber = false;
                notUsePhoneNumber = false;
        }
        if ((dirtyFlags & 0x2820L) != 0) {
                LiveData<String> phoneNumber = null;
                if (viewModel != null) {
                    phoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(5, phoneNumber);
                viewModelPhoneNumber = phoneNumber != null ? phoneNumber.getValue() : null;
        } else {
                viewModelPhoneNumber = null;
        }
        if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<String> mobileNumber = null;
                if (viewModel != null) {
                    mobileNumber = viewModel.mobileNumber;
                }
                updateLiveDataRegistration(6, mobileNumber);
                viewModelMobileNumber = mobileNumber != null ? mobileNumber.getValue() : null;
        } else {
                viewModelMobileNumber = null;
        }
        if ((dirtyFlags & 0x2900L) != 0) {
                LiveData<String> middleName = null;
                if (viewModel != null) {
                    middleName = viewModel.middleName;
                }
                updateLiveDataRegistration(8, middleName);
                viewModelMiddleName = middleName != null ? middleName.getValue() : null;
        } else {
                viewModelMiddleName = null;
        }
        // loading and formValid are read together because submitButton needs both, so a change to
        // either one (0x200 or 0x400) refreshes both registrations.
        if ((dirtyFlags & 0x2e00L) != 0) {
                LiveData<Boolean> loading = null;
                LiveData<Boolean> formValid = null;
                if (viewModel != null) {
                    loading = viewModel.loading;
                    formValid = viewModel.formValid;
                }
                updateLiveDataRegistration(9, loading);
                updateLiveDataRegistration(10, formValid);
                viewModelLoading = loading != null ? loading.getValue() : null;
                viewModelFormValid = formValid != null ? formValid.getValue() : null;
        } else {
                viewModelFormValid = null;
                viewModelLoading = null;
        }
    } else {
        // These defaults never reach a view, because every write of these values below is guarded
        // by a mask that also failed the 0x2f6f test.
        viewModelFormValid = null;
        viewModelLoading = null;
        viewModelAddress = null;
        viewModelTitleResId = 0;
        viewModelPhoneNumber = null;
        viewModelNationalId = null;
        usePhoneNumber = false;
        notUsePhoneNumber = false;
        viewModelMobileNumber = null;
        viewModelMiddleName = null;
    }
    String sessionStateTimerText;
    boolean sessionStateIsWarningVisible;
    String timerTextTimeSessionTimerText;
    // 0x3090 combines the two session-state slot bits with the session-state variable bit and the
    // full-rebind bit.
    if ((dirtyFlags & 0x3090L) != 0) {
        if ((dirtyFlags & 0x3010L) != 0) {
                LiveData<Boolean> isWarningVisible = null;
                if (sessionState != null) {
                    isWarningVisible = sessionState.isWarningVisible;
                }
                updateLiveDataRegistration(4, isWarningVisible);
                sessionStateIsWarningVisible = ViewDataBinding.safeUnbox(isWarningVisible != null ? isWarningVisible.getValue() : null);
        } else {
                sessionStateIsWarningVisible = false;
        }
        if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<String> timerTextData = null;
                if (sessionState != null) {
                    timerTextData = sessionState.timerText;
                }
                updateLiveDataRegistration(7, timerTextData);
                sessionStateTimerText = timerTextData != null ? timerTextData.getValue() : null;
                // The raw timer text is the format argument of a string resource; the raw value,
                // not the formatted one, is what the visibility call below receives.
                timerTextTimeSessionTimerText = timerText.getResources().getString(R.string.session_timer_time, sessionStateTimerText);
        } else {
                timerTextTimeSessionTimerText = null;
                sessionStateTimerText = null;
        }
    } else {
        sessionStateIsWarningVisible = false;
        timerTextTimeSessionTimerText = null;
        sessionStateTimerText = null;
    }
    // dateText and consentLayout get opposite visibility from the same flag, and the check box is
    // set to that flag. consentListener writes check box changes back, and setChecked skips a
    // value equal to the current state, so the round trip stops after one pass.
    if ((dirtyFlags & 0x2808L) != 0) {
        BindingAdapters.setVisibleOrGone(this.dateText, notUsePhoneNumber);
        BindingAdapters.setVisibleOrGone(this.consentLayout, usePhoneNumber);
        CompoundButtonBindingAdapter.setChecked(this.consentCheckBox, usePhoneNumber);
    }
    if ((dirtyFlags & 0x2804L) != 0) {
        // The value is a timestamp in milliseconds, shown as a date
        TextView dateView = this.dateText;
        String formattedDate;
        // A null or blank value leaves the date text empty. Otherwise the whole string is parsed
        // as a long, so a value with non-digit characters throws NumberFormatException here.
        if (viewModelNationalId != null && !kotlin.text.StringsKt.isBlank(viewModelNationalId)) {
            formattedDate = DateUtils2.INSTANCE.formatMillis("dd MMMM yyyy", Long.parseLong(viewModelNationalId), true);
        } else {
            formattedDate = "";
        }
        dateView.setText(formattedDate);
    }
    if ((dirtyFlags & 0x2820L) != 0) {
        // nameInput shows phoneNumber, and nameWatcher writes edits back to phoneNumber;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // ends the round trip an edit starts.
        TextViewBindingAdapter.setText(this.nameInput, viewModelPhoneNumber);
    }
    // Only the full-rebind bit reaches this block, so the watchers, check box listener, input
    // validation and progress colors are set up on the first pass and after invalidateAll, not on
    // every value change.
    if ((dirtyFlags & 0x2000L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
        CompoundButtonBindingAdapter.setListeners(this.consentCheckBox, null, consentListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
        TextInputLayout phoneLayoutView = this.phoneLayout;
        BindingAdapters.setInputValidation(phoneLayoutView, "personName", phoneLayoutView.getResources().getString(R.string.general_invalid_mobile_number), false, false);
        ProgressBar progressBarView = this.progressBar;
        BindingAdapters.setProgressColors(progressBarView, progressBarView.getResources().getIntArray(R.array.material_progress_bar_colors));
    }
    if ((dirtyFlags & 0x2900L) != 0) {
        AppCompatImageView imageView = this.uploadImage;
        Context context = imageView.getContext();
        int placeholder = R.drawable.ic_upload_placeholder;
        // middleName is passed as the image source, with the same upload placeholder drawable
        // looked up twice from the image view's context and used in both placeholder positions.
        ImageLoadKt.loadImageWithPlaceholders(imageView, viewModelMiddleName, AppCompatResources.getDrawable(context, placeholder), AppCompatResources.getDrawable(this.uploadImage.getContext(), placeholder), true, false, false, false);
    }
    if ((dirtyFlags & 0x2801L) != 0) {
        // One-way from address; no inverse listener writes titleText back.
        TextViewBindingAdapter.setText(this.titleText, viewModelAddress);
    }
    if ((dirtyFlags & 0x2840L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelMobileNumber);
    }
    if ((dirtyFlags & 0x2e00L) != 0) {
        // Receives both boxed values, which are null when no view model is set or the LiveData has
        // no value yet.
        BindingAdapters.setButtonEnabled(this.submitButton, viewModelFormValid, viewModelLoading);
    }
    if ((dirtyFlags & 0x2a00L) != 0) {
        // Uses 0x2a00, which leaves out formValid's bit. A change of formValid alone gives 0x400 &
        // 0x2e00 nonzero, so the button updates, but 0x400 & 0x2a00 is 0, so the progress bar is
        // untouched.
        BindingAdapters.setProgressVisible(this.progressBar, viewModelLoading);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
        BindingAdapters.setVisibleOrGone(this.errorText, sessionStateIsWarningVisible);
    }
    if ((dirtyFlags & 0x3080L) != 0) {
        // Visibility is decided from the unformatted text, while the formatted string is what gets
        // displayed.
        BindingAdapters.setVisibleIfNotBlank(this.timerText, sessionStateTimerText);
        TextViewBindingAdapter.setText(this.timerText, timerTextTimeSessionTimerText);
    }
    if ((dirtyFlags & 0x2802L) != 0) {
        // TextView.setText(int) treats the value as a string resource id and shows that resource's
        // text.
        this.counterText.setText(viewModelTitleResId);
    }
  }
  // Two-way binding listeners
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(nameInput);
            PatientRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(callbackArg);
                }
            }
        }
    };
  /**
   * Copies the check box state into usePhoneNumber, which then drives dateText and consentLayout
   * visibility on the next pass.
   */
  public InverseBindingListener consentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = consentCheckBox.isChecked();
            PatientRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelUsePhoneNumber = viewModel.usePhoneNumber;
                if (viewModelUsePhoneNumber != null) {
                    viewModelUsePhoneNumber.setValue(checked);
                }
            }
        }
    };
  /**
   * Works like nameWatcher, but copies phoneInput's text into mobileNumber.
   */
  public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            PatientRegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMobileNumber = viewModel.mobileNumber;
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.setValue(callbackArg);
                }
            }
        }
    };
  // LiveData Listener
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called with the slot number given to updateLiveDataRegistration; each case casts to that
    // slot's LiveData type and hands off to the handler that sets the matching bit.
    switch(localFieldId) {
      case 0 :
        return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitleResId((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelNationalId((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelUsePhoneNumber((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeSessionStateIsWarningVisible((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelPhoneNumber((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangeViewModelMobileNumber((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onChangeSessionStateTimerText((LiveData<String>) object, fieldId);
      case 8 :
        return onChangeViewModelMiddleName((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelFormValid((LiveData<Boolean>) object, fieldId);
    }
    // An unknown slot returns false, so no rebind is scheduled.
    return false;
  }
}
