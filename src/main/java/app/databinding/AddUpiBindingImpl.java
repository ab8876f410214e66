/*
 * Keeps the UPI form in step with IxneRioViewModel in both directions. Work comes in through
 * invalidateAll, setViewModel and onFieldChange, which each record it as bits in mDirtyFlags under
 * the instance lock and request a rebind. The LiveData observers reach onFieldChange by slot.
 * executeBindings then takes the bits, reads only the LiveData sources whose masks match, works
 * out the button text, description and enabled states, and pushes them to the views. User edits
 * travel back through the two inverse listeners, which write into the view model's MutableLiveData
 * and so come in again through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_jalrilix.R;

import app.auth.model.BindingAdapters;
import ixnerio.IxneRioViewModel;

/**
 * Binds IxneRioViewModel's LiveData to the views. Each observable has a dirty bit, and e()
 * updates only the views whose mask overlaps the pending bits.
 */
public class AddUpiBindingImpl extends AddUpiBinding {

    /**
     * Maps the layout ids of views that carry no expressions to slots 10 to 14 of the array that
     * mapBindings fills; the static block fills it once per class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited holder name back to the view model.
    public androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit, from the text watcher installed during the initial pass. The two
            // null checks turn an edit made before a view model is attached, or while
            // getMutableHolderName returns null, into a no-op rather than a crash. setValue then
            // fires the holder-name observer, which sets 0x10 and writes the same text back;
            // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            IxneRioViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelMutableHolderName = viewModel.getMutableHolderName();
                boolean viewModelMutableHolderNameJavaLangObjectNull = (viewModelMutableHolderName) != (null);
                if (viewModelMutableHolderNameJavaLangObjectNull) {
                    viewModelMutableHolderName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Writes the edited VPA back to the view model.
    public androidx.databinding.InverseBindingListener vpaInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors the holder-name listener but writes into getMutableVpa(). Its setValue leads
            // back to flag 0x1 and to the vpaInput text update in executeBindings.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vpaInput);
            IxneRioViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelMutableVpa = viewModel.getMutableVpa();
                boolean viewModelMutableVpaJavaLangObjectNull = (viewModelMutableVpa) != (null);
                if (viewModelMutableVpaJavaLangObjectNull) {
                    viewModelMutableVpa.setValue(callbackArg_0);
                }
            }
        }
    };

    /* dirty flags
        0x1: viewModel.mutableVpa
        0x2: viewModel.isValidating
        0x4: viewModel.mutableIsVpaValid
        0x8: viewModel.mutableIsVpaValid (button text)
        0x10: viewModel.mutableHolderName
        0x20: viewModel.isSaveEnabled
        0x40: viewModel
        0x80: initial binding
        0x100 / 0x200: isValidating false / true
        0x400 / 0x800: mutableIsVpaValid false / true
        0x1000 / 0x2000: mutableIsVpaValid (button text) false / true
    */
    public long mDirtyFlags = -1L;

    static {
        // These slots match the casts in the private constructor: toolbar 10, scroll 11, content
        // 12, snack bar 13 and OTP container 14.
        sViewsWithIds.put(R.id.fragment_add_update_upi_toolbar, 10);
        sViewsWithIds.put(R.id.fragment_add_update_upi_scroll, 11);
        sViewsWithIds.put(R.id.fragment_add_update_upi_content, 12);
        sViewsWithIds.put(R.id.fragment_add_update_upi_snack_bar, 13);
        sViewsWithIds.put(R.id.fragment_add_update_upi_request_otp_container, 14);
    }

    public AddUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, covering indexes 0 through 14, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AddUpiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves one observer slot for each id from 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration. bindings[12] is passed as content and
        // bindings[0] as the last ConstraintLayout.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[12]
            , (MaterialButton) bindings[9]
            , (MaterialTextView) bindings[1]
            , (TextInputEditText) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextInputLayout) bindings[2]
            , (ProgressBar) bindings[8]
            , (FrameLayout) bindings[14]
            , (ScrollView) bindings[11]
            , (FadingSnackBar) bindings[13]
            , (MaterialToolbar) bindings[10]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags of the bound views once mapBindings has resolved them.
        this.submitButton.setTag(null);
        this.description.setTag(null);
        this.nameInput.setTag(null);
        this.nameClearIcon.setTag(null);
        this.nameLayout.setTag(null);
        this.vpaInput.setTag(null);
        this.vpaClearIcon.setTag(null);
        this.vpaLayout.setTag(null);
        this.progressBar.setTag(null);
        this.content.setTag(null);
        // Storing this under the library's dataBinding tag lets the root view be mapped back to
        // this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the -1 from the field
                // initializer with only the initial-binding bit 0x80. Every mask tested in
                // executeBindings includes 0x80, so that one bit refreshes every view and installs
                // the text watchers and the one-time adapters.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit remains, including bits that onFieldChange set
            // since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(IxneRioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending. 0x40 is part of every mask, so a new view
            // model re-reads all six LiveData sources and moves each observer registration to the
            // new instances.
            mDirtyFlags |= 0x40L;
        }
        // 152 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Slots 2 and 3
        // both hold the getMutableIsVpaValid() LiveData, so while both are registered, one change
        // to it sets both 0x4 and 0x8. An unknown id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutableVpa((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidating((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMutableIsVpaValid((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOtpVpaValid((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMutableHolderName((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSaveEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutableVpa(MutableLiveData<String> ViewModelMutableVpa, int fieldId) {
        // Only fieldId 0 is acted on. Returning true tells the base class that a rebind is needed,
        // and the bit chooses which views executeBindings touches. The five handlers below follow
        // the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidating(LiveData<Boolean> ViewModelIsValidating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableIsVpaValid(LiveData<Boolean> ViewModelMutableIsVpaValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpVpaValid(LiveData<Boolean> ViewModelOtpVpaValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutableHolderName(MutableLiveData<String> ViewModelMutableHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(LiveData<Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means that any change reported during this
        // pass sets fresh bits for the next pass instead of being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxneRioViewModel viewModel = mViewModel;
        String viewModelVpa = null;
        Boolean viewModelIsValidating = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidating = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid = false;
        String descriptionText = null;
        boolean viewModelIsVpaInvalid = false;
        String viewModelName = null;
        Boolean viewModelIsSaveEnabled = null;
        String submitButtonText = null;

        // 0xff covers the six observable bits plus the view-model and initial bits. Bits 0x100 and
        // above are added only to the local copy, inside this block.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 means the VPA, the view model or the initial pass changed. Passing null when no
            // view model is set drops the old registration in slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelMutableVpa = viewModel != null ? viewModel.getMutableVpa() : null;
                updateLiveDataRegistration(0, viewModelMutableVpa);
                if (viewModelMutableVpa != null) {
                    viewModelVpa = (String) viewModelMutableVpa.getValue();
                }
            }
            // 0xea also includes 0x20 and 0x8. The enable adapter needs isValidating together with
            // isSaveEnabled, and the button text needs it whenever the VPA-valid bit changes.
            if ((dirtyFlags & 0xeaL) != 0) {
                LiveData<Boolean> viewModelIsValidatingData = viewModel != null ? viewModel.isValidating : null;
                updateLiveDataRegistration(1, viewModelIsValidatingData);
                if (viewModelIsValidatingData != null) {
                    viewModelIsValidating = viewModelIsValidatingData.getValue();
                }
                if ((dirtyFlags & 0xcaL) != 0) {
                    // safeUnbox() unboxes null as false. 0x200 or 0x100 is added to this pass's flags to
                    // record the result for the text branch below.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidating = ViewDataBinding.safeUnbox(viewModelIsValidating);
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidating) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // A null LiveData or a null value unboxes to false. The default description is then
            // chosen, the clear icons get false and both input layouts stay enabled.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelMutableIsVpaValid = viewModel != null ? viewModel.getMutableIsVpaValid() : null;
                updateLiveDataRegistration(2, viewModelMutableIsVpaValid);
                androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid = ViewDataBinding.safeUnbox(viewModelMutableIsVpaValid != null ? (Boolean) viewModelMutableIsVpaValid.getValue() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                // Example: when valid is true, the code picks add_update_upi_desc_alternate and
                // sets viewModelIsVpaInvalid to false, which disables the name and VPA layouts.
                // When valid is false, it picks add_update_upi_desc and enables them.
                descriptionText = description.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid ? R.string.add_update_upi_desc_alternate : R.string.add_update_upi_desc);
                viewModelIsVpaInvalid = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelMutableHolderName = viewModel != null ? viewModel.getMutableHolderName() : null;
                updateLiveDataRegistration(4, viewModelMutableHolderName);
                if (viewModelMutableHolderName != null) {
                    viewModelName = (String) viewModelMutableHolderName.getValue();
                }
            }
            // The value is kept boxed, so a null reaches setButtonEnabled unchanged.
            if ((dirtyFlags & 0xe2L) != 0) {
                LiveData<Boolean> viewModelIsSaveEnabledData = viewModel != null ? viewModel.isSaveEnabled : null;
                updateLiveDataRegistration(5, viewModelIsSaveEnabledData);
                if (viewModelIsSaveEnabledData != null) {
                    viewModelIsSaveEnabled = viewModelIsSaveEnabledData.getValue();
                }
            }
        }
        // This runs only when this pass read isValidating as false. It registers the same
        // getMutableIsVpaValid() LiveData in slot 3 and picks the button text shown when not
        // validating.
        if ((dirtyFlags & 0x100L) != 0) {
            LiveData viewModelOtpVpaValid = viewModel != null ? viewModel.getMutableIsVpaValid() : null;
            updateLiveDataRegistration(3, viewModelOtpVpaValid);
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOtpVpaValid = ViewDataBinding.safeUnbox(viewModelOtpVpaValid != null ? (Boolean) viewModelOtpVpaValid.getValue() : null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelOtpVpaValid) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // Example: isValidating false with the VPA valid gives bits 0x100 and 0x2000 and the
            // add_update_upi_validating_request_otp text. Both false gives 0x100, 0x1000 and
            // add_update_upi_validate_vpa.
            submitButtonText = androidxDatabindingViewDataBindingSafeUnboxViewModelOtpVpaValid ? submitButton.getResources().getString(R.string.add_update_upi_validating_request_otp) : submitButton.getResources().getString(R.string.add_update_upi_validate_vpa);
        }
        // When 0xca is set and isValidating is true, the 0x100 branch was skipped, so the
        // validating text fills in here. When 0xca is clear, the text resets to null, but the
        // setText below is skipped by the same mask.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidating) {
                submitButtonText = submitButton.getResources().getString(R.string.add_update_upi_validating_vpa);
            }
        } else {
            submitButtonText = null;
        }

        if ((dirtyFlags & 0xcaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Both values are passed boxed and may be null.
            BindingAdapters.setButtonEnabled(this.submitButton, viewModelIsSaveEnabled, viewModelIsValidating);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            // The clear icons receive the valid flag while both layouts receive its inverse, so
            // showing the icons and enabling the layouts always move in opposite directions.
            BindingAdapters.setVisibleOrGone(this.nameClearIcon, androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid);
            this.nameLayout.setEnabled(viewModelIsVpaInvalid);
            BindingAdapters.setVisibleOrGone(this.vpaClearIcon, androidxDatabindingViewDataBindingSafeUnboxMutableIsVpaValid);
            this.vpaLayout.setEnabled(viewModelIsVpaInvalid);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelName);
        }
        // These run only on the initial pass. The text watchers that drive the inverse listeners,
        // the validation rules for both layouts and the progress colors are set once and are kept
        // across later view-model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            BindingAdapters.setInputValidation(this.nameLayout, "normalText", this.nameLayout.getResources().getString(R.string.add_update_upi_name_not_there), false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vpaInput, null, null, null, vpaInputandroidTextAttrChanged);
            BindingAdapters.setInputValidation(this.vpaLayout, "upi", this.vpaLayout.getResources().getString(R.string.add_update_upi_vpa_not_there), false, false);
            BindingAdapters.setProgressColors(this.progressBar, this.progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vpaInput, viewModelVpa);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The progress bar follows isValidating, with null unboxed to false.
            BindingAdapters.setVisibleOrGone(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidating);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (152 == variableId) {
            setViewModel((IxneRioViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
