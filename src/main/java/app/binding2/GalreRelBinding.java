/*
 * Two-way binding for the OTP entry screen. It shows a message with the mobile number, mirrors the
 * typed code into the view model, enables the verify and resend buttons, and toggles the progress
 * bar. Five LiveData slots (input state, success event, code, resend countdown, loading) report
 * changes through onFieldChange, each setting one bit of pendingFlags; setViewModel sets bit 32
 * and invalidateAll sets bit 64. executeBindings snapshots and clears those bits, then recomputes
 * and applies only the view groups whose masks overlap them. The text watcher and the resend click
 * listener feed user input back into the view model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.data.models.request.RequestCustomerOtp;
import com.alveza.mhcpanel.feature_user_session.R;

import androidx.databinding.adapters.TextViewBindingAdapter;


import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import app.timer2.LifecycleCountDownTimer;

import callback.ClickDispatcher;

import galrerel.GalreRelViewModel;
import galrerel.ResendOtpContinuation;

import kotlin.Unit;

public class GalreRelBinding extends OtpBindingBase implements ClickDispatcher.ClickListener {
    public static final SparseIntArray sViewsWithIds;
    /**
     * A ClickDispatcher built around this binding with source id 1; the first bind sets it on the
     * resend button.
     */
    public final View.OnClickListener mCallback31;
    /**
     * Inverse-binding listener that copies the pin text into viewModel.otpCode. It is installed on
     * the pin view only when bit 64 is dirty.
     */
    public InverseBindingListener otpTextWatcher;
    /*
     * Dirty flag bits: 1 otpInputState, 2 successEvent, 4 otpCode, 8 resend timer,
     * 16 isLoading, 32 viewModel, 64 initial bind.
     */
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_consult_otp_back_btn, 7);
        sparseIntArray.put(R.id.fragment_consult_otp_start_guideline, 8);
        sparseIntArray.put(R.id.fragment_consult_otp_enter_otp_text, 9);
        sparseIntArray.put(R.id.fragment_consult_otp_input_view_container, 10);
        sparseIntArray.put(R.id.consultation_otp_fragment_snackbar, 11);
        sparseIntArray.put(R.id.fragment_consult_otp_end_guideline, 12);
    }

    public GalreRelBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Thirteen slots: the root at 0, the bound views at 1 to 6, and slots 7 to 12 from
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private GalreRelBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 5 reserves one observable slot for each LiveData handled in onFieldChange. Slot 7,
        // the back button, is passed in the position the base stores as submitButton.
        super(dataBindingComponent, view, 5, (FadingSnackBar) bindings[11], (MaterialButton) bindings[7], (Guideline) bindings[12], (MaterialTextView) bindings[1], (MaterialTextView) bindings[9], (PinView) bindings[3], (ConstraintLayout) bindings[10], (ProgressBar) bindings[6], (MaterialButton) bindings[4], (ConstraintLayout) bindings[0], (Guideline) bindings[8], (MaterialButton) bindings[5], (MaterialTextView) bindings[2]);
        this.otpTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the pin view's current text as a String.
                String textString = TextViewBindingAdapter.getTextString(GalreRelBinding.this.pinView);
                GalreRelViewModel galreRelViewModel = GalreRelBinding.this.viewModel;
                if (galreRelViewModel != null) {
                    MutableLiveData<String> mutableLiveData = galreRelViewModel.otpCode;
                    if (mutableLiveData != null) {
                        // Writing otpCode fires slot 2 in onFieldChange, which schedules the pin
                        // text to be set back. TextViewBindingAdapter.setText leaves unchanged
                        // text alone, so this round trip does not loop.
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        // All bits are set here until invalidateAll below replaces them with the initial-bind bit
        // 64.
        this.pendingFlags = -1;
        // These calls clear the binding tags the layout put on views 0 to 6, once mapBindings has
        // read them.
        this.messageText.setTag((Object) null);
        this.pinView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.resendButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.verifyButton.setTag((Object) null);
        this.verifyText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after the views are stored and before the first bind, because that bind attaches
        // it to the resend button.
        this.mCallback31 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(GalreRelViewModel galreRelViewModel) {
        this.viewModel = galreRelViewModel;
        synchronized (this) {
            // Bit 32 is part of every update mask, so a new view model refreshes every view group.
            this.pendingFlags |= 32;
        }
        // Uses the same id that setVariable accepts for the view model.
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each observable slot maps to one dirty bit: slot 0 (input state) to 1, slot 1 (success
        // event) to 2, slot 2 (code) to 4, slot 3 (countdown) to 8 and slot 4 (loading) to 16.
        // Only field id 0 sets the bit, and the return value tells the framework whether to
        // schedule a rebind.
        if (localFieldId == 0) {
            LiveData otpInputState = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.pendingFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            MutableLiveData successEvent = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.pendingFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 2) {
            MutableLiveData otpCode = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.pendingFlags |= 4;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 3) {
            LiveData remaining = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.pendingFlags |= 8;
                    changed = true;
                }
            }
            return changed;
        }
        // Slots beyond 4 are never registered, so they report no change.
        if (localFieldId != 4) {
            return false;
        }
        MutableLiveData isLoading = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 16;
                changed = true;
            }
        }
        return changed;
    }

    // Resends the OTP to the view model's mobile number.
    @Override
    public final void onClick(int sourceId, View view) {
        // With no view model the click does nothing. Neither sourceId nor view is read.
        GalreRelViewModel galreRelViewModel = this.viewModel;
        if (galreRelViewModel != null) {
            String value = galreRelViewModel.mobileNumber.getValue();
            // A null mobile number is sent as an empty string.
            RequestCustomerOtp requestCustomerOtp = new RequestCustomerOtp(value == null ? "" : value, null);
            // The request goes into a ResendOtpContinuation, which is passed to i_2.h together
            // with the view model's coroutine scope.
            com.google.android.play.core.appupdate.i_2.h(androidx.lifecycle.ViewModelKt.getViewModelScope(galreRelViewModel), null, null, new ResendOtpContinuation(galreRelViewModel, requestCustomerOtp, null), 3, null);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        GalreRelViewModel galreRelViewModel = this.viewModel;
        boolean loading = false;
        boolean verifyEnabled;
        String otpText;
        String mobileNumber;
        String message;
        Long remaining;
        MutableLiveData<ValueHolder<Unit>> successEvent;
        MutableLiveData<String> otpCode;
        // Values are computed only when some bit is set; 127 covers all seven bits. Each apply
        // block below uses the same mask as the branch that fills its value, so a value left at
        // its default by a skipped branch is never applied. Example: typing sets only bit 4, so
        // dirty is 4; 4 & 97 is 0 and the verify button is left alone, while masks 102 and 100
        // re-read otpCode and reset the pin text.
        if ((127 & dirtyFlags) != 0) {
            // Mask 97 = 64 + 32 + 1: the initial bind, a new view model, or an input-state change.
            if ((dirtyFlags & 97) != 0) {
                LiveData otpInputState = galreRelViewModel != null ? galreRelViewModel.otpInputState : null;
                updateLiveDataRegistration(0, otpInputState);
                // A null LiveData or null value unboxes to false, which leaves the verify button
                // disabled.
                verifyEnabled = ViewDataBinding.safeUnbox(otpInputState != null ? (Boolean) otpInputState.getValue() : null);
            } else {
                verifyEnabled = false;
            }
            // Mask 102 = 64 + 32 + 4 + 2. The success event and the code are registered together
            // because the IME listener below takes both.
            if ((dirtyFlags & 102) != 0) {
                if (galreRelViewModel != null) {
                    successEvent = galreRelViewModel.successEvent;
                    otpCode = galreRelViewModel.otpCode;
                } else {
                    successEvent = null;
                    otpCode = null;
                }
                updateLiveDataRegistration(1, successEvent);
                updateLiveDataRegistration(2, otpCode);
                if ((dirtyFlags & 98) != 0 && successEvent != null) {
                    successEvent.getValue();
                }
                // Mask 100 = 64 + 32 + 4, so only the initial bind, a new view model or a change
                // to the code itself re-reads it.
                if ((dirtyFlags & 100) != 0 && otpCode != null) {
                    otpText = otpCode.getValue();
                } else {
                    otpText = null;
                }
            } else {
                successEvent = null;
                otpCode = null;
                otpText = null;
            }
            // Mask 96 = 64 + 32. The message depends on no observed LiveData, so it refreshes only
            // on the initial bind or a new view model.
            if ((dirtyFlags & 96) != 0) {
                if (galreRelViewModel != null) {
                    mobileNumber = String.valueOf(galreRelViewModel.mobileNumber.getValue());
                } else {
                    mobileNumber = null;
                }
                // Formats otp_fragment_text with the number; when there is no view model the
                // number argument is null.
                message = this.messageText.getResources().getString(R.string.otp_fragment_text, new Object[]{mobileNumber});
            } else {
                message = null;
                mobileNumber = null;
            }
            // Mask 104 = 64 + 32 + 8, so countdown ticks refresh only the resend button.
            if ((dirtyFlags & 104) != 0) {
                LifecycleCountDownTimer resendTimer = galreRelViewModel != null ? galreRelViewModel.resendTimer : null;
                // The countdown LiveData lives on the view model's resend timer, and both the
                // timer and the LiveData may be null.
                LiveData<Long> remainingData = resendTimer != null ? resendTimer.remaining : null;
                updateLiveDataRegistration(3, remainingData);
                if (remainingData != null) {
                    remaining = remainingData.getValue();
                } else {
                    remaining = null;
                }
            } else {
                remaining = null;
            }
            // Mask 112 = 64 + 32 + 16.
            if ((dirtyFlags & 112) != 0) {
                LiveData isLoading = galreRelViewModel != null ? galreRelViewModel.isLoading : null;
                updateLiveDataRegistration(4, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
        } else {
            message = null;
            remaining = null;
            verifyEnabled = false;
            mobileNumber = null;
            otpText = null;
            successEvent = null;
            otpCode = null;
        }
        if ((96 & dirtyFlags) != 0) {
            BindingAdapters.setHtmlOrPlainText(this.messageText, message);
            // verifyText shows the number as read, while messageText shows the formatted resource
            // text.
            TextViewBindingAdapter.setText(this.verifyText, mobileNumber);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.pinView, otpText);
        }
        // Bit 64 is set only by invalidateAll, so the watcher and click listener are attached
        // after an invalidation and not on ordinary updates.
        if ((64 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, this.otpTextWatcher);
            this.resendButton.setOnClickListener(this.mCallback31);
        }
        if ((dirtyFlags & 102) != 0) {
            // This is re-run whenever the success event or code slot changes, so the listener
            // always holds the current LiveData objects.
            BindingAdapters.setImeActionListener(this.pinView, successEvent, 2, null, otpCode, "otp", false, false);
        }
        if ((112 & dirtyFlags) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, loading);
        }
        if ((104 & dirtyFlags) != 0) {
            // The remaining count drives both the enabled state and the label of the resend
            // button.
            BindingAdapters.setEnabledWhenZero(this.resendButton, remaining);
            BindingAdapters.setResendOtpText(this.resendButton, remaining);
        }
        if ((dirtyFlags & 97) != 0) {
            this.verifyButton.setEnabled(verifyEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false.
        if (105 == variableId) {
            setViewModel((GalreRelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
