/*
 * Binds the decline-order form. The view model's isLoading LiveData drives the progress bar, and
 * the checked state of radioButton5 controls whether the free-text reason field is visible.
 * Setters and change callbacks only OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose mask matches. The constructor must end with invalidateAll, because
 * a full pass is the only one that sets the progress colours and attaches the checked-state
 * listener.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alveza.mhcpanel.feature_oms.R;
import app.declineorder.DeclineOrderViewModel;
import app.auth.model.BindingAdapters;

/**
 * Decline-order form. Shows the free-text reason input only while radioButton5 is checked, and a
 * progress bar while the view model is loading. Bits: 0x1 loading changed, 0x2 view model set, 0x4
 * radioButton5 toggled, 0x8 full invalidate.
 */
public class DeclineOrderFragmentBindingImpl extends OrderFormBinding  {

    /**
     * Maps the resource id of each view that is not bound to its slot in the bindings array that
     * mapBindings fills. For example, the toolbar goes to slot 3 and the submit button to slot 17.
     * Slots 0 to 2 (root, reason field and progress bar) have no entry here, and the constructor
     * clears their tags once they are mapped.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decline_order_fragment_toolbar, 3);
        sViewsWithIds.put(R.id.oms_decline_order_fragment_scroll, 4);
        sViewsWithIds.put(R.id.oms_decline_order_fragment_margin_start_guideline, 5);
        sViewsWithIds.put(R.id.oms_decline_order_fragment_desc, 6);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_group, 7);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_1, 8);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_2, 9);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_3, 10);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_4, 11);
        sViewsWithIds.put(R.id.decline_order_fragment_reason_other, 12);
        sViewsWithIds.put(R.id.oms_decline_order_fragment_margin_end_guideline, 13);
        sViewsWithIds.put(R.id.oms_decline_order_fragment_margin_bottom_guideline, 14);
        sViewsWithIds.put(R.id.decline_order_fragment_bottom_divider, 15);
        sViewsWithIds.put(R.id.decline_order_fragment_button_space, 16);
        sViewsWithIds.put(R.id.decline_order_fragment_button, 17);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener option5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to radioButton5 only on a full-invalidate pass. After that, every change of its
        // checked state arrives here.
        @Override
        public void onChange() {
            // the checked state changed, so rebind the dependent views
            synchronized(DeclineOrderFragmentBindingImpl.this) {
                // Only the radioButton5 bit is set. The lock matters because executeBindings reads
                // and zeroes mDirtyFlags under the same monitor, so a bit set concurrently is kept
                // for the next pass rather than lost.
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        }
    };

    public DeclineOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 17, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DeclineOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the isLoading LiveData that
        // executeBindings registers as field 0. The casts fix the slot each view must occupy, so
        // these indexes must stay in step with sViewsWithIds if the layout changes.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.Space) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.editTextOther.setTag(null);
        this.progressBar.setTag(null);
        this.layout.setTag(null);
        // lets the binding be looked up from its root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending partial bits are dropped. Nothing is
                // lost, because 0x8 alone passes every mask in executeBindings (0xf, 0xb, 0xc and
                // 0x8).
                mDirtyFlags = 0x8L;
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
    public void setViewModel(DeclineOrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 38 is the same variable id that setVariable accepts. The view model is stored before the
        // bit is set, so a pass triggered by this request reads the new value.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings. Any other
                // id is not observed and returns false, which tells the caller that no rebind is
                // needed.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData viewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means bits set while the views update start
            // a new pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<?> viewModelIsLoading = null;
        LiveData<?> androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean0 = null;
        boolean option5Checked = false;
        DeclineOrderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



            // Mask 0xb covers loading changed, view model set and full invalidate, the three cases
            // where the isLoading value may differ. With a null view model the LiveData stays
            // null, the registration is passed null, and the Boolean handed on stays null.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Re-registering on each such pass makes local field 0 follow whichever
                    // LiveData the current view model holds, so its later changes arrive through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading != null) {
                    // read viewModel.isLoading.value
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean0 = (java.lang.Boolean) androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading.getValue();
                }
            }
            // Mask 0xc: radioButton5 toggled or full invalidate. The checked state is read from the
            // radio button itself, not from the view model.
            if ((dirtyFlags & 0xcL) != 0) {

                        // read radioButton5.checked
                        option5Checked = this.radioButton5.isChecked();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: when the user checks the other-reason button, the listener sets 0x4, this
            // pass reads true and the reason field is shown. Unchecking reads false and hides it
            // again.
            BindingAdapters.setVisibilityAnimated(this.editTextOther, option5Checked);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The Boolean may be null when there is no view model or no value yet; it is handed to
            // the adapter unchanged.
            BindingAdapters.setProgressVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setProgressColors(this.progressBar, this.progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
            // The checked-state listener is attached on each full invalidate, not in the
            // constructor. The null leaves the plain OnCheckedChangeListener slot empty.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton5, null, option5androidCheckedAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (38 == variableId) {
            // Unknown ids return false, so the caller can tell the variable is not part of this
            // layout.
            setViewModel((DeclineOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
