/*
 * Binds the views of a payment-mode setup screen to LiveData fields of PaymentModeViewModel in
 * both directions, and builds a list of payment-mode requests when the continue button is clicked.
 * The constructor locates the views, clears their binding tags and creates the click callback,
 * then invalidateAll marks every binding group dirty and schedules a pass. executeBindings reads
 * the dirty bits in mDirtyFlags, re-registers an observer on each LiveData and pushes values into
 * checkboxes, text fields, group visibility, label colours and backgrounds. A LiveData change
 * comes back through onFieldChange, which sets that field's bit so the next pass refreshes only
 * its group; setViewModel sets a bit that every group includes. The inverse listeners copy user
 * edits back into the view model, and onItemClick reads the enabled flags and texts to fill
 * getPaymentModesRequest and set submitResult; mDirtyFlags is shared by these paths and is always
 * read or written under synchronized(this).
 */
package app.oms.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPaymentMode;
import com.alveza.mhcpanel.feature_oms.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import app.listener.ItemClickListener;
import androidx.navigation.ActionOnlyNavDirections;
import app.paymentmode.PaymentModeViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends OrderDetailsBinding, which declares the view fields handed to super and the viewModel
 * field used throughout; implementing ItemCallback lets this object receive the continue button's
 * clicks through mCallback1.
 */
public class PaymentModesFragmentBinding extends OrderDetailsBinding implements ItemClickListener.ItemCallback {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. These 26 entries cover
     * slots 24 to 49. Views in lower slots are found by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must be below the 50 passed to mapBindings and must match the index the
        // private constructor casts for that view; changing one side alone hands super a view of
        // the wrong type and fails with a ClassCastException.
        sViewsWithIds.put(R.id.payment_modes_fragment_toolbar, 24);
        sViewsWithIds.put(R.id.payment_modes_fragment_toolbar_label_divider, 25);
        sViewsWithIds.put(R.id.payment_modes_fragment_nested_scroll_view, 26);
        sViewsWithIds.put(R.id.payment_modes_fragment_nested_constraint_layout, 27);
        sViewsWithIds.put(R.id.payment_modes_fragment_setup_your_payment_mode_label, 28);
        sViewsWithIds.put(R.id.payment_modes_fragment_payment_mode_divider, 29);
        sViewsWithIds.put(R.id.payment_modes_fragment_paytm_title, 30);
        sViewsWithIds.put(R.id.payment_modes_fragment_paytm_input_layout, 31);
        sViewsWithIds.put(R.id.payment_modes_fragment_paytm_input_handle_at, 32);
        sViewsWithIds.put(R.id.payment_modes_fragment_paytm_input_handle_options, 33);
        sViewsWithIds.put(R.id.payment_modes_fragment_paytm_input_exposed_dropdown, 34);
        sViewsWithIds.put(R.id.payment_modes_fragment_gpay_title, 35);
        sViewsWithIds.put(R.id.payment_modes_fragment_gpay_input_layout, 36);
        sViewsWithIds.put(R.id.payment_modes_fragment_gpay_input_handle_at, 37);
        sViewsWithIds.put(R.id.payment_modes_fragment_gpay_input_handle_options, 38);
        sViewsWithIds.put(R.id.payment_modes_fragment_gpay_input_exposed_dropdown, 39);
        sViewsWithIds.put(R.id.payment_modes_fragment_phonepe_title, 40);
        sViewsWithIds.put(R.id.payment_modes_fragment_phonepe_input_layout, 41);
        sViewsWithIds.put(R.id.payment_modes_fragment_phonepe_input_handle_at, 42);
        sViewsWithIds.put(R.id.payment_modes_fragment_phonepe_input_handle_options, 43);
        sViewsWithIds.put(R.id.payment_modes_fragment_phonepe_input_exposed_dropdown, 44);
        sViewsWithIds.put(R.id.payment_modes_fragment_upi_title, 45);
        sViewsWithIds.put(R.id.payment_modes_fragment_bottom_divider, 46);
        sViewsWithIds.put(R.id.payment_mode_fragment_snackbar, 47);
        sViewsWithIds.put(R.id.payment_modes_fragment_margin_end_guideline, 48);
        sViewsWithIds.put(R.id.payment_modes_fragment_margin_begin_guideline, 49);
    }

    /**
     * Created in the constructor before invalidateAll, so the first executeBindings never attaches
     * a null click listener to buttonContinue.
     */
    public final View.OnClickListener mCallback1;
    /**
     * Two-way path for switchSaveCard: each change of its checked state is copied into
     * isCashEnabled. If the view model or that LiveData is null, the change is dropped silently.
     */
    public InverseBindingListener cashCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = switchSaveCard.isChecked();
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveDataIsCashEnabled = viewModel.isCashEnabled;
                if (liveDataIsCashEnabled != null) {
                    // setValue must run on the main thread, where the switch callback runs. It
                    // comes back through onFieldChange as slot 7 (0x80); the rebind's setChecked
                    // finds the same state and leaves the switch alone, so the round trip stops
                    // there.
                    liveDataIsCashEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies every text change in editTextBankName into gpayHandle, which onItemClick later reads
     * for the "gpay" entry.
     */
    public InverseBindingListener gpayHandleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the field's whole current text as a String; for an empty field
            // this is an empty string.
            String text = TextViewBindingAdapter.getTextString(editTextBankName);
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataGpayHandle = viewModel.gpayHandle;
                if (liveDataGpayHandle != null) {
                    // Arrives back as slot 6 (0x40); the rebind's setText skips text equal to what
                    // is shown, so the typed text and cursor are not reset on each keystroke.
                    liveDataGpayHandle.setValue(text);
                }
            }
        }
    };
    /**
     * Writes editTextUPIVPA into phoneNumber. onItemClick later reads this value for the
     * "paytm" entry.
     */
    public InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of editTextUPIVPA and writes the full text, not a delta.
            String text = TextViewBindingAdapter.getTextString(editTextUPIVPA);
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataPhoneNumber = viewModel.phoneNumber;
                if (liveDataPhoneNumber != null) {
                    // Returns through slot 9 (0x200), which re-pushes phoneNumber into
                    // editTextUPIVPA; equal text is skipped there.
                    liveDataPhoneNumber.setValue(text);
                }
            }
        }
    };
    /**
     * Writes editTextTransactionID into paytmHandle. onItemClick later reads this value for the
     * "upi" entry.
     */
    public InverseBindingListener paytmHandleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of editTextTransactionID with the full current text.
            String text = TextViewBindingAdapter.getTextString(editTextTransactionID);
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataPaytmHandle = viewModel.paytmHandle;
                if (liveDataPaytmHandle != null) {
                    // Returns through slot 3 (0x8), which re-pushes paytmHandle into
                    // editTextTransactionID under mask 0x1808.
                    liveDataPaytmHandle.setValue(text);
                }
            }
        }
    };
    /**
     * Copies checkBoxOffline's state into isOtherEnabled. When that value is TRUE, onItemClick
     * adds the "upi" entry, and the bind pass shows or hides groupOffline.
     */
    public InverseBindingListener otherCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBoxOffline.isChecked();
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveDataIsOtherEnabled = viewModel.isOtherEnabled;
                if (liveDataIsOtherEnabled != null) {
                    // Returns through slot 5 (0x20), refreshing the offline group's checkbox,
                    // visibility, label colour and background.
                    liveDataIsOtherEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies checkBoxCard's state into isPhonePeEnabled, which decides whether onItemClick adds
     * the "phonepe" entry.
     */
    public InverseBindingListener phonepeCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBoxCard.isChecked();
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveDataIsPhonePeEnabled = viewModel.isPhonePeEnabled;
                if (liveDataIsPhonePeEnabled != null) {
                    // Returns through slot 4 (0x10), refreshing the card-named views' colour,
                    // checkbox, background and group visibility.
                    liveDataIsPhonePeEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies every text change in editTextCardNumber into phonepeHandle, which supplies the value
     * of the "phonepe" entry.
     */
    public InverseBindingListener phonepeHandleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextCardNumber);
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> liveDataPhonepeHandle = viewModel.phonepeHandle;
                if (liveDataPhonepeHandle != null) {
                    // Returns through slot 8 (0x100); setText then skips the unchanged text.
                    liveDataPhonepeHandle.setValue(text);
                }
            }
        }
    };
    /**
     * Copies checkBoxNetBanking's state into isGPayEnabled, which gates the "gpay" entry and the
     * net-banking group's visibility.
     */
    public InverseBindingListener gpayCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBoxNetBanking.isChecked();
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveDataIsGPayEnabled = viewModel.isGPayEnabled;
                if (liveDataIsGPayEnabled != null) {
                    // Returns through slot 2 (0x4), refreshing the net-banking checkbox, group
                    // visibility, label colour and background.
                    liveDataIsGPayEnabled.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies checkBoxUPI's state into isPaytmEnabled. When it is TRUE, onItemClick builds the
     * "paytm" entry from phoneNumber.
     */
    public InverseBindingListener paytmCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBoxUPI.isChecked();
            PaymentModeViewModel viewModel = PaymentModesFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> liveDataIsPaytmEnabled = viewModel.isPaytmEnabled;
                if (liveDataIsPaytmEnabled != null) {
                    // Returns through slot 0 (0x1), refreshing the UPI-named checkbox, group
                    // visibility, label colour and background.
                    liveDataIsPaytmEnabled.setValue(checked);
                }
            }
        }
    };


    /**
     * Entry point used to inflate or attach the binding. mapBindings walks the view tree under
     * root and returns a 50-slot array, with views found both by binding tag and by the ids in
     * sViewsWithIds.
     */
    public PaymentModesFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * Receives the filled array. The casts below must follow the parameter order of
     * OrderDetailsBinding's constructor.
     */
    private PaymentModesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching slots 0 to 10 in onFieldChange and
        // updateLiveDataRegistration. Watching another LiveData needs this count raised and a new
        // slot and bit.
        super(bindingComponent, root, 11
            , (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[47]
            , (android.view.View) bindings[46]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.view.View) bindings[29]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[24]
            , (android.view.View) bindings[25]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags the layout placed on these views, now that mapBindings has used
        // them to find each view.
        this.switchSaveCard.setTag(null);
        this.buttonContinue.setTag(null);
        this.checkBoxNetBanking.setTag(null);
        this.groupNetBanking.setTag(null);
        this.editTextBankName.setTag(null);
        this.textViewNetBanking.setTag(null);
        this.layoutNetBanking.setTag(null);
        this.checkBoxUPI.setTag(null);
        this.groupUPI.setTag(null);
        this.editTextUPIVPA.setTag(null);
        this.textViewUPIVPA.setTag(null);
        this.layoutUPI.setTag(null);
        this.textViewUPI.setTag(null);
        this.checkBoxCard.setTag(null);
        this.layoutCard.setTag(null);
        this.groupCard.setTag(null);
        this.editTextCardNumber.setTag(null);
        this.checkBoxOffline.setTag(null);
        this.groupOffline.setTag(null);
        this.editTextTransactionID.setTag(null);
        this.paymentMode.setTag(null);
        this.textViewOffline.setTag(null);
        this.layoutOffline.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding id, which is where
        // DataBindingUtil.getBinding looks it up later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // invalidateAll only schedules a pass. The views show model values once the pending bind
        // runs, on the next frame or through executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, flag 12 alone. Every group mask includes it, so all groups run,
                // as does the listener block guarded by 0x1000 alone. It replaces pending bits
                // instead of adding to them, and that loses nothing because flag 12 covers every
                // group. It also overwrites the all-ones starting value of mDirtyFlags during
                // construction.
                mDirtyFlags = 4096L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, counts as pending; the lock matches
        // every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentModeViewModel viewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once per
        // pass, so a pass works on a single model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 is part of every group mask, so the next pass re-reads and re-registers all
            // eleven LiveData from the new model. Passing null detaches the observers and resets
            // the views to false, GONE or null.
            mDirtyFlags |= 0x800L;
        }
        // 153 is the only id setVariable accepts, routed here. Notifying with it tells
        // property-change listeners on this binding that the view model was replaced.
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the bind pass gave to updateLiveDataRegistration. The cases
        // follow slot order, not the order of the methods below, and each goes to the handler for
        // that slot. Returning true makes the library schedule a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPaytmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelValidationMediator((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGPayEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPaytmHandle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPhonePeEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOtherEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGpayHandle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsCashEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPhonepeHandle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData observers report. Each handler sets the
     * bit 1 << slot (here 0x1 for slot 0) and ignores other field ids.
     */
    private boolean onChangeViewModelIsPaytmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPaytmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The mediator's bit 0x2 feeds only the continue button's enabled state, together with
     * isLoading, through mask 0x1c02.
     */
    private boolean onChangeViewModelValidationMediator(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelValidationMediator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGPayEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGPayEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 (1 << 9), the bit for the phoneNumber group that pushes text into
     * editTextUPIVPA.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 (1 << 4).
     */
    private boolean onChangeViewModelIsPhonePeEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPhonePeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 (1 << 5).
     */
    private boolean onChangeViewModelIsOtherEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtherEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 (1 << 6).
     */
    private boolean onChangeViewModelGpayHandle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGpayHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 (1 << 7); that group only sets the switch's checked state.
     */
    private boolean onChangeViewModelIsCashEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCashEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 (1 << 8).
     */
    private boolean onChangeViewModelPhonepeHandle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhonepeHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 (1 << 3), the bit for the group that pushes paytmHandle into
     * editTextTransactionID.
     */
    private boolean onChangeViewModelPaytmHandle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaytmHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 (1 << 10). It shares the 0x1c02 group with the mediator, so a loading
     * change re-reads both values.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModeViewModel viewModel = this.viewModel;
        // Defaults for groups that are not dirty are never applied, because each apply block below
        // uses exactly the same mask as its compute block.
        boolean viewModelIsPaytmEnabledGetValue = false;
        int paytmGroupVisibility = 0;
        int paytmHandleAtTextColor = 0;
        Drawable paytmHandleLayoutBackground = null;
        java.lang.Boolean viewModelValidationMediatorGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsGPayEnabledGetValue = false;
        int gpayGroupVisibility = 0;
        int gpayHandleAtTextColor = 0;
        Drawable gpayHandleLayoutBackground = null;
        java.lang.String viewModelPaytmHandleGetValue = null;
        boolean viewModelIsPhonePeEnabledGetValue = false;
        int phonepeGroupVisibility = 0;
        int phonepeHandleAtTextColor = 0;
        Drawable phonepeHandleLayoutBackground = null;
        boolean viewModelIsOtherEnabledGetValue = false;
        int otherGroupVisibility = 0;
        int otherTitleTextColor = 0;
        Drawable otherHandleLayoutBackground = null;
        java.lang.String viewModelGpayHandleGetValue = null;
        boolean viewModelIsCashEnabledGetValueBoolean = false;
        java.lang.String viewModelPhonepeHandleGetValue = null;
        java.lang.String viewModelPhoneNumberGetValue = null;

        // 0x1fff covers flags 0 to 12. Each inner mask is one LiveData's bit plus 0x800 and
        // 0x1000; for example 0x1801 = 0x1000 | 0x800 | 0x1.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsPaytmEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isPaytmEnabled
                    viewModelIsPaytmEnabled = viewModel.isPaytmEnabled;
                }
                // Points slot 0's observer at the current LiveData. Passing null, when there is no
                // view model, removes the old observer.
                updateLiveDataRegistration(0, viewModelIsPaytmEnabled);
                // safeUnbox turns null into false, so an unset value or a missing model shows the
                // mode as disabled.
                viewModelIsPaytmEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsPaytmEnabled != null ? viewModelIsPaytmEnabled.getValue() : null);
                if(viewModelIsPaytmEnabledGetValue) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
                // Worked case: true gives the white-stroke background, the color_primary label and
                // a VISIBLE group; false or null gives the grey stroke, grey_600 and GONE, which
                // also removes the group from layout.
                paytmHandleLayoutBackground = AppCompatResources.getDrawable(layoutUPI.getContext(), viewModelIsPaytmEnabledGetValue ? R.drawable.rectangle_background_stroke_white : R.drawable.rounded_rectangle_grey_stroke);
                paytmHandleAtTextColor = getColorFromResource(textViewUPIVPA, viewModelIsPaytmEnabledGetValue ? R.color.color_primary : R.color.grey_600);
                paytmGroupVisibility = viewModelIsPaytmEnabledGetValue ? View.VISIBLE : View.GONE;
            }
            // The mediator (0x2) and isLoading (0x400) share one group and are always read
            // together for setButtonEnabled.
            if ((dirtyFlags & 0x1c02L) != 0) {
                LiveData<java.lang.Boolean> viewModelValidationMediator = null;
                LiveData<java.lang.Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.validationMediator
                    viewModelValidationMediator = viewModel.getValidationMediator();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(1, viewModelValidationMediator);
                updateLiveDataRegistration(10, viewModelIsLoading);
                // Kept as a boxed Boolean and not unboxed, so it can reach setButtonEnabled as
                // null when the model or mediator is missing.
                viewModelValidationMediatorGetValue = viewModelValidationMediator != null ? viewModelValidationMediator.getValue() : null;
                if (viewModelIsLoading != null) {
                    // Stays null when isLoading is null; setButtonEnabled decides how null is
                    // handled.
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
            // Same pattern as the paytm group, applied to the net-banking-named views.
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsGPayEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isGPayEnabled
                    viewModelIsGPayEnabled = viewModel.isGPayEnabled;
                }
                updateLiveDataRegistration(2, viewModelIsGPayEnabled);
                viewModelIsGPayEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsGPayEnabled != null ? viewModelIsGPayEnabled.getValue() : null);
                if(viewModelIsGPayEnabledGetValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                gpayHandleAtTextColor = getColorFromResource(textViewNetBanking, viewModelIsGPayEnabledGetValue ? R.color.color_primary : R.color.grey_600);
                gpayHandleLayoutBackground = AppCompatResources.getDrawable(layoutNetBanking.getContext(), viewModelIsGPayEnabledGetValue ? R.drawable.rectangle_background_stroke_white : R.drawable.rounded_rectangle_grey_stroke);
                gpayGroupVisibility = viewModelIsGPayEnabledGetValue ? View.VISIBLE : View.GONE;
            }
            // A String value needs no unboxing. A null value reaches setText and shows an empty
            // field.
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<java.lang.String> viewModelPaytmHandle = null;
                if (viewModel != null) {
                    // read viewModel.paytmHandle
                    viewModelPaytmHandle = viewModel.paytmHandle;
                }
                updateLiveDataRegistration(3, viewModelPaytmHandle);
                if (viewModelPaytmHandle != null) {
                    viewModelPaytmHandleGetValue = viewModelPaytmHandle.getValue();
                }
            }
            // Same pattern for isPhonePeEnabled, applied to the card-named views.
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsPhonePeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isPhonePeEnabled
                    viewModelIsPhonePeEnabled = viewModel.isPhonePeEnabled;
                }
                updateLiveDataRegistration(4, viewModelIsPhonePeEnabled);
                viewModelIsPhonePeEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsPhonePeEnabled != null ? viewModelIsPhonePeEnabled.getValue() : null);
                if(viewModelIsPhonePeEnabledGetValue) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                phonepeGroupVisibility = viewModelIsPhonePeEnabledGetValue ? View.VISIBLE : View.GONE;
                phonepeHandleLayoutBackground = AppCompatResources.getDrawable(layoutCard.getContext(), viewModelIsPhonePeEnabledGetValue ? R.drawable.rectangle_background_stroke_white : R.drawable.rounded_rectangle_grey_stroke);
                phonepeHandleAtTextColor = getColorFromResource(textViewUPI, viewModelIsPhonePeEnabledGetValue ? R.color.color_primary : R.color.grey_600);
            }
            // Same pattern for isOtherEnabled, applied to the offline-named views.
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsOtherEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isOtherEnabled
                    viewModelIsOtherEnabled = viewModel.isOtherEnabled;
                }
                updateLiveDataRegistration(5, viewModelIsOtherEnabled);
                viewModelIsOtherEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsOtherEnabled != null ? viewModelIsOtherEnabled.getValue() : null);
                if(viewModelIsOtherEnabledGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                }
                otherGroupVisibility = viewModelIsOtherEnabledGetValue ? View.VISIBLE : View.GONE;
                otherTitleTextColor = getColorFromResource(textViewOffline, viewModelIsOtherEnabledGetValue ? R.color.color_primary : R.color.grey_600);
                otherHandleLayoutBackground = AppCompatResources.getDrawable(layoutOffline.getContext(), viewModelIsOtherEnabledGetValue ? R.drawable.rectangle_background_stroke_white : R.drawable.rounded_rectangle_grey_stroke);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<java.lang.String> viewModelGpayHandle = null;
                if (viewModel != null) {
                    // read viewModel.gpayHandle
                    viewModelGpayHandle = viewModel.gpayHandle;
                }
                updateLiveDataRegistration(6, viewModelGpayHandle);
                if (viewModelGpayHandle != null) {
                    viewModelGpayHandleGetValue = viewModelGpayHandle.getValue();
                }
            }
            // isCashEnabled only drives the switch's checked state. It has no group, colour or
            // background.
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsCashEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isCashEnabled
                    viewModelIsCashEnabled = viewModel.isCashEnabled;
                }
                updateLiveDataRegistration(7, viewModelIsCashEnabled);
                viewModelIsCashEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsCashEnabled != null ? viewModelIsCashEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhonepeHandle = null;
                if (viewModel != null) {
                    // read viewModel.phonepeHandle
                    viewModelPhonepeHandle = viewModel.phonepeHandle;
                }
                updateLiveDataRegistration(8, viewModelPhonepeHandle);
                if (viewModelPhonepeHandle != null) {
                    viewModelPhonepeHandleGetValue = viewModelPhonepeHandle.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateLiveDataRegistration(9, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            // setChecked calls the view only when the state differs, which ends the loop with
            // cashCheckedListener.
            CompoundButtonBindingAdapter.setChecked(this.switchSaveCard, viewModelIsCashEnabledGetValueBoolean);
        }
        // Runs only when flag 12 is set, which here comes from invalidateAll. setViewModel does
        // not need it because the listeners read the viewModel field when each event happens.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchSaveCard, null, cashCheckedListener);
            // mCallback1 forwards the click to onItemClick.
            this.buttonContinue.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxNetBanking, null, gpayCheckedListener);
            // setTextWatcher tracks the watcher it added and removes it when it sets a new one, so
            // repeated invalidateAll does not stack watchers on the field.
            TextViewBindingAdapter.setTextWatcher(this.editTextBankName, null, null, null, gpayHandleTextListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxUPI, null, paytmCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextUPIVPA, null, null, null, phoneNumberTextListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxCard, null, phonepeCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextCardNumber, null, null, null, phonepeHandleTextListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxOffline, null, otherCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.editTextTransactionID, null, null, null, paytmHandleTextListener);
            // Validation is configured once per full invalidation, with the literal key "upi", an
            // error text read from resources and two false flags; data changes do not reapply it.
            BindingAdapters.setInputValidation(this.paymentMode, "upi", this.paymentMode.getResources().getString(R.string.setup_shop_payments_error_enter_upi), false, false);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {
            // Both values may be null; how null affects the enabled state is left to
            // setButtonEnabled.
            BindingAdapters.setButtonEnabled(this.buttonContinue, viewModelValidationMediatorGetValue, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxNetBanking, viewModelIsGPayEnabledGetValue);
            this.groupNetBanking.setVisibility(gpayGroupVisibility);
            this.textViewNetBanking.setTextColor(gpayHandleAtTextColor);
            this.layoutNetBanking.setBackground(gpayHandleLayoutBackground);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Skips text equal to what the field shows, so echoes from gpayHandleTextListener do
            // not reset the cursor.
            TextViewBindingAdapter.setText(this.editTextBankName, viewModelGpayHandleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxUPI, viewModelIsPaytmEnabledGetValue);
            this.groupUPI.setVisibility(paytmGroupVisibility);
            this.textViewUPIVPA.setTextColor(paytmHandleAtTextColor);
            this.layoutUPI.setBackground(paytmHandleLayoutBackground);
        }
        // phoneNumber is pushed into editTextUPIVPA, the field whose listener also writes it
        // back.
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Equal text is skipped, which ends the round trip through phoneNumberTextListener.
            TextViewBindingAdapter.setText(this.editTextUPIVPA, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.textViewUPI.setTextColor(phonepeHandleAtTextColor);
            CompoundButtonBindingAdapter.setChecked(this.checkBoxCard, viewModelIsPhonePeEnabledGetValue);
            this.layoutCard.setBackground(phonepeHandleLayoutBackground);
            this.groupCard.setVisibility(phonepeGroupVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Same skip rule, which ends the loop with phonepeHandleTextListener.
            TextViewBindingAdapter.setText(this.editTextCardNumber, viewModelPhonepeHandleGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxOffline, viewModelIsOtherEnabledGetValue);
            this.groupOffline.setVisibility(otherGroupVisibility);
            this.textViewOffline.setTextColor(otherTitleTextColor);
            this.layoutOffline.setBackground(otherHandleLayoutBackground);
        }
        // paytmHandle is pushed into editTextTransactionID under mask 0x1808.
        if ((dirtyFlags & 0x1808L) != 0) {
            // Same skip rule; a null value shows an empty field.
            TextViewBindingAdapter.setText(this.editTextTransactionID, viewModelPaytmHandleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied once into a local. With no view model the click does nothing: the list is
        // untouched and no navigation is requested.
        PaymentModeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Cleared first, so repeated clicks rebuild the list instead of adding duplicate
            // entries.
            viewModel.getPaymentModesRequest().clear();
            // Intrinsics.areEqual compares safely with null, so only an exact TRUE adds an entry;
            // false or null skips it. Entries always go in the order paytm, gpay, phonepe, upi,
            // cash.
            Object viewModelIsPaytmEnabledGetValue = viewModel.isPaytmEnabled.getValue();
            Boolean trueValue = Boolean.TRUE;
            if (Intrinsics.areEqual(viewModelIsPaytmEnabledGetValue, trueValue)) {
                java.lang.String viewModelPaytmHandleHintGetValue = viewModel.paytmHandleHint.getValue();
                // The second value comes from phoneNumber. String.valueOf turns a null value into
                // the text "null", while a null hint falls back to "". For example, phoneNumber
                // "abc" with no hint gives ("paytm", "abc", "").
                viewModel.getPaymentModesRequest().add(new RequestPaymentMode("paytm", String.valueOf(viewModel.phoneNumber.getValue()), viewModelPaytmHandleHintGetValue == null ? "" : viewModelPaytmHandleHintGetValue));
            }
            if (Intrinsics.areEqual(viewModel.isGPayEnabled.getValue(), trueValue)) {
                java.lang.String viewModelGpayHandleHintGetValue = viewModel.gpayHandleHint.getValue();
                // The gpay entry takes gpayHandle and gpayHandleHint, with the same null rules as
                // the paytm entry.
                viewModel.getPaymentModesRequest().add(new RequestPaymentMode("gpay", String.valueOf(viewModel.gpayHandle.getValue()), viewModelGpayHandleHintGetValue == null ? "" : viewModelGpayHandleHintGetValue));
            }
            if (Intrinsics.areEqual(viewModel.isPhonePeEnabled.getValue(), trueValue)) {
                java.lang.String viewModelPhonepeHandleHintGetValue = viewModel.phonepeHandleHint.getValue();
                // The phonepe entry takes phonepeHandle and phonepeHandleHint, with the same null
                // rules.
                viewModel.getPaymentModesRequest().add(new RequestPaymentMode("phonepe", String.valueOf(viewModel.phonepeHandle.getValue()), viewModelPhonepeHandleHintGetValue == null ? "" : viewModelPhonepeHandleHintGetValue));
            }
            if (Intrinsics.areEqual(viewModel.isOtherEnabled.getValue(), trueValue)) {
                // The "upi" entry takes paytmHandle, which is filled from editTextTransactionID,
                // and always has an empty third value.
                viewModel.getPaymentModesRequest().add(new RequestPaymentMode("upi", String.valueOf(viewModel.paytmHandle.getValue()), ""));
            }
            if (Intrinsics.areEqual(viewModel.isCashEnabled.getValue(), trueValue)) {
                // The cash entry carries no values, only the mode name and two empty strings.
                viewModel.getPaymentModesRequest().add(new RequestPaymentMode("cash", "", ""));
            }

            // This runs even when no mode is enabled and the list is empty. Setting submitResult
            // on the main thread hands a ValueHolder with argument-free navigation directions to
            // whatever observes it.
            viewModel.getSubmitResult().setValue(new ValueHolder<>(new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_deliveryTimeDialogFragment)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPaytmEnabled
        flag 1 (0x2L): viewModel.validationMediator
        flag 2 (0x4L): viewModel.isGPayEnabled
        flag 3 (0x8L): viewModel.paytmHandle
        flag 4 (0x10L): viewModel.isPhonePeEnabled
        flag 5 (0x20L): viewModel.isOtherEnabled
        flag 6 (0x40L): viewModel.gpayHandle
        flag 7 (0x80L): viewModel.isCashEnabled
        flag 8 (0x100L): viewModel.phonepeHandle
        flag 9 (0x200L): viewModel.phoneNumber
        flag 10 (0x400L): viewModel.isLoading
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 153 is handled. Any other id returns false so the caller knows the variable is
        // not part of this layout, and an object of the wrong type fails the cast with a
        // ClassCastException.
        if (153 == variableId) {
            setViewModel((PaymentModeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
