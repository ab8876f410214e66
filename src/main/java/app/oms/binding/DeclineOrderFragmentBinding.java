package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import app.reportcustomer.ReportCustomerViewModel;

/**
 * The binding of fragment_oms_report_customer. Each reason check box toggles its label in the view
 * model, the details field is two-way bound to otherReason, the submit button follows canSubmit and
 * the progress bar isSubmitting. Bits: 0x1 isSubmitting, 0x2 canSubmit, 0x4 otherReason, 0x8 view
 * model set, 0x10 full invalidate.
 */
public class DeclineOrderFragmentBinding extends AbstractPricingDetailsBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_customer_toolbar, 9);
    }

    public long mDirtyFlags = -1L;

    public final InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed details back to viewState.otherReason.
            String text = TextViewBindingAdapter.getTextString(inputField);
            ReportCustomerViewModel viewModel = viewState;
            if (viewModel != null) {
                MutableLiveData<String> otherReason = viewModel.getOtherReason();
                if (otherReason != null) {
                    otherReason.setValue(text);
                }
            }
        }
    };

    public final View.OnClickListener reasonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ReportCustomerViewModel viewModel = viewState;
            if (viewModel != null) {
                viewModel.toggleReason(((MaterialCheckBox) view).getText().toString());
            }
        }
    };

    public DeclineOrderFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 the root, 1 the details field, 2 the progress bar, 3 the button, 4 to 8 the
        // reason check boxes and 9 the toolbar, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DeclineOrderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData: isSubmitting, canSubmit and otherReason.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.MaterialToolbar) bindings[9]
            , (MaterialCheckBox) bindings[4], null
            , (MaterialCheckBox) bindings[5], null
            , (MaterialCheckBox) bindings[6], null
            , (MaterialCheckBox) bindings[7], null
            , (MaterialCheckBox) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , null, null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        this.inputField.setTag(null);
        this.loadingBar.setTag(null);
        this.ctaButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The fragment sets the view model through setViewState.
        return false;
    }

    @Override
    public void setViewState(ReportCustomerViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is isSubmitting, 1 canSubmit and 2 otherReason; each sets its own bit. fieldId 0
        // is BR._all, a change of the whole LiveData value.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportCustomerViewModel viewModel = viewState;
        Boolean submitting = null;
        Boolean canSubmit = null;
        String otherReason = null;
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<Boolean> submittingData = viewModel != null ? viewModel.isSubmitting() : null;
            updateLiveDataRegistration(0, submittingData);
            submitting = submittingData != null ? submittingData.getValue() : null;
            LiveData<Boolean> canSubmitData = viewModel != null ? viewModel.getCanSubmit() : null;
            updateLiveDataRegistration(1, canSubmitData);
            canSubmit = canSubmitData != null ? canSubmitData.getValue() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<String> otherReasonData = viewModel != null ? viewModel.getOtherReason() : null;
            updateLiveDataRegistration(2, otherReasonData);
            otherReason = otherReasonData != null ? otherReasonData.getValue() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setProgressVisible(this.loadingBar, submitting);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A submit in progress keeps the button disabled.
            BindingAdapters.setButtonEnabled(this.ctaButton, canSubmit, submitting);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.inputField, otherReason);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
            this.firstCheckBox.setOnClickListener(reasonClickListener);
            this.secondCheckBox.setOnClickListener(reasonClickListener);
            this.thirdCheckBox.setOnClickListener(reasonClickListener);
            this.fourthCheckBox.setOnClickListener(reasonClickListener);
            this.fifthCheckBox.setOnClickListener(reasonClickListener);
        }
    }
}
