/*
 * Binds the agent-details form to an UpdateAgentDetailsViewModel in both directions.
 * executeBindings reads six LiveData from the view model and registers each under a local field id
 * from 0 to 5. When one of them changes, onFieldChange marks its dirty bit and the next pass
 * pushes new values into the inputs, progress bar and submit button. Text typed into the three
 * inputs flows back into the view model through the InverseBindingListener fields, and two
 * IndexedClickListener instances route taps into onItemClick.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_home.R;

import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import app.listeners4.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.updateagent.ToUpdateAgentLocationDirections;
import app.updateagent.UpdateAgentDetailsViewModel;

import kotlin.Unit;

public class UpdateAgentDetailsBindingImpl extends UpdateAgentDetailsBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Slots 8 to 16 are the views found by these ids; slots 0 to 7 are the tagged views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.update_agent_details_fragment_toolbar, 8);
        viewIds.put(R.id.update_agent_details_fragment_scroll_view, 9);
        viewIds.put(R.id.update_agent_details_fragment_container, 10);
        viewIds.put(R.id.update_agent_details_fragment_top_margin_guideline, 11);
        viewIds.put(R.id.update_agent_details_fragment_start_margin_guideline, 12);
        viewIds.put(R.id.update_agent_details_fragment_edit_layout_location, 13);
        viewIds.put(R.id.update_agent_details_fragment_end_margin_guideline, 14);
        viewIds.put(R.id.update_agent_details_fragment_bottom_margin_guideline, 15);
        viewIds.put(R.id.update_agent_details_fragment_snackbar, 16);
    }

    /**
     * Index 1 handles taps on pharmacyNameInput by posting directions to the location screen, and
     * index 2 handles the submit button.
     */
    public final View.OnClickListener inputClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * Runs after each text change in emailInput and copies the text into viewModel.email. If the
     * view model or its email LiveData is null, the text is not stored.
     */
    public androidx.databinding.InverseBindingListener emailChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String callbackArg = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            UpdateAgentDetailsViewModel viewModel = UpdateAgentDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {

                    // setValue fires field 1, which marks 0x2, so the next pass writes this same
                    // text back into emailInput.
                    viewModelEmail.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Copies pharmacyNameInput's text into viewModel.streetAddress, the same LiveData that
     * executeBindings shows in this input, so the two stay paired.
     */
    public androidx.databinding.InverseBindingListener pharmacyNameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String callbackArg = TextViewBindingAdapter.getTextString(pharmacyNameInput);
            // viewModel.streetAddress
            androidx.lifecycle.MutableLiveData<String> viewModelStreetAddress = null;
            // viewModel
            UpdateAgentDetailsViewModel viewModel = UpdateAgentDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.streetAddress != null
            boolean viewModelStreetAddressJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                viewModelStreetAddress = viewModel.getStreetAddress();

                viewModelStreetAddressJavaLangObjectNull = (viewModelStreetAddress) != (null);
                if (viewModelStreetAddressJavaLangObjectNull) {

                    viewModelStreetAddress.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.pharmacyName, matching what executeBindings shows in
     * phoneInput.
     */
    public androidx.databinding.InverseBindingListener phoneChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding
            String callbackArg = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.pharmacyName
            androidx.lifecycle.MutableLiveData<String> viewModelPharmacyName = null;
            // viewModel
            UpdateAgentDetailsViewModel viewModel = UpdateAgentDetailsBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.pharmacyName != null
            boolean viewModelPharmacyNameJavaLangObjectNull = false;
            if (viewModelJavaLangObjectNull) {

                viewModelPharmacyName = viewModel.getPharmacyName();

                viewModelPharmacyNameJavaLangObjectNull = (viewModelPharmacyName) != (null);
                if (viewModelPharmacyNameJavaLangObjectNull) {

                    viewModelPharmacyName.setValue(callbackArg);
                }
            }
        }
    };

    /**
     * Bits: 0x1 streetAddress, 0x2 email, 0x4 isLoading, 0x8 pharmacyName, 0x10 formValidity, 0x20
     * navigateEvent, 0x40 viewModel, 0x80 initial pass. The -1 holds only until the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public UpdateAgentDetailsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, indices 0 to 16, matching the highest id-mapped slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private UpdateAgentDetailsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 6 reserves local field ids 0 to 5, one for each LiveData passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[2]
                , (Guideline) bindings[14]
                , (ProgressBar) bindings[7]
                , (ScrollView) bindings[9]
                , (FadingSnackBar) bindings[16]
                , (Guideline) bindings[12]
                , (MaterialButton) bindings[6]
                , (MaterialToolbar) bindings[8]
                , (Guideline) bindings[11]
        );
        this.root.setTag(null);
        this.emailLayout.setTag(null);
        this.pharmacyNameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.pharmacyNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        inputClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        // Sets 0x80, which every read mask includes, so the first pass reads and registers all six
        // LiveData even before any of them changes.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int type) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStreetAddress((androidx.lifecycle.MutableLiveData) variable, type);
            }
            case 1: {
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData) variable, type);
            }
            case 2: {
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) variable, type);
            }
            case 3: {
                return onChangeViewModelPharmacyName((androidx.lifecycle.MutableLiveData) variable, type);
            }
            case 4: {
                return onChangeViewModelFormValidity((androidx.lifecycle.MediatorLiveData) variable, type);
            }
            case 5: {
                return onChangeViewModelNavigateEvent((androidx.lifecycle.MutableLiveData) variable, type);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdateAgentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }


    private boolean onChangeViewModelStreetAddress(androidx.lifecycle.MutableLiveData modelObj, int fieldId) {
        // Only change type 0 counts here; any other type returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPharmacyName(androidx.lifecycle.MutableLiveData modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFormValidity(androidx.lifecycle.MediatorLiveData modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNavigateEvent(androidx.lifecycle.MutableLiveData modelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // viewModel
                UpdateAgentDetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateAgentDetails();
                }
                break;
            }
            case 1: {
                // viewModel
                UpdateAgentDetailsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Wraps fresh directions, built with a null argument, in a new ValueHolder on
                    // each tap, so repeated taps each post a distinct value to directionsEvent.
                    viewModel.getDirectionsEvent().setValue(new ValueHolder<>(new ToUpdateAgentLocationDirections(null)));
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelStreetAddressGetValue = null;
        String viewModelEmailGetValue = null;
        String viewModelPharmacyNameGetValue = null;
        LiveData viewModelFormValidity = null;
        boolean viewModelIsLoadingUnboxed = false;
        Boolean viewModelFormValidityGetValue = null;
        UpdateAgentDetailsViewModel viewModel = this.viewModel;
        Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<ValueHolder<Unit>> viewModelNavigateEvent = null;

        // 0xff covers all eight bits; with none set, every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 = streetAddress 0x1 | viewModel 0x40 | initial 0x80. Typing in
            // pharmacyNameInput sets 0x1, and 0x1 & 0xc1 = 0x1, so only this read and the setText
            // on pharmacyNameInput run.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.streetAddress
                LiveData viewModelStreetAddress = null;
                if (viewModel != null) {
                    viewModelStreetAddress = viewModel.getStreetAddress();
                }
                // Re-registering on every pass keeps field 0 observing whichever LiveData the
                // current view model returns; null drops the old registration.
                updateLiveDataRegistration(0, viewModelStreetAddress);

                if (viewModelStreetAddress != null) {
                    // read viewModel.streetAddress.getValue()
                    viewModelStreetAddressGetValue = (String) viewModelStreetAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.email
                LiveData viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = (String) viewModelEmail.getValue();
                }
            }
            // 0xd4 adds formValidity 0x10 to isLoading's bits, because setButtonEnabled needs
            // isLoading's raw Boolean even when only formValidity changed.
            if ((dirtyFlags & 0xd4L) != 0) {

                // read viewModel.isLoading
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
                }
                // The unboxed value feeds only the progress bar, whose mask 0xc4 excludes
                // formValidity. safeUnbox turns null into false, so an unset isLoading hides the
                // bar.
                if ((dirtyFlags & 0xc4L) != 0) {

                    viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                // read viewModel.pharmacyName
                LiveData viewModelPharmacyName = null;
                if (viewModel != null) {
                    viewModelPharmacyName = viewModel.getPharmacyName();
                }
                updateLiveDataRegistration(3, viewModelPharmacyName);

                if (viewModelPharmacyName != null) {
                    // read viewModel.pharmacyName.getValue()
                    viewModelPharmacyNameGetValue = (String) viewModelPharmacyName.getValue();
                }
            }
            // 0xf4 also covers navigateEvent 0x20, because setImeActionListener takes the
            // formValidity object together with navigateEvent.
            if ((dirtyFlags & 0xf4L) != 0) {

                // read viewModel.formValidity
                if (viewModel != null) {
                    viewModelFormValidity = viewModel.getFormValidity();
                }
                updateLiveDataRegistration(4, viewModelFormValidity);

                // The value is read only for the button's mask 0xd4; if only navigateEvent changed
                // (0x20), the LiveData object is fetched for the IME listener but its value is
                // not.
                if ((dirtyFlags & 0xd4L) != 0 && viewModelFormValidity != null) {
                    // read viewModel.formValidity.getValue()
                    viewModelFormValidityGetValue = (Boolean) viewModelFormValidity.getValue();
                }
            }
            // 0xf0 includes formValidity 0x10 because the IME listener takes both LiveData
            // objects.
            if ((dirtyFlags & 0xf0L) != 0) {

                // read viewModel.navigateEvent
                if (viewModel != null) {
                    viewModelNavigateEvent = viewModel.getNavigateEvent();
                }
                updateLiveDataRegistration(5, viewModelNavigateEvent);

                if ((dirtyFlags & 0xe0L) != 0 && viewModelNavigateEvent != null) {
                    // read viewModel.navigateEvent.getValue()
                    ValueHolder<Unit> viewModelNavigateEventGetValue = viewModelNavigateEvent.getValue();
                }
            }
        }
        // Runs on the initial pass only, or again after invalidateAll: this sets up input
        // validation, the text watchers and the click listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            TextInputLayout emailLayout = this.emailLayout;
            // The email layout gets the optional-email error string with the flags true and false,
            // and the pharmacy layout gets the store-name error with false and false.
            BindingAdapters.setInputValidation(emailLayout, "email", emailLayout.getResources().getString(R.string.update_agent_details_email_id_optional_error), true, false);
            TextInputLayout pharmacyNameLayout = this.pharmacyNameLayout;
            BindingAdapters.setInputValidation(pharmacyNameLayout, "pharmacyName", pharmacyNameLayout.getResources().getString(R.string.update_agent_details_name_of_your_store_error), false, false);
            // The before, on and after arguments are null, so only the InverseBindingListener is
            // hooked in, and it fires after each text change.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailChangedListener);
            this.pharmacyNameInput.setOnClickListener(inputClickListener);
            TextViewBindingAdapter.setTextWatcher(this.pharmacyNameInput, null, null, null, pharmacyNameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneChangedListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing back what emailChangedListener stored does not reset the input.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Passes the LiveData objects themselves rather than their current values, together
            // with the literal 2.
            BindingAdapters.setImeActionListener(this.emailInput, viewModelNavigateEvent, 2, viewModelFormValidity, null, null, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // pharmacyNameInput shows streetAddress, matching what pharmacyNameChangedListener
            // writes.
            TextViewBindingAdapter.setText(this.pharmacyNameInput, viewModelStreetAddressGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // phoneInput shows pharmacyName, matching what phoneChangedListener writes.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPharmacyNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelIsLoadingUnboxed);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            // Both Booleans are passed boxed and may be null; this reruns whenever formValidity,
            // isLoading or the view model changes.
            BindingAdapters.setButtonEnabled(this.submitButton, viewModelFormValidityGetValue, viewModelIsLoadingGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (151 == variableId) {
            setViewModel((UpdateAgentDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
