/*
 * Implements the registration screen binding. It copies model LiveData values into the views,
 * writes edited text back into the model, and turns a click on nameInput into a navigation event.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under the instance lock and
 * ask for a rebind. executeBindings later takes the flags, clears them, re-registers observers for
 * the groups whose bits are set and pushes the values to the views. The three
 * InverseBindingListener fields work in the other direction, from widget text to MutableLiveData.
 * Bit 0x80 means a full rebind and is part of every mask.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavDirections;

import app.auth.model.BindingAdapters;
import app.login.agent.AgentLoginViewModel;
import agentregistration.RegistrationViewModel;
import agentregistration.ToMapFragmentAction;
import app.tap.ClickCallbackListener;
import app.events.ValueHolder;
import app.util4.AppUtils;

import com.alveza.mhcpanel.R;

import kotlin.text.StringsKt;

public class AgentRegistrationBindingImpl extends AgentRegistrationBinding implements ClickCallbackListener.ItemCallback  {

    /**
     * These views have ids but no binding expressions. mapBindings puts each one at the given
     * index of the 16-slot array, after the expression-bound views, which take slots 0 to 9.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.agent_registration_back, 10);
        VIEW_ID_MAP.put(R.id.agent_registration_scroll, 11);
        VIEW_ID_MAP.put(R.id.agent_registration_content, 12);
        VIEW_ID_MAP.put(R.id.agent_registration_title, 13);
        VIEW_ID_MAP.put(R.id.snackbar, 14);
        VIEW_ID_MAP.put(R.id.agent_registration_continue_button_container, 15);
    }
    /**
     * Reads mRegistrationModel once into a local. If either the model or its password LiveData is
     * null, the typed text is simply dropped. setValue is used rather than postValue, so the new
     * value is visible at once, because text watchers fire on the main thread.
     */
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to registrationModel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // registrationModel != null
            boolean registrationModelJavaLangObjectNull = false;
            // registrationModel
            RegistrationViewModel registrationModel = mRegistrationModel;
            // registrationModel.password
            MutableLiveData<java.lang.String> registrationModelPassword = null;
            // registrationModel.password != null
            boolean registrationModelPasswordJavaLangObjectNull = false;
            // registrationModel != null
            registrationModelJavaLangObjectNull = (((registrationModel) != (null))?(true):(false));
            if (registrationModelJavaLangObjectNull) {


                // registrationModel.password
                registrationModelPassword = registrationModel.password;

                registrationModelPasswordJavaLangObjectNull = ((registrationModelPassword) != (null));
                if (registrationModelPasswordJavaLangObjectNull) {




                    // Storing the value makes the LiveData notify the binding with bit 0x2, and
                    // mask 0xa2 then sets the same text back on nameInput.
                    // TextViewBindingAdapter.setText skips text that equals the current content,
                    // so this round trip does not loop.
                    registrationModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for emailInput, writing into the model's mobileNumber. executeBindings
     * reads that same LiveData back into emailInput under mask 0xa1, so both directions use one
     * value.
     */
    public androidx.databinding.InverseBindingListener emailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to registrationModel.mobileNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // registrationModel
            RegistrationViewModel registrationModel = mRegistrationModel;
            // registrationModel != null
            boolean registrationModelJavaLangObjectNull = false;
            // registrationModel.mobileNumber
            MutableLiveData<java.lang.String> registrationModelMobileNumber = null;
            // registrationModel.mobileNumber != null
            boolean registrationModelMobileNumberJavaLangObjectNull = false;

            registrationModelJavaLangObjectNull = (((registrationModel) != (null))?(true):(false));
            if (registrationModelJavaLangObjectNull) {


                // registrationModel.mobileNumber
                registrationModelMobileNumber = registrationModel.mobileNumber;

                registrationModelMobileNumberJavaLangObjectNull = ((registrationModelMobileNumber) != (null));
                if (registrationModelMobileNumberJavaLangObjectNull) {




                    registrationModelMobileNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * phoneInput is paired with emailAddress both here and in executeBindings under mask 0xa4, so
     * user edits and model updates meet in the same LiveData.
     */
    public androidx.databinding.InverseBindingListener phoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to registrationModel.emailAddress
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // registrationModel != null
            boolean registrationModelJavaLangObjectNull = false;
            // registrationModel
            RegistrationViewModel registrationModel = mRegistrationModel;
            // registrationModel.emailAddress
            MutableLiveData<java.lang.String> registrationModelEmailAddress = null;
            // registrationModel.emailAddress != null
            boolean registrationModelEmailAddressJavaLangObjectNull = false;
            // registrationModel != null
            registrationModelJavaLangObjectNull = (((registrationModel) != (null))?(true):(false));
            if (registrationModelJavaLangObjectNull) {


                // registrationModel.emailAddress
                registrationModelEmailAddress = registrationModel.emailAddress;

                registrationModelEmailAddressJavaLangObjectNull = ((registrationModelEmailAddress) != (null));
                if (registrationModelEmailAddressJavaLangObjectNull) {




                    registrationModelEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array. Ten slots hold tagged views
     * and six hold the views listed in VIEW_ID_MAP.
     */
    public AgentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }
    /**
     * The local field count of 5 matches registration ids 0 to 4. executeBindings uses those ids
     * with updateLiveDataRegistration, and onFieldChange dispatches on them.
     */
    private AgentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[14]
            );
        // Clears the layout tags that mapBindings used to find the expression-bound views.
        this.continueButton.setTag(null);
        this.nameInput.setTag(null);
        this.contactLayout.setTag(null);
        this.personNameLayout.setTag(null);
        this.pharmacyNameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.progressBar.setTag(null);
        this.optInSwitch.setTag(null);
        this.continueContainer.setTag(null);
        // Lets the library find this binding again from the root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // mDirtyFlags held all ones from its initializer. This call narrows it to 0x80 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers a full rebind, because every mask in executeBindings
                // includes it. For example, 0xa1 & 0x80 is not zero, so mobileNumber is read even
                // though bit 0x1 is clear.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter before the scheduled
            // rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRegistrationModel(RegistrationViewModel RegistrationModel) {
        // Replacing the model sets 0x20, which is in masks 0xa1, 0xa2, 0xa4 and 0xb8. Every
        // LiveData is then re-read from the new model, and each registration id is pointed at the
        // new object by updateLiveDataRegistration.
        this.mRegistrationModel = RegistrationModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 123 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setOtpModel(AgentLoginViewModel OtpModel) {
        // otpModel is never registered as LiveData; only its getMobileNumber result is read. A
        // later change to that number reaches the switch label only when this setter or a full
        // rebind runs again.
        this.mOtpModel = OtpModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * The library calls this when a registered LiveData changes. localFieldId is the id that was
     * given to updateLiveDataRegistration, for example 3 for combinedValidity. An unknown id
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegistrationModelMobileNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegistrationModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegistrationModelEmailAddress((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegistrationModelCombinedValidity((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRegistrationModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit, and 0 is the id that LiveData changes arrive with. Any other id
     * returns false and leaves mDirtyFlags unchanged.
     */
    private boolean onChangeRegistrationModelMobileNumber(MutableLiveData<java.lang.String> RegistrationModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationModelPassword(MutableLiveData<java.lang.String> RegistrationModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegistrationModelEmailAddress(MutableLiveData<java.lang.String> RegistrationModelEmailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the continue button only through mask 0xb8, where it is evaluated together
     * with isLoading.
     */
    private boolean onChangeRegistrationModelCombinedValidity(MediatorLiveData<java.lang.Boolean> RegistrationModelCombinedValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in both 0xb8 and 0xb0. A loading change therefore updates the continue button,
     * and it also updates the enabled state of the three layouts and the switch and the progress
     * bar's visibility.
     */
    private boolean onChangeRegistrationModelIsLoading(MutableLiveData<java.lang.Boolean> RegistrationModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies mDirtyFlags and clears it under the lock before any view is touched. A bit set
        // while the views are updating then stays for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // registrationModel
        RegistrationViewModel registrationModel = mRegistrationModel;
        // otpModel
        AgentLoginViewModel otpModel = mOtpModel;
        // registrationModel.mobileNumber.getValue()
        java.lang.String registrationModelMobileNumberGetValue = null;
        // registrationModel.password.getValue()
        java.lang.String registrationModelPasswordGetValue = null;
        // registrationModel.emailAddress.getValue()
        java.lang.String registrationModelEmailAddressGetValue = null;
        // registrationModel.combinedValidity.getValue()
        java.lang.Boolean registrationModelCombinedValidityGetValue = null;
        // registrationModel.isLoading.getValue()
        java.lang.Boolean registrationModelIsLoadingGetValue = null;
        // !registrationModelIsLoadingGetValue
        boolean registrationModelIsLoadingGetValueNot = false;

        // 0xbf is every bit except 0x40. When only otpModel has changed, none of the registration
        // LiveData needs to be read.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is 0x80 | 0x20 | 0x1, so a full rebind, a new model or a mobileNumber change
            // re-reads this LiveData. When the model is null, id 0 is registered with null, which
            // removes its observer.
            if ((dirtyFlags & 0xa1L) != 0) {
                // registrationModel.mobileNumber
                MutableLiveData<java.lang.String> registrationModelMobileNumber = null;
                if (registrationModel != null) {
                    registrationModelMobileNumber = registrationModel.mobileNumber;
                }
                updateLiveDataRegistration(0, registrationModelMobileNumber);
                if (registrationModelMobileNumber != null) {
                    registrationModelMobileNumberGetValue = registrationModelMobileNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                // registrationModel.password
                MutableLiveData<java.lang.String> registrationModelPassword = null;
                if (registrationModel != null) {
                    registrationModelPassword = registrationModel.password;
                }
                updateLiveDataRegistration(1, registrationModelPassword);
                if (registrationModelPassword != null) {
                    registrationModelPasswordGetValue = registrationModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // registrationModel.emailAddress
                MutableLiveData<java.lang.String> registrationModelEmailAddress = null;
                if (registrationModel != null) {
                    registrationModelEmailAddress = registrationModel.emailAddress;
                }
                updateLiveDataRegistration(2, registrationModelEmailAddress);
                if (registrationModelEmailAddress != null) {
                    registrationModelEmailAddressGetValue = registrationModelEmailAddress.getValue();
                }
            }
            // combinedValidity and isLoading are read together because the continue button depends
            // on both. For example, a change to isLoading alone (0x10) still enters this block,
            // because 0xb8 includes 0x10.
            if ((dirtyFlags & 0xb8L) != 0) {
                // registrationModel.combinedValidity
                LiveData<java.lang.Boolean> registrationModelCombinedValidity = null;
                // registrationModel.isLoading
                LiveData<java.lang.Boolean> registrationModelIsLoading = null;
                if (registrationModel != null) {
                    registrationModelCombinedValidity = registrationModel.combinedValidity;
                    registrationModelIsLoading = registrationModel.isLoading;
                }
                updateLiveDataRegistration(3, registrationModelCombinedValidity);
                updateLiveDataRegistration(4, registrationModelIsLoading);
                if (registrationModelCombinedValidity != null) {
                    registrationModelCombinedValidityGetValue = registrationModelCombinedValidity.getValue();
                }
                if (registrationModelIsLoading != null) {
                    registrationModelIsLoadingGetValue = registrationModelIsLoading.getValue();
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    // safeUnbox turns a null Boolean into false. A null isLoading therefore gives
                    // true here, and the layouts and switch stay enabled.
                    registrationModelIsLoadingGetValueNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(registrationModelIsLoadingGetValue));
                }
            }
        }
        // 0xc0 is 0x80 | 0x40, so the opt-in text is rebuilt only on a full rebind or after a new
        // otpModel is set.
        long otpModelDirtyFlags = dirtyFlags & 0xc0L;
        // opt-in description as plain text
        java.lang.CharSequence optInText = null;
        java.lang.String optInString = null;
        if (otpModelDirtyFlags != 0) {
            // otpModel.getMobileNumber()
            java.lang.String otpModelMobileNumber = otpModel != null ? otpModel.getMobileNumber() : null;
            optInString = this.optInSwitch.getResources().getString(R.string.login_whatsapp_opt_in_desc, otpModelMobileNumber);
            optInText = optInString;
        }

        if ((dirtyFlags & 0xb8L) != 0) {
            // BindingAdapters decides the enabled state from the validity and loading values, and
            // either of them may be null.
            BindingAdapters.setButtonEnabled(this.continueButton, registrationModelCombinedValidityGetValue, registrationModelIsLoadingGetValue);
        }
        // Runs only on a full rebind. The listener, text watchers, validation messages and
        // progress colours do not depend on model values, so later passes do not repeat them.
        if ((dirtyFlags & 0x80L) != 0) {
            // A click on nameInput goes through mCallback1 to onItemClick.
            this.nameInput.setOnClickListener(mCallback1);
            // Installing nameWatcher here is what makes user edits flow back through the matching
            // InverseBindingListener. The other two watchers are installed in the same way just
            // below.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            // Both name layouts use the same invalid-name message. The keys "personName" and
            // "pharmacyName" are what BindingAdapters receives for each layout.
            BindingAdapters.setInputValidation(this.personNameLayout, "personName", this.personNameLayout.getResources().getString(R.string.agent_registration_invalid_name), false, false);
            BindingAdapters.setInputValidation(this.pharmacyNameLayout, "pharmacyName", this.pharmacyNameLayout.getResources().getString(R.string.agent_registration_invalid_name), false, false);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            BindingAdapters.setProgressColors(this.progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Sets the password value on nameInput. On a full rebind with no model the value is
            // null.
            TextViewBindingAdapter.setText(this.nameInput, registrationModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The layouts and the switch all take the negated isLoading value, so they are
            // disabled while loading is true. The progress bar gets the raw value instead.
            this.contactLayout.setEnabled(registrationModelIsLoadingGetValueNot);
            this.personNameLayout.setEnabled(registrationModelIsLoadingGetValueNot);
            this.pharmacyNameLayout.setEnabled(registrationModelIsLoadingGetValueNot);
            BindingAdapters.setProgressVisible(this.progressBar, registrationModelIsLoadingGetValue);
            this.optInSwitch.setEnabled(registrationModelIsLoadingGetValueNot);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, registrationModelMobileNumberGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, registrationModelEmailAddressGetValue);
        }
        if (otpModelDirtyFlags != 0) {
            android.widget.CompoundButton button = this.optInSwitch;
            // Shown as HTML unless the text is null or blank
            button.setText(optInText != null && !StringsKt.isBlank(optInText) ? HtmlCompat.fromHtml(optInString, 0) : optInText);
        }
    }
    /**
     * Target of mCallback1. sourceViewId is not checked, so every callback routed here does the
     * same thing. It reads the current value of agentId, wraps it in a ToMapFragmentAction and
     * hands it to AppUtils.postEvent with navigateToMap. If no registration model is set, the
     * click does nothing.
     */
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // registrationModel
        RegistrationViewModel registrationModel = mRegistrationModel;
        // registrationModel.agentId.getValue()
        java.lang.String registrationModelAgentIdGetValue = null;
        // registrationModel != null
        boolean registrationModelJavaLangObjectNull = false;
        // registrationModel.navigateToMap
        MutableLiveData<ValueHolder<NavDirections>> registrationModelNavigateToMap = null;
        // registrationModel.agentId
        LiveData<java.lang.String> registrationModelAgentId = null;

        registrationModelJavaLangObjectNull = (((registrationModel) != (null))?(true):(false));
        if (registrationModelJavaLangObjectNull) {


            // registrationModel.navigateToMap
            registrationModelNavigateToMap = registrationModel.navigateToMap;
            // registrationModel.agentId
            registrationModelAgentId = registrationModel.agentId;




                // registrationModel.agentId.getValue()
                registrationModelAgentIdGetValue = registrationModelAgentId.getValue();

            AppUtils.postEvent(registrationModelNavigateToMap, new ToMapFragmentAction(registrationModelAgentIdGetValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registrationModel.mobileNumber
        flag 1 (0x2L): registrationModel.password
        flag 2 (0x4L): registrationModel.emailAddress
        flag 3 (0x8L): registrationModel.combinedValidity
        flag 4 (0x10L): registrationModel.isLoading
        flag 5 (0x20L): registrationModel
        flag 6 (0x40L): otpModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown variable ids return false, so the caller can tell that the variable does not
        // belong to this layout.
        if (123 == variableId) {
            setRegistrationModel((RegistrationViewModel) variable);
        } else if (72 == variableId) {
            setOtpModel((AgentLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
