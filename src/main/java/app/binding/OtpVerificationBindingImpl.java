/*
 * Binds the OTP verification screen to two models. One model supplies a success event, the loading
 * state and two countdown timers; the other holds the entered code and the mobile number. Setters
 * and LiveData callbacks OR bits into mDirtyFlags, and executeBindings takes and clears them under
 * the lock. It then re-registers the LiveData whose bits are set and updates the pin view, the
 * three buttons, the message and the progress bar. pinWatcher copies the pin text back into the
 * code LiveData. The IME listener adapter receives LiveData from both models, which is why several
 * masks combine bits from both. 0x80 marks a full rebind and is part of every mask.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.model.BindingAdapters;
import app.login.agent.AgentLoginViewModel;
import app.lordenix.LordeNixVerificationViewModel;
import app.events.ValueHolder;
import app.timer2.LifecycleCountDownTimer;

import com.alveza.mhcpanel.R;

import kotlin.Unit;

public class OtpVerificationBindingImpl extends PinEntryBinding  {

    /**
     * Views without binding expressions go to slots 7 to 10 of the 11-slot array. The constructor
     * reads the expression-bound views from slots 0 to 6.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.agent_otp_verification_back, 7);
        VIEW_ID_MAP.put(R.id.agent_otp_verification_enter_otp_title, 8);
        VIEW_ID_MAP.put(R.id.agent_otp_verification_otp_container, 9);
        VIEW_ID_MAP.put(R.id.agent_otp_verification_snackbar, 10);
    }
    /**
     * Reads pinView's text and stores it in pinModel.otp with setValue. Nothing is stored if
     * pinModel or its otp LiveData is null. The resulting LiveData change sets bit 0x10, which
     * refreshes pinView's text through 0xd0 and the action button through 0xf2.
     */
    public androidx.databinding.InverseBindingListener pinWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered pin back to pinModel.otp
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // pinModel != null
            boolean pinModelJavaLangObjectNull = false;
            // pinModel
            AgentLoginViewModel pinModel = OtpVerificationBindingImpl.this.pinModel;
            // pinModel.otp
            MutableLiveData<java.lang.String> pinModelOtp = null;
            // pinModel.otp != null
            boolean pinModelOtpJavaLangObjectNull = false;
            // pinModel != null
            pinModelJavaLangObjectNull = (((pinModel) != (null))?(true):(false));
            if (pinModelJavaLangObjectNull) {


                // pinModel.otp
                pinModelOtp = pinModel.otp;

                pinModelOtpJavaLangObjectNull = ((pinModelOtp) != (null));
                if (pinModelOtpJavaLangObjectNull) {




                    pinModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
    }
    private OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 covers registration ids 0 to 4: success, loading, resend
        // timer, over-call timer and otp.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to find the expression-bound views.
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.messageText.setTag(null);
        this.pinView.setTag(null);
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the first full bind with only bit 0x80 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LordeNixVerificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Setting 0x20 re-reads every viewModel LiveData, because 0x20 is in 0xf1, 0xf2, 0xa8
            // and 0xa4.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPinModel(AgentLoginViewModel PinModel) {
        this.pinModel = PinModel;
        synchronized(this) {
            // 0x40 is in 0xf3 and 0xc0. The message is therefore reformatted and otp is
            // re-registered from the new pinModel. The mobile number comes from a method call and
            // is not observed, so later changes to it show only after this setter or a full
            // rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Maps registration ids to dirty bits. Id 2 is the resend timer and id 3 is the over-call
     * timer, the same pairing that executeBindings uses in its 0xa4 and 0xa8 blocks.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuccessLiveData((MutableLiveData<ValueHolder<Unit>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingLiveData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResendTimerRemaining((LiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewModelOverCallTimerRemaining((LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangePinModelOtp((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSuccessLiveData(MutableLiveData<ValueHolder<Unit>> ViewModelSuccessLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingLiveData(MutableLiveData<java.lang.Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each change to the resend timer's remaining value sets 0x4, which rebinds tertiaryButton
     * through mask 0xa4.
     */
    private boolean onChangeViewModelResendTimerRemaining(LiveData<java.lang.Long> ViewModelResendTimerRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches secondaryButton through mask 0xa8.
     */
    private boolean onChangeViewModelOverCallTimerRemaining(LiveData<java.lang.Long> ViewModelOverCallTimerRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinModelOtp(MutableLiveData<java.lang.String> PinModelOtp, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LordeNixVerificationViewModel viewModel = this.viewModel;
        // pinModel
        AgentLoginViewModel pinModel = this.pinModel;
        // viewModelLoadingLiveData.getValue()
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        // viewModelOverCallTimerRemaining.getValue()
        java.lang.Long viewModelOverCallTimerRemainingGetValue = null;
        // viewModelResendTimerRemaining.getValue()
        java.lang.Long viewModelResendTimerRemainingGetValue = null;
        // viewModel.successLiveData
        MutableLiveData<ValueHolder<Unit>> viewModelSuccessLiveData = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf1 also contains the pinModel bits 0x40 and 0x10. successLiveData must be at hand
            // whenever the IME listener is rebound, and that listener also takes pinModelOtp.
            if ((dirtyFlags & 0xf1L) != 0) {
                if (viewModel != null) {
                    // viewModel.successLiveData
                    viewModelSuccessLiveData = viewModel.successLiveData;
                }
                updateLiveDataRegistration(0, viewModelSuccessLiveData);
                if ((dirtyFlags & 0xa1L) != 0 && viewModelSuccessLiveData != null) {
                    // viewModelSuccessLiveData.getValue()
                    ValueHolder<Unit> viewModelSuccessLiveDataGetValue = viewModelSuccessLiveData.getValue();
                }
            }
            // Loading is read under 0xf2 because the action button combines it with the otp value.
            // A change to otp alone (0x10) therefore re-reads loading too.
            if ((dirtyFlags & 0xf2L) != 0) {
                // viewModel.loadingLiveData
                LiveData<java.lang.Boolean> viewModelLoadingLiveData = null;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelLoadingLiveData);
                if (viewModelLoadingLiveData != null) {
                    viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                // viewModel.overCallTimer
                LifecycleCountDownTimer viewModelOverCallTimer = null;
                // The timer object is fetched from viewModel on each pass. If the model or its
                // timer is null, id 3 is registered with null and the remaining value stays null.
                if (viewModel != null) {
                    viewModelOverCallTimer = viewModel.getCallTimer();
                }
                // viewModel.overCallTimer.remaining
                LiveData<java.lang.Long> viewModelOverCallTimerRemaining = null;
                if (viewModelOverCallTimer != null) {
                    viewModelOverCallTimerRemaining = viewModelOverCallTimer.remaining;
                }
                updateLiveDataRegistration(3, viewModelOverCallTimerRemaining);
                if (viewModelOverCallTimerRemaining != null) {
                    viewModelOverCallTimerRemainingGetValue = viewModelOverCallTimerRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                // viewModel.resendTimer
                LifecycleCountDownTimer viewModelResendTimer = null;
                if (viewModel != null) {
                    // The resend timer is read as a field here, while the over-call timer comes
                    // from getCallTimer.
                    viewModelResendTimer = viewModel.resendTimer;
                }
                // viewModel.resendTimer.remaining
                LiveData<java.lang.Long> viewModelResendTimerRemaining = null;
                if (viewModelResendTimer != null) {
                    viewModelResendTimerRemaining = viewModelResendTimer.remaining;
                }
                updateLiveDataRegistration(2, viewModelResendTimerRemaining);
                if (viewModelResendTimerRemaining != null) {
                    viewModelResendTimerRemainingGetValue = viewModelResendTimerRemaining.getValue();
                }
            }
        }
        // formatted verification message
        java.lang.String messageTextString = null;
        // pinModel.otp
        MutableLiveData<java.lang.String> pinModelOtp = null;
        // pinModel.otp.getValue()
        java.lang.String pinModelOtpGetValue = null;
        // 0xf3 is the union of every case that needs pinModelOtp: the IME listener (0xf1), the
        // action button (0xf2) and the pin text (0xd0).
        if ((dirtyFlags & 0xf3L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                // pinModel.getMobileNumber()
                java.lang.String pinModelMobileNumber = pinModel != null ? pinModel.getMobileNumber() : null;
                messageTextString = messageText.getResources().getString(R.string.agent_otp_verification_enter_the_verification_code, pinModelMobileNumber);
            }
            if (pinModel != null) {
                pinModelOtp = pinModel.otp;
            }
            updateLiveDataRegistration(4, pinModelOtp);
            // Reading the value only under 0xf2 also covers 0xd0, because every bit of 0xd0 is in
            // 0xf2.
            if ((dirtyFlags & 0xf2L) != 0 && pinModelOtp != null) {
                pinModelOtpGetValue = pinModelOtp.getValue();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // secondaryButton takes both its enabled state and its label from overCallTimer.
            BindingAdapters.setEnabledWhenZero(this.secondaryButton, viewModelOverCallTimerRemainingGetValue);
            BindingAdapters.setResendOtpText(this.secondaryButton, viewModelOverCallTimerRemainingGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapters.setEnabledWhenZero(this.tertiaryButton, viewModelResendTimerRemainingGetValue);
            BindingAdapters.setResendOtpText(this.tertiaryButton, viewModelResendTimerRemainingGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // BindingAdapters decides whether the formatted string is shown as HTML or as plain
            // text.
            BindingAdapters.setHtmlOrPlainText(this.messageText, messageTextString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.pinView, pinModelOtpGetValue);
        }
        // Runs only on a full rebind, since neither the watcher nor the progress colours depend on
        // model values.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinWatcher);
            BindingAdapters.setProgressColors(this.progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // Rebound whenever either model, the success LiveData or the otp LiveData changes,
            // because the adapter receives both LiveData objects.
            BindingAdapters.setImeActionListener(this.pinView, viewModelSuccessLiveData, 2, null, pinModelOtp, "otp", false, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, viewModelLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xf2L) != 0) {
            // The action button's state depends on the otp text, checked under the same "otp" key
            // as the IME listener, and on the loading value.
            BindingAdapters.setButtonEnabledForInput(this.actionButton, pinModelOtpGetValue, "otp", false, viewModelLoadingLiveDataGetValue, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.successLiveData
        flag 1 (0x2L): viewModel.loadingLiveData
        flag 2 (0x4L): viewModel.resendTimer.remaining
        flag 3 (0x8L): viewModel.overCallTimer.remaining
        flag 4 (0x10L): pinModel.otp
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): pinModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 72 is also the variable id that AgentRegistrationBindingImpl maps to its
        // AgentLoginViewModel. Either binding accepts that model under the same id.
        if (13 == variableId) {
            setViewModel((LordeNixVerificationViewModel) variable);
        } else if (72 == variableId) {
            setPinModel((AgentLoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
