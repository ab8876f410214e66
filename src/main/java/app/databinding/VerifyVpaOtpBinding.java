/*
 * Connects an OTP verification screen to VerifyVpaOtpViewModel using a dirty-bit scheme. The view
 * model variable, four LiveData sources and a full invalidation each own one bit; observers and
 * setters OR bits into dirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * the bits and refreshes only the views whose inputs changed. The pin view is two-way bound:
 * pinListener writes typed text back into the view model's otp LiveData, which in turn sets the
 * otp bit. LiveData slots 0 to 3 are registered during executeBindings, so a new view model moves
 * the observers onto its own LiveData on the next pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_jalrilix.R;

import app.auth.model.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.events.ValueHolder;
import app.timer2.LifecycleCountDownTimer;
import app.viewmodel.otp.VerifyVpaOtpViewModel;

import kotlin.Unit;

public class VerifyVpaOtpBinding extends VerifyVpaOtpBindingBase {
    /**
     * Slots 6 to 9 are views found by id. Slots 0 to 5 hold the root and the views that have
     * bindings, which mapBindings finds by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fragment_verify_vpa_otp_back, 6);
        viewIds.put(R.id.fragment_verify_vpa_otp_pin_view_container, 7);
        viewIds.put(R.id.fragment_verify_vpa_otp_verify_button_container, 8);
        viewIds.put(R.id.fragment_verify_vpa_otp_snack_bar, 9);
    }

    /**
     * Carries user edits from the pin view back into viewModel.otp; nothing is written while the
     * view model or its otp LiveData is null. The write fires the otp observer (bit 0x1). The next
     * pinView setText then leaves the view alone because the text is already the same.
     */
    public InverseBindingListener pinListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(pinView);
            VerifyVpaOtpViewModel localVar = viewModel;
            if ((localVar != null)) {
                MutableLiveData<String> ref = localVar.otp;
                if (ref != null) {
                    ref.setValue(str);
                }
            }
        }
    };
    /**
     * Bits: 0x1 otp, 0x2 resendOtpEvents, 0x4 isLoadingState and 0x8 resendTimer.remaining,
     * matching local field ids 0 to 3; 0x10 is the view model variable and 0x20 is invalidateAll.
     * The initial -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1L;

    public VerifyVpaOtpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Views are mapped once, before the base class receives them.
    private VerifyVpaOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable slots, one for each LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4, (MaterialToolbar) bindings[6], (MaterialButton) bindings[3], (MaterialTextView) bindings[1], (PinView) bindings[2], (ConstraintLayout) bindings[7], (ProgressBar) bindings[5], (FadingSnackBar) bindings[9], (MaterialButton) bindings[4], (FrameLayout) bindings[8], (ConstraintLayout) bindings[0]);
        this.resendButton.setTag(null);
        this.descriptionText.setTag(null);
        this.pinView.setTag(null);
        this.progressBar.setTag(null);
        this.verifyButton.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(VerifyVpaOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets 0x10, which every read mask below includes, so all of its
            // values are reread. 105 is the same id that setVariable accepts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        VerifyVpaOtpViewModel viewModel = this.viewModel;
        // viewModel.resendOtpEvents
        MutableLiveData<ValueHolder<Unit>> viewModelResendOtpEvents = null;
        // viewModel.resendOtpEvents.getValue()
        ValueHolder<Unit> viewModelResendOtpEventsValue = null;
        // viewModel.resendTimer.remaining.getValue()
        Long viewModelResendTimerRemainingValue = null;
        // viewModel.isLoadingState
        LiveData<Boolean> viewModelIsLoadingState = null;
        // viewModel.phoneNumber
        String viewModelPhoneNumber = null;
        // View.getResources()
        Resources viewResources = null;
        // Holds the formatted description text; it stays null unless bit 0x10 or 0x20 is set.
        String descriptionTextResourcesGetStringResendButtonJavaLangObjectViewModelPhoneNumber = null;
        // viewModel.isLoadingState.getValue()
        Boolean viewModelIsLoadingStateValue = null;
        // viewModel.otp.getValue()
        String viewModelOtpValue = null;
        // viewModel.resendTimer.remaining
        LiveData<Long> viewModelResendTimerRemaining = null;
        // viewModel.resendTimer
        LifecycleCountDownTimer viewModelResendTimer = null;
        // viewModel.otp
        LiveData<String> viewModelOtp = null;

        // 0x3f covers every source bit, and each inner mask lists the bits whose views need that
        // value. Example: a loading-state change alone (flags 0x4) passes 0x37 and 0x35. So otp
        // and its value are reread along with isLoadingState, because the verify button depends on
        // both. The phone number, timer and resend blocks are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x37L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                // Registration is repeated on every pass; passing null, as happens with a null
                // view model, drops the observer held in slot 0.
                updateLiveDataRegistration(0, viewModelOtp);
                // Only the pin text and the verify button need the otp value. A resend-events
                // change alone (0x2) refreshes the LiveData reference for the IME listener without
                // reading its value.
                if ((dirtyFlags & 0x35L) != 0 && viewModelOtp != null) {
                    // read viewModel.otp.getValue()
                    viewModelOtpValue = viewModelOtp.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // read View.getResources()
                viewResources = descriptionText.getResources();
                // read View.getResources().getString(R.string.verify_vpa_otp_verification_desc, viewModel.phoneNumber)
                descriptionTextResourcesGetStringResendButtonJavaLangObjectViewModelPhoneNumber = viewResources.getString(R.string.verify_vpa_otp_verification_desc, viewModelPhoneNumber);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resendTimer
                    viewModelResendTimer = viewModel.resendTimer;
                }
                // With no timer, remaining stays null, so the observer in slot 3 is dropped and
                // the resend button adapters receive a null value.
                if (viewModelResendTimer != null) {
                    // read viewModel.resendTimer.remaining
                    viewModelResendTimerRemaining = viewModelResendTimer.remaining;
                }
                updateLiveDataRegistration(3, viewModelResendTimerRemaining);
                if (viewModelResendTimerRemaining != null) {
                    // read viewModel.resendTimer.remaining.getValue()
                    viewModelResendTimerRemainingValue = viewModelResendTimerRemaining.getValue();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resendOtpEvents
                    viewModelResendOtpEvents = viewModel.resendOtpEvents;
                }
                updateLiveDataRegistration(1, viewModelResendOtpEvents);
                if ((dirtyFlags & 0x32L) != 0 && viewModelResendOtpEvents != null) {
                    // read viewModel.resendOtpEvents.getValue()
                    viewModelResendOtpEventsValue = viewModelResendOtpEvents.getValue();
                }
            }
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingState
                    viewModelIsLoadingState = viewModel.isLoadingState();
                }
                updateLiveDataRegistration(2, viewModelIsLoadingState);
                if (viewModelIsLoadingState != null) {
                    // read viewModel.isLoadingState.getValue()
                    viewModelIsLoadingStateValue = viewModelIsLoadingState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setEnabledWhenZero(this.resendButton, viewModelResendTimerRemainingValue);
            BindingAdapters.setResendOtpText(this.resendButton, viewModelResendTimerRemainingValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setHtmlOrPlainText(this.descriptionText, descriptionTextResourcesGetStringResendButtonJavaLangObjectViewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.pinView, viewModelOtpValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full invalidation. The text watcher that feeds pinListener and the
            // progress colors do not depend on data, so they are attached once.
            TextViewBindingAdapter.setTextWatcher(this.pinView, null, null, null, pinListener);
            ProgressBar progressBar2 = this.progressBar;
            final int[] resources = progressBar2.getResources().getIntArray(R.array.material_progress_bar_colors);
            BindingAdapters.setProgressColors(progressBar2, resources);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            BindingAdapters.setImeActionListener(this.pinView, viewModelResendOtpEvents, 2, null, viewModelOtp, "otp", false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, viewModelIsLoadingStateValue);
        }
        // Mask 0x35 recomputes the verify button when otp, loading state, view model or everything
        // changes, since the button takes both the otp text and the loading flag.
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapters.setButtonEnabledForInput(this.verifyButton, viewModelOtpValue, "otp", false, viewModelIsLoadingStateValue, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelOtp((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelResendOtpEvents((MutableLiveData<ValueHolder<Unit>>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsLoadingState((LiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelResendTimerRemaining((LiveData<Long>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelOtp(MutableLiveData<String> liveData, int fieldId) {
        // Field id 0 is the whole-value change that LiveData observers report. Because the bit is
        // ORed in, several changes before the next pass merge into one rebind.
        if (fieldId == 0) {
            synchronized (this) {
                        this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResendOtpEvents(MutableLiveData<ValueHolder<Unit>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResendTimerRemaining(LiveData<Long> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id is refused with false, which tells the caller this layout has no
        // such variable.
        if (105 == variableId) {
            setViewModel((VerifyVpaOtpViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
