/*
 * Switches a result screen between two states driven by one Boolean StateFlow from
 * VpaOtpSuccessFailureViewModel. When the flow holds true the success group is shown; otherwise
 * the failure group is shown and the root background changes color. The view model variable, the
 * flow and a full invalidation each own a dirty bit. setViewModel, the flow listener and
 * invalidateAll set bits and request a rebind, and executeBindings reads the flow and applies
 * visibility and background together. The flow is registered in slot 0 on every pass, so replacing
 * the view model moves the listener to the new flow.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_jalrilix.R;

import app.auth.model.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;
import app.viewmodel.success.VpaOtpSuccessFailureViewModel;

public class VpaOtpSuccessBinding extends VpaOtpSuccessBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fragment_vpa_otp_success_animation, 3);
        viewIds.put(R.id.fragment_vpa_otp_success_animation_message, 4);
        viewIds.put(R.id.fragment_vpa_otp_success_icon, 5);
        viewIds.put(R.id.fragment_vpa_otp_success_title, 6);
        viewIds.put(R.id.fragment_vpa_otp_success_message, 7);
        viewIds.put(R.id.fragment_vpa_otp_success_holder_container, 8);
        viewIds.put(R.id.fragment_vpa_otp_success_holder_content, 9);
        viewIds.put(R.id.fragment_vpa_otp_success_holder_name, 10);
        viewIds.put(R.id.fragment_vpa_otp_success_holder_vpa, 11);
        viewIds.put(R.id.fragment_vpa_otp_success_cta, 12);
    }

    /**
     * Bits: 0x1 the state flow, 0x2 the view model, 0x4 invalidateAll. Bits 0x8 and 0x10 only ever
     * appear in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public VpaOtpSuccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    // Views are mapped once, before the base class receives them.
    private VpaOtpSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single StateFlow slot. Slots 1 and 2 are the two groups,
        // found by tag, and their tags are cleared next.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[3], (Group) bindings[1], (MaterialTextView) bindings[4], (MaterialButton) bindings[12], (Group) bindings[2], (MaterialCardView) bindings[8], (LinearLayoutCompat) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (AppCompatImageView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[0]);
        this.successGroup.setTag(null);
        this.failureGroup.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(VpaOtpSuccessFailureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls within the 0x7 mask, so the next pass rereads the new view model's
            // flow. 140 is the same id that setVariable accepts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        VpaOtpSuccessFailureViewModel viewModel = this.viewModel;
        // safeUnbox(viewModel.getDirtyState().getValue())
        boolean viewModelDirtyStateValue = false;
        // Any of the three source bits means the flow must be reread. All three outputs depend on
        // that one value, so no finer mask is needed.
        long dirtyFlags_2 = dirtyFlags & 0x7L;
        int rootLayoutBackgroundColor;
        // !viewModel.getDirtyState().getValue()
        boolean notViewModelDirtyStateValue;
        if (dirtyFlags_2 != 0) {
            Boolean missingValue = null;
            // viewModel.getDirtyState()
            StateFlow<Boolean> viewModelDirtyState;
            if (viewModel != null) {
                // read viewModel.getDirtyState()
                viewModelDirtyState = viewModel.getStateOfExistingDirtyData();
            } else {
                viewModelDirtyState = null;
            }

            // Passing null, as happens with a null view model, drops any listener left in slot 0
            // by an earlier flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDirtyState);

            // read safeUnbox(viewModel.getDirtyState().getValue())
            viewModelDirtyStateValue = ViewDataBinding.safeUnbox(viewModelDirtyState != null ? (Boolean) viewModelDirtyState.getValue() : missingValue);
            if (dirtyFlags_2 != 0) {
                if (viewModelDirtyStateValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean negatedDirtyStateValue = !viewModelDirtyStateValue;
            // Example: with true, the success group is visible and the background is
            // R.color.color_background; with false, the failure group is visible and the
            // background is R.color.green_700_v2.
            rootLayoutBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, viewModelDirtyStateValue ? R.color.color_background : R.color.green_700_v2);
            notViewModelDirtyStateValue = ViewDataBinding.safeUnbox(negatedDirtyStateValue);
        } else {
            // These values only satisfy definite assignment; when no source bit is set, the view
            // update below is skipped as well.
            notViewModelDirtyStateValue = false;
            rootLayoutBackgroundColor = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisibleOrGone(this.successGroup, viewModelDirtyStateValue);
            BindingAdapters.setVisibleOrGone(this.failureGroup, notViewModelDirtyStateValue);
            // A new ColorDrawable is created on every pass that reaches this block.
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutBackgroundColor));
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelDirtyState((StateFlow<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelDirtyState(StateFlow<Boolean> dirtyState, int fieldId) {
        // Field id 0 marks a new flow value, and bit 0x1 makes the next pass reread it.
        if (fieldId == 0) {
            synchronized (this) {
                        this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id returns false, meaning this layout has no such variable.
        if (140 == variableId) {
            setViewModel((VpaOtpSuccessFailureViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
