/*
 * Binds the family-session patient picker to a TordaLiaViewModel and a SessionState. LiveData
 * changes and the two setters only set dirty bits and request a rebind; executeBindings then
 * re-reads and re-registers just the LiveData whose bits or owner changed, and writes the results
 * to the save button, spinner, empty text and title. The save tap checks that the session users,
 * mobile number and family management token are all present. It then either emits a navigation
 * event to patient registration or posts an error snackbar.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_user_session.R;

import app.auth.model.BindingAdapters;
import callback.ClickDispatcher;
import app.events.ValueHolder;
import app.clicks.TordaLiaViewModel;
import app.clicks.ToPatientRegisterFragment;
import app.timer.SessionState;
import app.snackbar.SnackBarMessage;

/**
 * Binds the family-session patient picker: spinner, save button visibility and label from
 * TordaLiaViewModel, and the timer title and expiry text from SessionState. Dirty bits: 1
 * isLoading, 2 isFormValid, 4 timeLeft, 8 isExpired, 16 addPatientCtaTextRes, 32 viewModel, 64
 * sessionState, 128 full rebind.
 */
public class TordaLiaSelectPatientBinding extends PatientListBaseBinding implements ClickDispatcher.ClickListener {
    /**
     * Fills slots 5 to 9 by resource id with the toolbar, its content and title, the recycler view
     * and the snackbar; slots 0 to 4 hold the tagged root and the four views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewIds;
    /**
     * A single dispatcher serves the save button, and onClick does not branch on its id.
     */
    public final View.OnClickListener mCallback;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.fragment_select_patient_toolbar, 5);
        sViewIds.put(R.id.fragment_select_patient_toolbar_content, 6);
        sViewIds.put(R.id.fragment_select_patient_toolbar_title, 7);
        sViewIds.put(R.id.fragment_select_patient_recycler_view, 8);
        sViewIds.put(R.id.fragment_family_session_snackbar, 9);
    }

    public TordaLiaSelectPatientBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    private TordaLiaSelectPatientBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 5 reserves observer ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, view, 5, (FadingSnackBar) bindings[9], (MaterialButton) bindings[4], (ProgressBar) bindings[3], (RecyclerView) bindings[8], (MaterialTextView) bindings[2], (MaterialToolbar) bindings[5], (ConstraintLayout) bindings[6], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7]);
        this.mDirtyFlags = -1;
        this.saveButton.setTag(null);
        this.progressBar.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new ClickDispatcher(this, 1);
        // Overwrites the all-ones starting flags with bit 128, which every mask contains, so the
        // first pass reads every LiveData and sets the listener and spinner colours.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TordaLiaViewModel tordaLiaViewModel = this.mViewModel;
        SessionState sessionState = this.mSessionState;
        boolean isExpired = false;
        Boolean isLoading;
        boolean isFormValid;
        int ctaTextRes;
        // The view-model masks join each bit with 32 and 128: 161 for loading, 162 for form
        // validity and 176 for the CTA text, with 179 as their union. The session masks use 64
        // instead: 196 for the timer text and 200 for the warning flag, with 204 as their union.
        // For example, a timer tick gives j = 4: 4 & 179 and 4 & 200 are zero and 4 & 196 is not,
        // so only the title is rebuilt.
        if ((j & 179) != 0) {
            if ((j & 161) != 0) {
                LiveData<Boolean> liveData;
                if (tordaLiaViewModel != null) {
                    liveData = tordaLiaViewModel.isLoading;
                } else {
                    liveData = null;
                }
                // Registering the current LiveData, or null, under a fixed id moves the observer
                // off any previous view model's LiveData.
                updateLiveDataRegistration(0, liveData);
                isLoading = liveData != null ? liveData.getValue() : null;
            } else {
                isLoading = null;
            }
            if ((j & 162) != 0) {
                LiveData liveData3;
                if (tordaLiaViewModel != null) {
                    liveData3 = tordaLiaViewModel.isFormValid;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value passes false for the save button's visibility.
                isFormValid = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            } else {
                isFormValid = false;
            }
            if ((j & 176) != 0) {
                LiveData liveData2;
                if (tordaLiaViewModel != null) {
                    liveData2 = tordaLiaViewModel.addPatientCtaTextRes;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(4, liveData2);
                // safeUnbox maps null to 0; setText below uses the result as a string resource id,
                // not as a number to show.
                ctaTextRes = ViewDataBinding.safeUnbox(liveData2 != null ? (Integer) liveData2.getValue() : null);
            } else {
                ctaTextRes = 0;
            }
        } else {
            ctaTextRes = 0;
            isLoading = null;
            isFormValid = false;
        }
        String str;
        String timerText;
        if ((j & 204) != 0) {
            if ((j & 196) != 0) {
                LiveData liveData4;
                if (sessionState != null) {
                    liveData4 = sessionState.timerText;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(2, liveData4);
                if (liveData4 != null) {
                    str = (String) liveData4.getValue();
                } else {
                    str = null;
                }
                // Both the raw timer text and its formatted form are kept, because the title's
                // visibility is judged on the raw value and its text uses the formatted one.
                timerText = this.titleText.getResources().getString(R.string.session_timer_time, str);
            } else {
                timerText = null;
                str = null;
            }
            if ((j & 200) != 0) {
                LiveData liveData5;
                if (sessionState != null) {
                    liveData5 = sessionState.isWarningVisible;
                } else {
                    liveData5 = null;
                }
                updateLiveDataRegistration(3, liveData5);
                // The local isExpired holds sessionState.isWarningVisible, with null read as
                // false, and it drives emptyText's visibility.
                isExpired = ViewDataBinding.safeUnbox(liveData5 != null ? (Boolean) liveData5.getValue() : null);
            }
        } else {
            timerText = null;
            str = null;
        }
        if ((j & 162) != 0) {
            BindingAdapters.setVisibleOrGone(this.saveButton, isFormValid);
        }
        // The click listener and the colours from material_progress_bar_colors depend on no
        // variable, so they are set on a full rebind only.
        if ((j & 128) != 0) {
            this.saveButton.setOnClickListener(this.mCallback);
            ProgressBar bar = this.progressBar;
            BindingAdapters.setProgressColors(bar, bar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((j & 176) != 0) {
            this.saveButton.setText(ctaTextRes);
        }
        if ((j & 161) != 0) {
            BindingAdapters.setProgressVisible(this.progressBar, isLoading);
        }
        if ((j & 200) != 0) {
            BindingAdapters.setVisibleOrGone(this.emptyText, isExpired);
        }
        if ((j & 196) != 0) {
            BindingAdapters.setVisibleIfNotBlank(this.titleText, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, timerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 128 rather than ORing it in, forcing a complete pass on the next
            // executeBindings.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The ids follow the registrations in executeBindings: 0 loading, 1 form validity, 2 timer
        // text, 3 warning flag and 4 CTA text. Other ids return false and trigger no rebind.
        if (i == 0) {
            return onChangeViewModelMIsLoading((LiveData<Boolean>) (LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelMIsFormValid((LiveData<Boolean>) (LiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeSessionStateMTimeLeft((LiveData<String>) (LiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeSessionStateMIsExpired((LiveData<Boolean>) (LiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeViewModelMAddPatientCtaTextRes((LiveData<Integer>) (LiveData) obj, i2);
    }

    private boolean onChangeViewModelMIsLoading(LiveData<Boolean> liveData, int i) {
        // Only field id 0, the whole-value change, marks the bit; returning true makes the runtime
        // schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMIsFormValid(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSessionStateMTimeLeft(LiveData<String> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSessionStateMIsExpired(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelMAddPatientCtaTextRes(LiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setSessionState(SessionState sessionState) {
        this.mSessionState = sessionState;
        synchronized (this) {
            // Bit 64 enters only the session masks, so a new SessionState re-reads the timer and
            // warning LiveData but none of the view-model values.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(128);
        requestRebind();
    }

    @Override
    public void setViewModel(TordaLiaViewModel tordaLiaViewModel) {
        this.mViewModel = tordaLiaViewModel;
        synchronized (this) {
            // Bit 32 enters only masks 161, 162 and 176.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(130);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // The view model is read at tap time; with none set, the tap does nothing.
        TordaLiaViewModel tordaLiaViewModel = this.mViewModel;
        if (tordaLiaViewModel != null) {
            // The three inputs are read from their LiveData at tap time, so they reflect the
            // latest values rather than the last rebind.
            String patient = androidx.emoji2.text.AppHelpers.toJson(tordaLiaViewModel.sessionUsers.getValue());
            String mobileNumber = tordaLiaViewModel.mobileNumber.getValue();
            String familyManagementToken = tordaLiaViewModel.familyManagementToken.getValue();
            // All three must be non-blank and the two strings non-null; for example, a null token
            // skips navigation and falls through to the error snackbar.
            if (!kotlin.text.StringsKt.isBlank(patient)
                    && !(mobileNumber == null || kotlin.text.StringsKt.isBlank(mobileNumber))
                    && !(familyManagementToken == null || kotlin.text.StringsKt.isBlank(familyManagementToken))) {
                // These checks cannot throw here, because the condition above already excluded
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(mobileNumber, "mobileNumber");
                kotlin.jvm.internal.Intrinsics.checkNotNull(familyManagementToken, "familyManagementToken");
                ToPatientRegisterFragment bVar = new ToPatientRegisterFragment(patient, mobileNumber, familyManagementToken);
                // The return keeps the error snackbar from also being posted after a successful
                // navigation.
                tordaLiaViewModel.navigationEvents.setValue(new ValueHolder<>(bVar));
                return;
            }
            // Any failed check posts an error_occur snackbar with a NoOpAction through
            // patientListResult.
            tordaLiaViewModel.patientListResult.setValue(new ValueHolder<>(new SnackBarMessage(null, R.string.error_occur, null, null, app.snackbar.NoOpAction.INSTANCE, false, null)));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; returning true reports
        // the variable handled, and false reports that this binding has no such variable.
        if (128 == variableId) {
            setSessionState((SessionState) variable);
        } else if (130 == variableId) {
            setViewModel((TordaLiaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
