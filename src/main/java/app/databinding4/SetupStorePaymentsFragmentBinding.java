/*
 * Keeps a payments setup screen's views in step with a ScheduleSettingsViewModel in both
 * directions. executeBindings reads the LiveData fields of the model held in listener and pushes
 * them into switches, text inputs, groups and the save button, while the InverseBindingListener
 * fields copy user edits back into the model's MutableLiveData. State is shared through the
 * dirtyFlags bit set: the onFieldChange handlers, setListener and invalidateAll OR in or assign
 * bits under the object's lock, and executeBindings takes and clears them in one step before
 * choosing which views to touch. Each watched LiveData is registered under a local id from 0 to 15
 * that maps to one low bit, bit 0x10000 marks a new model and 0x20000 a full refresh, and every
 * update mask contains both. Listeners and input validation are attached only on a full refresh,
 * which the constructor requests, so the views are wired during the first pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import app.profile.ScheduleSettingsViewModel;

/**
 * The view fields such as allMedicinesSwitch, surgicalItemsInput and saveCtaLayout come from
 * AbstractSetupStoreDiscountsBinding and are filled by position in the super call, so the argument
 * order there decides which view each model field drives.
 */
public class SetupStorePaymentsFragmentBinding extends AbstractSetupStoreDiscountsBinding {

  /**
   * Maps layout view ids to bindings-array slots 19 to 45, for views this class never updates;
   * slots 0 to 18 are not listed here and are exactly the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    // Filled once at class load; every slot number must stay below 46, the array size the public
    // constructor passes to mapBindings.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must agree with the casts in the private constructor, for example slot 41 is
    // cast to FadingSnackBar and slot 45 to LottieAnimationView.
    sViewsWithIds.put(R.id.setup_store_payments_fragment_toolbar, 19);
    sViewsWithIds.put(R.id.setup_store_payments_scroll, 20);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_banner, 21);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_paytm_mode_container, 22);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_paytm_input_layout, 23);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_paytm_input_handle_at, 24);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_paytm_input_handle_options, 25);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_paytm_input_exposed_dropdown, 26);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_gpay_mode_container, 27);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_gpay_input_layout, 28);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_gpay_input_handle_at, 29);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_gpay_input_handle_options, 30);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_gpay_input_exposed_dropdown, 31);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_phonepe_mode_container, 32);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_phonepe_input_layout, 33);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_phonepe_input_handle_at, 34);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_phonepe_input_handle_options, 35);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_phonepe_input_exposed_dropdown, 36);
    sViewsWithIds.put(R.id.setup_store_payments_fragment_upi_mode_container, 37);
    sViewsWithIds.put(R.id.setup_store_payments_progress_background, 38);
    sViewsWithIds.put(R.id.setup_store_payments_progress, 39);
    sViewsWithIds.put(R.id.setup_store_payments_progress_text, 40);
    sViewsWithIds.put(R.id.setup_payment_fragment_snack_bar, 41);
    sViewsWithIds.put(R.id.setup_store_payments_scroll_bottom_divider, 42);
    sViewsWithIds.put(R.id.setup_store_payments_save_button_space, 43);
    sViewsWithIds.put(R.id.setup_store_payments_animation_background, 44);
    sViewsWithIds.put(R.id.setup_store_payments_animation, 45);
  }

  // listeners
  public InverseBindingListener paytmSwitchListener = new InverseBindingListener() {
    // On each user toggle of allMedicinesSwitch, copies its checked state into
    // viewModel.paytmChecked; with no model set, or a null field, nothing is written and the
    // toggle lives only in the view.
    @Override
    public void onChange() {
      // Inverse of viewModel.paytmChecked
      boolean allMedicinesChecked = allMedicinesSwitch.isChecked();
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.paytmChecked
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPaytmChecked = null;

      // The model was copied from listener into a local first, so the null test and the write act
      // on the same object even if setListener runs in between.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaytmChecked = viewModel.paytmChecked;
        if (viewModelPaytmChecked != null) {
          // LiveData.setValue must run on the main thread; the change then returns through ids 12
          // and onFieldChange, and CompoundButtonBindingAdapter.setChecked skips a value that
          // already matches, which ends the round trip.
          viewModelPaytmChecked.setValue(allMedicinesChecked);
        }
      }
    }
  };
  /**
   * Text counterpart: every edit of allMedicinesInput is pushed into viewModel.paytmHandle.
   */
  public InverseBindingListener paytmHandleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.paytmHandle
      String allMedicinesHandle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(allMedicinesInput);
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.paytmHandle
      androidx.lifecycle.MutableLiveData<String> viewModelPaytmHandle = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPaytmHandle = viewModel.paytmHandle;
        if (viewModelPaytmHandle != null) {
          // The new text comes back through id 7 and bit 0x80; TextViewBindingAdapter.setText
          // leaves the view alone when the text is unchanged, so typing does not reset the cursor.
          viewModelPaytmHandle.setValue(allMedicinesHandle);
        }
      }
    }
  };
  /**
   * Copies surgicalItemsSwitch into viewModel.gpayChecked; that LiveData is watched under ids 1
   * and 15, so one toggle refreshes both surgicalItemsGroup visibility and the switch itself.
   */
  public InverseBindingListener gpaySwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.gpayChecked
      boolean surgicalItemsChecked = surgicalItemsSwitch.isChecked();
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.gpayChecked
      androidx.lifecycle.MutableLiveData<Boolean> viewModelGpayChecked = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelGpayChecked = viewModel.gpayChecked;
        if (viewModelGpayChecked != null) {
          viewModelGpayChecked.setValue(surgicalItemsChecked);
        }
      }
    }
  };
  /**
   * Copies surgicalItemsInput text into viewModel.gpayHandle, which returns through id 13 and bit
   * 0x2000.
   */
  public InverseBindingListener gpayHandleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.gpayHandle
      String surgicalItemsHandle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surgicalItemsInput);
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.gpayHandle
      androidx.lifecycle.MutableLiveData<String> viewModelGpayHandle = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelGpayHandle = viewModel.gpayHandle;
        if (viewModelGpayHandle != null) {
          viewModelGpayHandle.setValue(surgicalItemsHandle);
        }
      }
    }
  };
  /**
   * Copies generalItemsSwitch into viewModel.phonepeChecked, watched under ids 0 and 3, which
   * drive saveCtaGroup visibility and the switch state.
   */
  public InverseBindingListener phonepeSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phonepeChecked
      boolean generalItemsChecked = generalItemsSwitch.isChecked();
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phonepeChecked
      androidx.lifecycle.MutableLiveData<Boolean> viewModelPhonepeChecked = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPhonepeChecked = viewModel.phonepeChecked;
        if (viewModelPhonepeChecked != null) {
          viewModelPhonepeChecked.setValue(generalItemsChecked);
        }
      }
    }
  };
  /**
   * Copies generalItemsInput text into viewModel.phonepeHandle, which returns through id 11 and
   * bit 0x800.
   */
  public InverseBindingListener phonepeHandleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phonepeHandle
      String generalItemsHandle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(generalItemsInput);
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phonepeHandle
      androidx.lifecycle.MutableLiveData<String> viewModelPhonepeHandle = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPhonepeHandle = viewModel.phonepeHandle;
        if (viewModelPhonepeHandle != null) {
          viewModelPhonepeHandle.setValue(generalItemsHandle);
        }
      }
    }
  };
  /**
   * Copies extraSwitch into viewModel.upiChecked, watched under ids 4 and 8, which drive
   * generalItemsGroup visibility and the switch state.
   */
  public InverseBindingListener upiSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.upiChecked
      boolean extraChecked = extraSwitch.isChecked();
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.upiChecked
      androidx.lifecycle.MutableLiveData<Boolean> viewModelUpiChecked = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelUpiChecked = viewModel.upiChecked;
        if (viewModelUpiChecked != null) {
          viewModelUpiChecked.setValue(extraChecked);
        }
      }
    }
  };
  /**
   * Copies saveCtaInput text into viewModel.upiHandle, which returns through id 2 and bit 0x4.
   */
  public InverseBindingListener upiHandleListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.upiHandle
      String saveCtaHandle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(saveCtaInput);
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.upiHandle
      androidx.lifecycle.MutableLiveData<String> viewModelUpiHandle = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelUpiHandle = viewModel.upiHandle;
        if (viewModelUpiHandle != null) {
          viewModelUpiHandle.setValue(saveCtaHandle);
        }
      }
    }
  };
  /**
   * Copies saveCtaSwitch into viewModel.bankChecked, watched under ids 6 and 14, which drive
   * bankGroup visibility and the switch state.
   */
  public InverseBindingListener bankSwitchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.bankChecked
      boolean saveCtaChecked = saveCtaSwitch.isChecked();
      // viewModel
      ScheduleSettingsViewModel viewModel = listener;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.bankChecked
      androidx.lifecycle.MutableLiveData<Boolean> viewModelBankChecked = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelBankChecked = viewModel.bankChecked;
        if (viewModelBankChecked != null) {
          // bankChecked has no matching text listener in this class; four handles pair with five
          // switches.
          viewModelBankChecked.setValue(saveCtaChecked);
        }
      }
    }
  };

  // variables
  public long dirtyFlags = -1L;

  /**
   * Public entry point: mapBindings walks the inflated tree under root and returns 46 slots,
   * placing the views listed in sViewsWithIds and the ones tagged in the layout.
   */
  public SetupStorePaymentsFragmentBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The views must exist before the super call, and Java allows no statement before this(...),
    // so mapBindings runs inside the argument list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }
  private SetupStorePaymentsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 16 is the count of local observer ids, matching cases 0 to 15 in onFieldChange; each cast
    // assumes its slot holds that exact widget class, so a changed widget type in the layout fails
    // here with ClassCastException.
    super(bindingComponent, root, 16
        , (ConstraintLayout) bindings[0]
        , (FadingSnackBar) bindings[41]
        , (LottieAnimationView) bindings[45]
        , (View) bindings[44]
        , (Group) bindings[18]
        , (AppCompatImageView) bindings[21]
        , (SwitchMaterial) bindings[1]
        , (Group) bindings[7]
        , (TextInputEditText) bindings[6]
        , (AutoCompleteTextView) bindings[31]
        , (MaterialTextView) bindings[29]
        , (TextInputLayout) bindings[30]
        , (TextInputLayout) bindings[28]
        , (ConstraintLayout) bindings[27]
        , (SwitchMaterial) bindings[5]
        , (Group) bindings[4]
        , (TextInputEditText) bindings[3]
        , (AutoCompleteTextView) bindings[26]
        , (MaterialTextView) bindings[24]
        , (TextInputLayout) bindings[25]
        , (TextInputLayout) bindings[23]
        , (ConstraintLayout) bindings[22]
        , (SwitchMaterial) bindings[2]
        , (Group) bindings[10]
        , (TextInputEditText) bindings[9]
        , (AutoCompleteTextView) bindings[36]
        , (MaterialTextView) bindings[34]
        , (TextInputLayout) bindings[35]
        , (TextInputLayout) bindings[33]
        , (ConstraintLayout) bindings[32]
        , (SwitchMaterial) bindings[8]
        , (MaterialToolbar) bindings[19]
        , (Group) bindings[14]
        , (TextInputEditText) bindings[13]
        , (TextInputLayout) bindings[12]
        , (ConstraintLayout) bindings[37]
        , (SwitchMaterial) bindings[11]
        , (Group) bindings[17]
        , (LottieAnimationView) bindings[39]
        , (View) bindings[38]
        , (Group) bindings[15]
        , (MaterialTextView) bindings[40]
        , (MaterialButton) bindings[16]
        , (Space) bindings[43]
        , (ScrollView) bindings[20]
        , (View) bindings[42]
        );
    // Clears the tags of slots 0 to 18 now that mapBindings has read them, so the views no longer
    // carry those markers.
    rootLayout.setTag(null);
    bannerGroup.setTag(null);
    allMedicinesSwitch.setTag(null);
    surgicalItemsGroup.setTag(null);
    allMedicinesInput.setTag(null);
    surgicalItemsSwitch.setTag(null);
    saveCtaGroup.setTag(null);
    surgicalItemsInput.setTag(null);
    generalItemsSwitch.setTag(null);
    generalItemsGroup.setTag(null);
    generalItemsInput.setTag(null);
    extraSwitch.setTag(null);
    bankGroup.setTag(null);
    saveCtaInput.setTag(null);
    saveCtaLayout.setTag(null);
    saveCtaSwitch.setTag(null);
    progressGroup.setTag(null);
    enableSaveGroup.setTag(null);
    saveButton.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, which is where the
    // library looks when asked for the binding of an existing view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 in dirtyFlags with only the full-refresh bit and schedules the first
    // pass; until that pass runs no inverse listener is attached, so earlier edits reach no model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR is enough, because every update mask in executeBindings contains
      // 0x20000. Example: pending 0x80 is overwritten with 0x20000, and the paytmHandle text is
      // still rewritten through mask 0x30080.
      dirtyFlags = 0x20000L;
    }
    // Schedules executeBindings instead of running it, so several invalidations close together
    // share one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reading under the same lock as the writers makes bits set on another thread visible here.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id is the first argument of an updateLiveDataRegistration call in
    // executeBindings, and each case casts to the LiveData type registered there, so ids and casts
    // must change together.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhonepeCheckedVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelGpayCheckedVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelUpiHandle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelPhonepeChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelUpiCheckedVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelBankCheckedVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeViewModelPaytmHandle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 8 :
        return onChangeViewModelUpiChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelShowProgress((LiveData<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelEnableSave((LiveData<Boolean>) object, fieldId);
      case 11 :
        return onChangeViewModelPhonepeHandle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 12 :
        return onChangeViewModelPaytmChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 13 :
        return onChangeViewModelGpayHandle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 14 :
        return onChangeViewModelBankChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 15 :
        return onChangeViewModelGpayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    // An unknown id reports no change, so no rebind is requested.
    return false;
  }
  // fieldId 0 means that all properties of the observed value changed
  private boolean onChangeViewModelPhonepeCheckedVisibility(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPhonepeChecked, int fieldId) {
    // Bit 0x1 repaints saveCtaGroup visibility on the next pass; returning true makes the library
    // request that pass.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 repaints surgicalItemsGroup visibility.
   */
  private boolean onChangeViewModelGpayCheckedVisibility(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGpayChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 rewrites the saveCtaInput text.
   */
  private boolean onChangeViewModelUpiHandle(androidx.lifecycle.MutableLiveData<String> ViewModelUpiHandle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 resets generalItemsSwitch; it watches the same phonepeChecked LiveData as id 0 but
   * under its own bit.
   */
  private boolean onChangeViewModelPhonepeChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPhonepeChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 repaints generalItemsGroup visibility.
   */
  private boolean onChangeViewModelUpiCheckedVisibility(androidx.lifecycle.MutableLiveData<Boolean> ViewModelUpiChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 shares mask 0x30420 with enableSave, so a progress change rereads both and refreshes
   * saveButton.
   */
  private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 repaints bankGroup visibility.
   */
  private boolean onChangeViewModelBankCheckedVisibility(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBankChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 rewrites the allMedicinesInput text.
   */
  private boolean onChangeViewModelPaytmHandle(androidx.lifecycle.MutableLiveData<String> ViewModelPaytmHandle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 resets extraSwitch.
   */
  private boolean onChangeViewModelUpiChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelUpiChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 refreshes bannerGroup and, with enableSave, progressGroup.
   */
  private boolean onChangeViewModelShowProgress(LiveData<Boolean> ViewModelShowProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400 refreshes enableSaveGroup and progressGroup, and through mask 0x30420 also
   * saveButton.
   */
  private boolean onChangeViewModelEnableSave(LiveData<Boolean> ViewModelEnableSave, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 rewrites the generalItemsInput text.
   */
  private boolean onChangeViewModelPhonepeHandle(androidx.lifecycle.MutableLiveData<String> ViewModelPhonepeHandle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 resets allMedicinesSwitch.
   */
  private boolean onChangeViewModelPaytmChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPaytmChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000 rewrites the surgicalItemsInput text.
   */
  private boolean onChangeViewModelGpayHandle(androidx.lifecycle.MutableLiveData<String> ViewModelGpayHandle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4000 resets saveCtaSwitch.
   */
  private boolean onChangeViewModelBankChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBankChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8000 resets surgicalItemsSwitch.
   */
  private boolean onChangeViewModelGpayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelGpayChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(ScheduleSettingsViewModel Listener) {
    // Written outside the lock; executeBindings and each inverse listener read the field once into
    // a local, so one pass or event uses one model throughout.
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x10000 is in every update mask, so a new model or null repaints all model-driven
      // views and re-registers all 16 observers against the new LiveData; listeners are not
      // reattached, as that needs 0x20000.
      dirtyFlags |= 0x10000L;
    }
    // Uses the same id 153 that setVariable routes here, telling property-change callbacks that
    // this variable changed.
    notifyPropertyChanged(153);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears every bit in one locked step; a change arriving during the pass sets fresh
    // bits and schedules another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    ScheduleSettingsViewModel viewModel = listener;
    // viewModel.progress.getValue()
    Boolean viewModelProgressGetValue = null;
    // viewModel.upiHandle.getValue()
    String viewModelUpiHandleGetValue = null;
    // viewModel.upiChecked.getValue() ? View.VISIBLE : View.GONE
    int viewModelUpiCheckedVisibility = 0;
    // viewModel.phonepeHandle.getValue()
    String viewModelPhonepeHandleGetValue = null;
    // viewModel.gpayHandle.getValue()
    String viewModelGpayHandleGetValue = null;
    // viewModel.gpayChecked.getValue() ? View.VISIBLE : View.GONE
    int viewModelGpayCheckedVisibility = 0;
    // viewModel.paytmChecked.getValue()
    boolean viewModelPaytmCheckedGetValue = false;
    // viewModel.phonepeChecked.getValue()
    boolean viewModelPhonepeCheckedGetValue = false;
    // viewModel.showProgress.getValue()
    boolean viewModelShowProgressGetValue = false;
    // !viewModel.showProgress.getValue()
    boolean notViewModelShowProgress = false;
    // viewModel.phonepeChecked.getValue() ? View.VISIBLE : View.GONE
    int viewModelPhonepeCheckedVisibility = 0;
    // viewModel.bankChecked.getValue() ? View.VISIBLE : View.GONE
    int viewModelBankCheckedVisibility = 0;
    // viewModel.paytmHandle.getValue()
    String viewModelPaytmHandleGetValue = null;
    // viewModel.bankChecked.getValue()
    boolean viewModelBankCheckedGetValue = false;
    // viewModel.gpayChecked.getValue()
    boolean viewModelGpayCheckedGetValue = false;
    // viewModel.enableSave
    LiveData<Boolean> viewModelEnableSave = null;
    // viewModel.upiChecked.getValue()
    boolean viewModelUpiCheckedGetValue = false;
    // viewModel.enableSave.getValue()
    Boolean viewModelEnableSaveGetValue = null;
    // safeUnbox(viewModel.enableSave.getValue())
    boolean viewModelEnableSaveUnboxed = false;

    // Bits 0 to 17 are the inputs; this pass itself may add branch bits from 0x40000 upward.
    // Example: after invalidateAll the value 0x20000 passes here and every 0x3xxxx mask below.
    if ((dirtyFlags & 0x3ffffL) != 0) {
      // Mask 0x30001 is phonepeChecked's own bit plus the model and full-refresh bits.
      long phonepeVisibilityFlags = dirtyFlags & 0x30001L;
      if (phonepeVisibilityFlags != 0) {
        // (viewModel != null) ? viewModel.phonepeChecked : null
        LiveData<Boolean> viewModelPhonepeChecked = (viewModel != null) ? viewModel.phonepeChecked : null;
        // Registering under id 0 drops any observer on a previous LiveData under that id, so after
        // a model swap the old one no longer triggers passes; a null argument just removes it.
        updateLiveDataRegistration(0, viewModelPhonepeChecked);
        // safeUnbox turns a null value, null field or null model into false.
        boolean phonepeChecked = ViewDataBinding.safeUnbox(viewModelPhonepeChecked != null ? viewModelPhonepeChecked.getValue() : null);
        if (phonepeVisibilityFlags != 0) {
          dirtyFlags |= phonepeChecked ? 0x8000000L : 0x4000000L;
        }
        // Example: phonepeChecked true gives View.VISIBLE (0); false or null gives View.GONE (8).
        viewModelPhonepeCheckedVisibility = phonepeChecked ? View.VISIBLE : View.GONE;
      }
      long gpayVisibilityFlags = dirtyFlags & 0x30002L;
      if (gpayVisibilityFlags != 0) {
        // (viewModel != null) ? viewModel.gpayChecked : null
        LiveData<Boolean> viewModelGpayChecked = (viewModel != null) ? viewModel.gpayChecked : null;
        updateLiveDataRegistration(1, viewModelGpayChecked);
        boolean gpayChecked = ViewDataBinding.safeUnbox(viewModelGpayChecked != null ? viewModelGpayChecked.getValue() : null);
        if (gpayVisibilityFlags != 0) {
          dirtyFlags |= gpayChecked ? 0x2000000L : 0x1000000L;
        }
        viewModelGpayCheckedVisibility = gpayChecked ? View.VISIBLE : View.GONE;
      }
      // upiHandle is kept as a raw String, which may be null and reaches setText as is.
      if ((dirtyFlags & 0x30004L) != 0) {
        // (viewModel != null) ? viewModel.upiHandle : null
        LiveData<String> viewModelUpiHandle = (viewModel != null) ? viewModel.upiHandle : null;
        updateLiveDataRegistration(2, viewModelUpiHandle);
        viewModelUpiHandleGetValue = (viewModelUpiHandle != null) ? viewModelUpiHandle.getValue() : null;
      }
      if ((dirtyFlags & 0x30008L) != 0) {
        // (viewModel != null) ? viewModel.phonepeChecked : null
        LiveData<Boolean> viewModelPhonepeChecked = (viewModel != null) ? viewModel.phonepeChecked : null;
        // Reregisters the phonepeChecked LiveData under id 3 so that its changes also set bit 0x8
        // and the switch state follows.
        updateLiveDataRegistration(3, viewModelPhonepeChecked);
        viewModelPhonepeCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPhonepeChecked != null ? viewModelPhonepeChecked.getValue() : null);
      }
      long upiVisibilityFlags = dirtyFlags & 0x30010L;
      if (upiVisibilityFlags != 0) {
        // (viewModel != null) ? viewModel.upiChecked : null
        LiveData<Boolean> viewModelUpiChecked = (viewModel != null) ? viewModel.upiChecked : null;
        updateLiveDataRegistration(4, viewModelUpiChecked);
        boolean upiChecked = ViewDataBinding.safeUnbox(viewModelUpiChecked != null ? viewModelUpiChecked.getValue() : null);
        if (upiVisibilityFlags != 0) {
          dirtyFlags |= upiChecked ? 0x800000L : 0x400000L;
        }
        viewModelUpiCheckedVisibility = upiChecked ? View.VISIBLE : View.GONE;
      }
      // Mask 0x30420 joins progress and enableSave, because saveButton needs both raw values and
      // either change must reread the pair.
      if ((dirtyFlags & 0x30420L) != 0) {
        // viewModel.progress
        LiveData<Boolean> viewModelProgress = null;
        if (viewModel != null) {
          viewModelProgress = viewModel.progress;
          // enableSave is read into the outer variable, which the block guarded by 0x200000 may
          // read again.
          viewModelEnableSave = viewModel.enableSave;
        }
        updateLiveDataRegistration(5, viewModelProgress);
        // Registered here even when only progress changed, so id 10 stays observed.
        updateLiveDataRegistration(10, viewModelEnableSave);
        // The raw Boolean is kept, possibly null, for setButtonEnabled.
        viewModelProgressGetValue = (viewModelProgress != null) ? viewModelProgress.getValue() : null;
        if (viewModelEnableSave != null) {
          viewModelEnableSaveGetValue = viewModelEnableSave.getValue();
        }
        // Unboxed only when enableSave's bit or a model or full bit is set; otherwise it stays
        // false, and enableSaveGroup is updated only under this same mask.
        if ((dirtyFlags & 0x30400L) != 0) {
          viewModelEnableSaveUnboxed = ViewDataBinding.safeUnbox(viewModelEnableSaveGetValue);
        }
      }
      long bankVisibilityFlags = dirtyFlags & 0x30040L;
      if (bankVisibilityFlags != 0) {
        // (viewModel != null) ? viewModel.bankChecked : null
        LiveData<Boolean> viewModelBankChecked = (viewModel != null) ? viewModel.bankChecked : null;
        updateLiveDataRegistration(6, viewModelBankChecked);
        boolean bankChecked = ViewDataBinding.safeUnbox(viewModelBankChecked != null ? viewModelBankChecked.getValue() : null);
        if (bankVisibilityFlags != 0) {
          dirtyFlags |= bankChecked ? 0x80000L : 0x40000L;
        }
        viewModelBankCheckedVisibility = bankChecked ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x30080L) != 0) {
        // (viewModel != null) ? viewModel.paytmHandle : null
        LiveData<String> viewModelPaytmHandle = (viewModel != null) ? viewModel.paytmHandle : null;
        updateLiveDataRegistration(7, viewModelPaytmHandle);
        viewModelPaytmHandleGetValue = (viewModelPaytmHandle != null) ? viewModelPaytmHandle.getValue() : null;
      }
      if ((dirtyFlags & 0x30100L) != 0) {
        // (viewModel != null) ? viewModel.upiChecked : null
        LiveData<Boolean> viewModelUpiChecked = (viewModel != null) ? viewModel.upiChecked : null;
        updateLiveDataRegistration(8, viewModelUpiChecked);
        viewModelUpiCheckedGetValue = ViewDataBinding.safeUnbox(viewModelUpiChecked != null ? viewModelUpiChecked.getValue() : null);
      }
      // Mask 0x30600 covers showProgress and enableSave, since progressGroup depends on both.
      long showProgressFlags = dirtyFlags & 0x30600L;
      if (showProgressFlags != 0) {
        // (viewModel != null) ? viewModel.showProgress : null
        LiveData<Boolean> viewModelShowProgress = (viewModel != null) ? viewModel.showProgress : null;
        updateLiveDataRegistration(9, viewModelShowProgress);
        viewModelShowProgressGetValue = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
        // The negation picks a branch bit: 0x200000 when showProgress is false, 0x100000 when
        // true; only the first leads to reading enableSave below.
        notViewModelShowProgress = !viewModelShowProgressGetValue;
        if (showProgressFlags != 0) {
          if (notViewModelShowProgress) {
            dirtyFlags |= 0x200000L;
          }
          else {
            dirtyFlags |= 0x100000L;
          }
        }
      }
      if ((dirtyFlags & 0x30800L) != 0) {
        // (viewModel != null) ? viewModel.phonepeHandle : null
        LiveData<String> viewModelPhonepeHandle = (viewModel != null) ? viewModel.phonepeHandle : null;
        updateLiveDataRegistration(11, viewModelPhonepeHandle);
        viewModelPhonepeHandleGetValue = (viewModelPhonepeHandle != null) ? viewModelPhonepeHandle.getValue() : null;
      }
      if ((dirtyFlags & 0x31000L) != 0) {
        // (viewModel != null) ? viewModel.paytmChecked : null
        LiveData<Boolean> viewModelPaytmChecked = (viewModel != null) ? viewModel.paytmChecked : null;
        updateLiveDataRegistration(12, viewModelPaytmChecked);
        viewModelPaytmCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPaytmChecked != null ? viewModelPaytmChecked.getValue() : null);
      }
      if ((dirtyFlags & 0x32000L) != 0) {
        // (viewModel != null) ? viewModel.gpayHandle : null
        LiveData<String> viewModelGpayHandle = (viewModel != null) ? viewModel.gpayHandle : null;
        updateLiveDataRegistration(13, viewModelGpayHandle);
        viewModelGpayHandleGetValue = (viewModelGpayHandle != null) ? viewModelGpayHandle.getValue() : null;
      }
      if ((dirtyFlags & 0x34000L) != 0) {
        // (viewModel != null) ? viewModel.bankChecked : null
        LiveData<Boolean> viewModelBankChecked = (viewModel != null) ? viewModel.bankChecked : null;
        updateLiveDataRegistration(14, viewModelBankChecked);
        viewModelBankCheckedGetValue = ViewDataBinding.safeUnbox(viewModelBankChecked != null ? viewModelBankChecked.getValue() : null);
      }
      if ((dirtyFlags & 0x38000L) != 0) {
        // (viewModel != null) ? viewModel.gpayChecked : null
        LiveData<Boolean> viewModelGpayChecked = (viewModel != null) ? viewModel.gpayChecked : null;
        updateLiveDataRegistration(15, viewModelGpayChecked);
        viewModelGpayCheckedGetValue = ViewDataBinding.safeUnbox(viewModelGpayChecked != null ? viewModelGpayChecked.getValue() : null);
      }
    }
    // !viewModel.enableSave.getValue(), only read while showProgress is false
    boolean notViewModelEnableSave = false;
    // Runs only when showProgress is false in this pass; when it is true, notViewModelEnableSave
    // stays false and enableSave is not read here.
    if ((dirtyFlags & 0x200000L) != 0) {
      if (viewModel != null) {
        viewModelEnableSave = viewModel.enableSave;
      }
      // Same id 10 as above; registering the same LiveData again keeps the existing observer.
      updateLiveDataRegistration(10, viewModelEnableSave);
      if (viewModelEnableSave != null) {
        viewModelEnableSaveGetValue = viewModelEnableSave.getValue();
      }
      // A null enableSave unboxes to false, so notViewModelEnableSave becomes true.
      viewModelEnableSaveUnboxed = ViewDataBinding.safeUnbox(viewModelEnableSaveGetValue);
      notViewModelEnableSave = !viewModelEnableSaveUnboxed;
    }
    // Same mask as the showProgress block, so the computed values and these flags agree. Example:
    // showProgress false and enableSave false give progressGroupVisible true; showProgress false
    // and enableSave true give false; showProgress true gives false without reading enableSave.
    long progressGroupFlags = dirtyFlags & 0x30600L;
    // !showProgress && !enableSave
    boolean progressGroupVisible = progressGroupFlags != 0 ? (notViewModelShowProgress ? notViewModelEnableSave : false) : false;
    // batch finished
    if ((dirtyFlags & 0x30200L) != 0) {
      // bannerGroup follows showProgress directly, while progressGroup shows only when
      // showProgress and enableSave are both false.
      BindingAdapters.setVisibleOrGone(bannerGroup, viewModelShowProgressGetValue);
    }
    if ((dirtyFlags & 0x31000L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(allMedicinesSwitch, viewModelPaytmCheckedGetValue);
    }
    // Only a full refresh attaches listeners; after setListener they stay, since each reads
    // listener at event time.
    if ((dirtyFlags & 0x20000L) != 0) {
      // The null argument adds no plain change listener, only the inverse one that writes to the
      // model.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(allMedicinesSwitch, null, paytmSwitchListener);
      // The three nulls add no before, on or after text callbacks; only the inverse listener is
      // called on each text change.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(allMedicinesInput, null, null, null, paytmHandleListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(surgicalItemsSwitch, null, gpaySwitchListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(surgicalItemsInput, null, null, null, gpayHandleListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(generalItemsSwitch, null, phonepeSwitchListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(generalItemsInput, null, null, null, phonepeHandleListener);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(extraSwitch, null, upiSwitchListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(saveCtaInput, null, null, null, upiHandleListener);
      TextInputLayout saveCtaLayout = this.saveCtaLayout;
      // The error message comes from saveCtaLayout's own resources; the "upi" key and both false
      // flags are passed to BindingAdapters.setInputValidation as they stand.
      BindingAdapters.setInputValidation(saveCtaLayout, "upi", saveCtaLayout.getResources().getString(R.string.setup_shop_payments_error_enter_upi), false, false);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(saveCtaSwitch, null, bankSwitchListener);
    }
    if ((dirtyFlags & 0x30002L) != 0) {
      surgicalItemsGroup.setVisibility(viewModelGpayCheckedVisibility);
    }
    if ((dirtyFlags & 0x30080L) != 0) {
      // A null paytmHandle is passed through and shows as empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(allMedicinesInput, viewModelPaytmHandleGetValue);
    }
    if ((dirtyFlags & 0x38000L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(surgicalItemsSwitch, viewModelGpayCheckedGetValue);
    }
    if ((dirtyFlags & 0x30001L) != 0) {
      saveCtaGroup.setVisibility(viewModelPhonepeCheckedVisibility);
    }
    if ((dirtyFlags & 0x32000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(surgicalItemsInput, viewModelGpayHandleGetValue);
    }
    if ((dirtyFlags & 0x30008L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(generalItemsSwitch, viewModelPhonepeCheckedGetValue);
    }
    if ((dirtyFlags & 0x30010L) != 0) {
      generalItemsGroup.setVisibility(viewModelUpiCheckedVisibility);
    }
    if ((dirtyFlags & 0x30800L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(generalItemsInput, viewModelPhonepeHandleGetValue);
    }
    if ((dirtyFlags & 0x30100L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(extraSwitch, viewModelUpiCheckedGetValue);
    }
    if ((dirtyFlags & 0x30040L) != 0) {
      bankGroup.setVisibility(viewModelBankCheckedVisibility);
    }
    if ((dirtyFlags & 0x30004L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(saveCtaInput, viewModelUpiHandleGetValue);
    }
    if ((dirtyFlags & 0x34000L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(saveCtaSwitch, viewModelBankCheckedGetValue);
    }
    // When progressGroupFlags is clear this branch is skipped, so the false default of
    // progressGroupVisible never reaches the view.
    if (progressGroupFlags != 0) {
      BindingAdapters.setVisibleOrGone(progressGroup, progressGroupVisible);
    }
    if ((dirtyFlags & 0x30400L) != 0) {
      // Gets the unboxed enableSave, false for a null value or model.
      BindingAdapters.setVisibleOrGone(enableSaveGroup, viewModelEnableSaveUnboxed);
    }
    if ((dirtyFlags & 0x30420L) != 0) {
      // Receives the raw Booleans, either possibly null, and leaves their handling to
      // setButtonEnabled.
      BindingAdapters.setButtonEnabled(saveButton, viewModelProgressGetValue, viewModelEnableSaveGetValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 153 is accepted; any other id returns false, telling the caller this binding has
        // no such variable.
        if (153 == variableId) {
            // An object that is not a ScheduleSettingsViewModel throws ClassCastException here;
            // null is allowed and clears the model.
            setListener((ScheduleSettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
