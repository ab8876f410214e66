/*
 * Binds the consult dashboard banner to a ConsultationDashboardViewModel. The title shows the
 * commission value formatted into a string resource, the mobile number field is two-way bound to
 * the view model's mobile number, and the submit button's state follows the typed number and the
 * loading flag. LiveData changes and setViewModel only set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads the bits, re-reads only the affected values and writes them
 * to the views. The bits are 1 commission, 2 mobile number, 4 loading, 8 view model and 16 full
 * rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_user_session.R;

import app.auth.model.BindingAdapters;
import callback.ClickDispatcher;
import consultation.dashboard.ConsultationDashboardViewModel;
import app.util4.AppUtils;

import kotlin.Unit;

public class ConsultDashboardBannerBinding extends ConsultDashboardBaseBinding implements ClickDispatcher.ClickListener {
    /**
     * Fills slots 4 to 9 of the bindings array by resource id; slots 0 to 3 hold the tagged root,
     * title, input and button.
     */
    public static final SparseIntArray sViewIds;
    public final View.OnClickListener mCallback;
    public long mDirtyFlags;
    /**
     * Two-way half of the mobile number binding: each edit copies the field's text into the view
     * model's mobile number, which sets bit 2 and rebinds the same text back.
     * TextViewBindingAdapter.setText skips text equal to what the field already shows, so the
     * round trip ends there.
     */
    public InverseBindingListener mMobileNumberWatcher;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.item_consultation_view_banner_container, 4);
        sViewIds.put(R.id.fragment_consult_dashboard_banner_image, 5);
        sViewIds.put(R.id.cl_mobile_edit_view, 6);
        sViewIds.put(R.id.fragment_consult_dashboard_number_view_heading, 7);
        sViewIds.put(R.id.edit_text_border_view, 8);
        sViewIds.put(R.id.fragment_consult_dashboard_your_consultation_text, 9);
    }

    public ConsultDashboardBannerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIds));
    }

    private ConsultDashboardBannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 reserves observer ids 0 to 2 for the LiveData that onFieldChange dispatches on.
        super(bindingComponent, view, 3, (ConstraintLayout) bindings[6], (View) bindings[8], (MaterialTextView) bindings[1], (AppCompatImageView) bindings[5], (MaterialButton) bindings[3], (MaterialTextView) bindings[7], (AppCompatEditText) bindings[2], (MaterialTextView) bindings[9], (MaterialCardView) bindings[4], (ConstraintLayout) bindings[0]);
        this.mMobileNumberWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String a = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ConsultDashboardBannerBinding.this.mMobileNumberInput);
                ConsultationDashboardViewModel consultationDashboardViewModel = ConsultDashboardBannerBinding.this.mViewModel;
                // Edits made before setViewModel, or while the view model has no mobile number
                // LiveData, are not stored.
                if ((consultationDashboardViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData mutableLiveData = consultationDashboardViewModel.getMobileNumber();
                    if (((mutableLiveData == null ? 0 : 1) != 0 ? 1 : 0) != 0) {
                        mutableLiveData.setValue(a);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.mTitleText.setTag(null);
        this.mSubmitButton.setTag(null);
        this.mMobileNumberInput.setTag(null);
        this.mContainer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single dispatcher serves the submit button, so onClick never looks at its id.
        this.mCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        LiveData liveData;
        String str2;
        LiveData liveData2;
        Boolean bool;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits and gets its own pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsultationDashboardViewModel consultationDashboardViewModel = this.mViewModel;
        // Each mask joins a value's own bit with 8 and 16: 25 for the commission, 30 for number
        // plus loading, 26 for the input text. For example, a commission change alone gives j = 1,
        // so 1 & 25 recomputes the title, while 1 & 30 and 1 & 26 are zero and the button and
        // input are left untouched.
        if (((31 & j) != 0 ? 1 : 0) != 0) {
            if (((25 & j) != 0 ? 1 : 0) != 0) {
                if (consultationDashboardViewModel != null) {
                    liveData2 = consultationDashboardViewModel.getEconsultCommissionLive();
                } else {
                    liveData2 = null;
                }
                // Registering the current LiveData, or null, under a fixed id moves the observer
                // off any previous view model's instance.
                updateLiveDataRegistration(0, liveData2);
                str2 = liveData2 != null ? (String) liveData2.getValue() : null;
                // The format still runs when the value is null, as happens with no view model or
                // an unset LiveData.
                str2 = String.format(this.mTitleText.getResources().getString(R.string.consultation_dashboard_banner_text), new Object[]{str2});
            } else {
                str2 = null;
            }
            if (((j & 30) != 0 ? 1 : 0) != 0) {
                LiveData liveData3;
                if (consultationDashboardViewModel != null) {
                    liveData3 = consultationDashboardViewModel.getMobileNumber();
                    liveData = consultationDashboardViewModel.getLoading();
                } else {
                    liveData = null;
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                updateLiveDataRegistration(2, liveData);
                str = liveData3 != null ? (String) liveData3.getValue() : null;
                bool = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                str = null;
                bool = null;
            }
        } else {
            str2 = null;
            str = null;
            bool = null;
        }
        if ((25 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, str2);
        }
        // The click listener and text watcher depend on no data, so they are attached on a full
        // rebind only.
        if ((j & 16) != 0) {
            this.mSubmitButton.setOnClickListener(this.mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mMobileNumberInput, null, null, null, this.mMobileNumberWatcher);
        }
        if ((30 & j) != 0) {
            // Gets the current number, the loading flag (which may be null) and the key
            // "mobileNumber".
            BindingAdapters.setButtonEnabledForInput(this.mSubmitButton, str, "mobileNumber", false, bool, null);
        }
        if ((j & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMobileNumberInput, str);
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
            // This sets bit 16 rather than ORing it in, and every mask in executeBindings contains
            // 16, so the next pass reapplies all views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The ids match the registrations in executeBindings: 0 is the commission, 1 the mobile
        // number and 2 the loading flag. Any other id returns false and triggers no rebind.
        if (i == 0) {
            return onChangeViewModelCommissionLive((LiveData<String>) (LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelMobileNumber((MutableLiveData<String>) (MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelLoading((MutableLiveData<Boolean>) (MutableLiveData) obj, i2);
    }

    private boolean onChangeViewModelCommissionLive(LiveData<String> liveData, int i) {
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

    private boolean onChangeViewModelMobileNumber(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setViewModel(ConsultationDashboardViewModel consultationDashboardViewModel) {
        // The model is stored before bit 8 is set, so the scheduled pass reads the new instance
        // and re-registers all three LiveData.
        this.mViewModel = consultationDashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        // The view model is read at tap time, so a tap before setViewModel does nothing.
        ConsultationDashboardViewModel consultationDashboardViewModel = this.mViewModel;
        if ((consultationDashboardViewModel != null ? 1 : 0) != 0) {
            AppUtils.postEvent(consultationDashboardViewModel.getShowEvent(), Unit.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The screens set the variables through the typed setters.
        return false;
    }
}
