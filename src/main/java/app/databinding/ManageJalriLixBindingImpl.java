/*
 * Shows a view model's payout VPA, holder name and payout-valid flag, and turns a tap on upiLink
 * into a navigation event. setViewModel and the three LiveData observers, which reach
 * onFieldChange by slot, set bits in mDirtyFlags under the instance lock. executeBindings takes
 * those bits, re-registers and reads only the matching LiveData, then updates the two text views
 * and the section's visibility. A tap goes from mCallback1 to onViewClicked, which posts a
 * ToIxneRioFragment event on the view model's mutableEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_jalrilix.R;

import app.auth.model.BindingAdapters;
import app.click.ViewClickListener;
import app.managepayments.ManageJalriLixViewModel;
import app.navigation.ToIxneRioFragment;

public class ManageJalriLixBindingImpl extends ManageJalriLixBinding implements ViewClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no expressions to slots 6 to 12. Slots 0 to 5 are the bound
     * views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /* dirty flags
        0x1: viewModel.payoutVpa
        0x2: viewModel.isPayoutValid
        0x4: viewModel.holderName
        0x8: viewModel
        0x10: initial binding
    */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this as its callback and id 1, and attached to upiLink
     * only on the initial pass.
     */
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.fragment_manage_online_payments_toolbar, 6);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_nudge_container, 7);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_nudge, 8);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_scroll, 9);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_content, 10);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_profile_title, 11);
        sViewsWithIds.put(R.id.fragment_manage_online_payments_upi_id_start_icon, 12);
    }

    public ManageJalriLixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ManageJalriLixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches slots 0 to 2, used for payoutVpa, isPayoutValid and
        // holderName.
        super(bindingComponent, root, 3
            , (MaterialTextView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (ComposeView) bindings[8]
            , (FrameLayout) bindings[7]
            , (MaterialTextView) bindings[11]
            , (ScrollView) bindings[9]
            , (MaterialToolbar) bindings[6]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            );
        this.upiLink.setTag(null);
        this.upiContainer.setTag(null);
        this.upiIdText.setTag(null);
        this.upiNameText.setTag(null);
        this.upiIdSection.setTag(null);
        this.contentContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // It has to be assigned here because the field is final, and it is ready before the first
        // pass attaches it.
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings includes, so
                // the first pass refreshes all three views and attaches the click listener.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(ManageJalriLixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every per-view mask, so a new view model re-reads all three LiveData
            // fields and moves the observers to them. 75 is the id that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot given to updateLiveDataRegistration. Only fieldId 0 sets the
        // bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayoutVpa((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPayoutValid((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHolderName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayoutVpa(MutableLiveData<String> ViewModelPayoutVpa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPayoutValid(LiveData<Boolean> ViewModelIsPayoutValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHolderName(MutableLiveData<String> ViewModelHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a change that arrives mid-pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageJalriLixViewModel viewModel = mViewModel;
        String viewModelPayoutVpa = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayoutValid = false;
        String viewModelHolderName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each mask is 0x18 (view model or initial pass) plus that field's own bit, here 0x1.
            // The other two use 0x2 (0x1a) and 0x4 (0x1c).
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelPayoutVpa1 = viewModel != null ? viewModel.payoutVpa : null;
                updateLiveDataRegistration(0, viewModelPayoutVpa1);
                if (viewModelPayoutVpa1 != null) {
                    viewModelPayoutVpa = (String) viewModelPayoutVpa1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelIsPayoutValid1 = viewModel != null ? viewModel.isPayoutValid : null;
                updateLiveDataRegistration(1, viewModelIsPayoutValid1);
                // A null LiveData or a null value unboxes to false, and that false is what
                // upiIdSection's visibility adapter receives.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayoutValid = ViewDataBinding.safeUnbox(viewModelIsPayoutValid1 != null ? viewModelIsPayoutValid1.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelHolderName1 = viewModel != null ? viewModel.holderName : null;
                updateLiveDataRegistration(2, viewModelHolderName1);
                if (viewModelHolderName1 != null) {
                    viewModelHolderName = (String) viewModelHolderName1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on the initial pass. A later view-model swap keeps this listener,
            // because onViewClicked reads mViewModel at click time.
            this.upiLink.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upiIdText, viewModelPayoutVpa);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upiNameText, viewModelHolderName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisibleOrGone(this.upiIdSection, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPayoutValid);
        }
    }

    // Opens the add/update UPI screen.
    @Override
    public final void onViewClicked(int callbackId, View callbackArg_0) {
        // Because mViewModel is read at click time, the event goes to whichever view model is
        // current; with none set, the click does nothing. callbackId and the clicked view are not
        // used.
        ManageJalriLixViewModel viewModel_ = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel_) != (null);
        if (viewModelJavaLangObjectNull) {
            app.util4.AppUtils.postEvent(viewModel_.mutableEvent, new ToIxneRioFragment(true));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (75 == variableId) {
            setViewModel((ManageJalriLixViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
