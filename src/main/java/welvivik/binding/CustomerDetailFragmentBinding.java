/*
 * Binds the customer-detail form layout to an EnterCustomerDetailViewModel. The LiveData values
 * for loading state, selected customer and phone input drive text, visibility and enabled state,
 * while the phone field writes its text back into phoneInput. Setters and LiveData observers only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. The constructor maps the
 * inflated views, installs the click listener and calls invalidateAll, so the first pass also runs
 * the one-time setup. A submit click reaches onPositionClicked, which checks the input and posts
 * either a snackbar error or navigation directions to the view model.
 */
package welvivik.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.data.models.response.customers.Customer;
import com.alveza.mhcpanel.feature_welvivik.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import app.events.ValueHolder;
import androidx.navigation.ActionOnlyNavDirections;
import app.snackbar.SnackBarMessage;
import app.snackbar.NoOpAction;
import kotlin.text.StringsKt;
import app.ui.listeners3.PositionClickListener;
import welvivik.customerdetail.EnterCustomerDetailViewModel;
import welvivik.customerdetail.ToSellCardBottomSheet;

import kotlin.Pair;

/**
 * Builds on AgentFormBinding, which holds the view fields and the viewModel used here. The class
 * is its own click callback, so the submit logic can read the current view model.
 */
public class CustomerDetailFragmentBinding extends AgentFormBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps layout ids of views without binding expressions to slots 10 to 23 of the array built by
     * mapBindings. Slots 0 to 9 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_toolbar, 10);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_subtitle, 11);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_scroll, 12);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_linear_view_group, 13);
        VIEWS_WITH_IDS.put(R.id.name, 14);
        VIEWS_WITH_IDS.put(R.id.viewA, 15);
        VIEWS_WITH_IDS.put(R.id.age, 16);
        VIEWS_WITH_IDS.put(R.id.viewG, 17);
        VIEWS_WITH_IDS.put(R.id.gender, 18);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_dropdown, 19);
        VIEWS_WITH_IDS.put(R.id.view, 20);
        VIEWS_WITH_IDS.put(R.id.image, 21);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_view, 22);
        VIEWS_WITH_IDS.put(R.id.customer_detail_fragment_snackbar, 23);
    }

    /**
     * Clicks on submitButton go through PositionClickListener to onPositionClicked, carrying id 1.
     */
    public final View.OnClickListener mClickCallback;

    // Writes the edited phone number back into viewModel.phoneInput
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field as a String and drops it when no view model or phoneInput is set, so
            // typing before setViewModel changes nothing.
            String phoneInputGet = TextViewBindingAdapter.getTextString(CustomerDetailFragmentBinding.this.editText);
            EnterCustomerDetailViewModel viewModel = CustomerDetailFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneInput = viewModel.phoneInput;
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInput.setValue(phoneInputGet);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes to isLoading, selectedCustomer and phoneInput. Bit 0x8
     * marks a new view model and 0x10 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    public CustomerDetailFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: ten tagged views plus the fourteen ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEWS_WITH_IDS));
    }

    private CustomerDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange. The casts must follow the parameter order of
        // AgentFormBinding's constructor.
        super(bindingComponent, root, 3
              , (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.AutoCompleteTextView) bindings[19]
              , (com.google.android.material.textfield.TextInputEditText) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[1]
              , (android.widget.ScrollView) bindings[12], (com.google.android.material.button.MaterialButton) bindings[8], (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[23]
              , (com.google.android.material.textfield.TextInputLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (com.google.android.material.appbar.MaterialToolbar) bindings[10]
              , (android.view.View) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[21]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ProgressBar) bindings[9]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[4]
              , (android.view.View) bindings[20], (android.view.View) bindings[15], (android.view.View) bindings[17]);
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.secondInputLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        // Lets the binding be recovered from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.mClickCallback = new PositionClickListener(this, 1);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass binds
        // all views and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the starting -1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 alone already selects every branch of
            // executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is isLoading, 1 is
        // selectedCustomer and 2 is phoneInput. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedCustomer((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneInput((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<?> viewModelIsLoading, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCustomer(MutableLiveData<?> viewModelSelectedCustomer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInput(MutableLiveData<?> viewModelPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EnterCustomerDetailViewModel Viewmodel) {
        // The view model is stored before 0x8 is flagged. Its LiveData fields are only registered
        // as observers during the next executeBindings.
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 33 is the id that setVariable accepts for this variable.
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EnterCustomerDetailViewModel viewModel = this.viewModel;
        // viewModel.selectedCustomer.name == null
        boolean viewModelSelectedCustomerNameNull;
        // viewModel.isLoading.getValue()
        Boolean viewModelIsLoading;
        // viewModel.phoneInput.getValue()
        String viewModelPhoneInputGetValue;
        // !viewModel.isLoading
        boolean viewModelIsLoadingGetValue;
        // viewModel.selectedCustomer.age
        int viewModelSelectedCustomerAge;
        // viewModel.selectedCustomer.name
        String viewModelSelectedCustomerName;
        // viewModel.selectedCustomer.gender == null
        boolean viewModelSelectedCustomerGenderNull;
        // rootLayout is hidden while the customer name is empty
        int rootLayoutVisibility;
        // viewModel.selectedCustomer.age != 0
        boolean viewModelSelectedCustomerAgeInt0;
        // viewModel.selectedCustomer.gender
        String viewModelSelectedCustomerGender;
        // 0x1f covers every input bit. With none set, every value keeps its default and none of
        // the later masks match, so no view is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Runs for isLoading, phoneInput, a new view model or a full invalidation (0x1d =
            // 0x1|0x4|0x8|0x10).
            if ((dirtyFlags & 0x1dL) != 0L) {
                LiveData viewModelIsLoadingLiveData;
                LiveData viewModelPhoneInputLiveData;
                if (viewModel != null) {
                    viewModelIsLoadingLiveData = viewModel.isLoading;
                    viewModelPhoneInputLiveData = viewModel.phoneInput;
                } else {
                    viewModelIsLoadingLiveData = null;
                    viewModelPhoneInputLiveData = null;
                }
                // Re-registering follows the current view model's LiveData; passing null drops the
                // earlier observer for that id.
                updateLiveDataRegistration(0, viewModelIsLoadingLiveData);
                updateLiveDataRegistration(2, viewModelPhoneInputLiveData);
                if (viewModelIsLoadingLiveData != null) {
                    viewModelIsLoading = (Boolean) viewModelIsLoadingLiveData.getValue();
                } else {
                    viewModelIsLoading = null;
                }
                if (viewModelPhoneInputLiveData != null) {
                    viewModelPhoneInputGetValue = (String) viewModelPhoneInputLiveData.getValue();
                } else {
                    viewModelPhoneInputGetValue = null;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    // A null loading state unboxes to false, so the inputs count as enabled. For
                    // example, isLoading true gives false and null gives true.
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelIsLoading));
                } else {
                    viewModelIsLoadingGetValue = false;
                }
            } else {
                viewModelIsLoading = null;
                viewModelPhoneInputGetValue = null;
                viewModelIsLoadingGetValue = false;
            }
            // 0x1a = 0x2|0x8|0x10: the customer changed, the view model changed or everything is
            // invalid. A null view model or null customer leaves name and gender null and age 0.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelSelectedCustomerLiveData;
                if (viewModel != null) {
                    viewModelSelectedCustomerLiveData = viewModel.selectedCustomer;
                } else {
                    viewModelSelectedCustomerLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedCustomerLiveData);
                Customer viewModelSelectedCustomer;
                if (viewModelSelectedCustomerLiveData != null) {
                    viewModelSelectedCustomer = (Customer) viewModelSelectedCustomerLiveData.getValue();
                } else {
                    viewModelSelectedCustomer = null;
                }
                if (viewModelSelectedCustomer != null) {
                    viewModelSelectedCustomerAge = viewModelSelectedCustomer.getAge();
                    viewModelSelectedCustomerGender = viewModelSelectedCustomer.getGender();
                    viewModelSelectedCustomerName = viewModelSelectedCustomer.getName();
                } else {
                    viewModelSelectedCustomerName = null;
                    viewModelSelectedCustomerGender = null;
                    viewModelSelectedCustomerAge = 0;
                }
                viewModelSelectedCustomerAgeInt0 = viewModelSelectedCustomerAge != 0;
                viewModelSelectedCustomerGenderNull = viewModelSelectedCustomerGender == null;
                viewModelSelectedCustomerNameNull = viewModelSelectedCustomerName == null;
                boolean textUtilsIsEmptyViewModelSelectedCustomerName = TextUtils.isEmpty(viewModelSelectedCustomerName);
                // Bits from 0x20 up exist only in this local copy and record which branch of each
                // null or zero test was taken. Of these, only 0x100 is read below.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelSelectedCustomerAgeInt0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelSelectedCustomerGenderNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelSelectedCustomerNameNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (textUtilsIsEmptyViewModelSelectedCustomerName) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // TextUtils.isEmpty treats null like "", so a missing customer hides the layout as
                // well.
                rootLayoutVisibility = textUtilsIsEmptyViewModelSelectedCustomerName ? View.GONE : View.VISIBLE;
            } else {
                viewModelSelectedCustomerName = null;
                viewModelSelectedCustomerGender = null;
                // 0 equals View.VISIBLE, but the value is only applied under 0x1a, which this
                // branch never has.
                rootLayoutVisibility = 0;
                viewModelSelectedCustomerAgeInt0 = false;
                viewModelSelectedCustomerNameNull = false;
                viewModelSelectedCustomerAge = 0;
                viewModelSelectedCustomerGenderNull = false;
            }
        } else {
            viewModelSelectedCustomerName = null;
            viewModelIsLoading = null;
            viewModelPhoneInputGetValue = null;
            viewModelSelectedCustomerGender = null;
            rootLayoutVisibility = 0;
            viewModelSelectedCustomerAgeInt0 = false;
            viewModelSelectedCustomerNameNull = false;
            viewModelIsLoadingGetValue = false;
            viewModelSelectedCustomerAge = 0;
            viewModelSelectedCustomerGenderNull = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModel.selectedCustomer.gender == null ? "" : viewModel.selectedCustomer.gender
            if (viewModelSelectedCustomerGenderNull) {
                viewModelSelectedCustomerGender = "";
            }
            // viewModel.selectedCustomer.name == null ? "" : viewModel.selectedCustomer.name
            if (viewModelSelectedCustomerNameNull) {
                viewModelSelectedCustomerName = "";
            }
        } else {
            viewModelSelectedCustomerName = null;
            viewModelSelectedCustomerGender = null;
        }
        // viewModel.selectedCustomer.age != 0 ? String.valueOf(viewModel.selectedCustomer.age) : ""
        String viewModelSelectedCustomerAgeJavaLangString = (dirtyFlags & 0x100L) != 0 ? String.valueOf(viewModelSelectedCustomerAge) : null;
        // Worked example: age 34 sets 0x100 above, so the text is "34". Age 0 leaves it null, and
        // this replaces it with "", so a zero age shows as blank.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!viewModelSelectedCustomerAgeInt0) {
                viewModelSelectedCustomerAgeJavaLangString = "";
            }
        } else {
            viewModelSelectedCustomerAgeJavaLangString = null;
        }
        // Age goes to titleText, gender to subtitleText and name to footerText.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewModelSelectedCustomerAgeJavaLangString);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSelectedCustomerGender);
            TextViewBindingAdapter.setText(this.footerText, viewModelSelectedCustomerName);
        }
        // 0x1c = 0x4|0x8|0x10: a new phone value is pushed into the field, including values that
        // the inverse listener wrote back.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelPhoneInputGetValue);
        }
        // 0x10 is set only by invalidateAll, so this setup runs on the first pass and after any
        // later full invalidation, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            // Routes every text change of editText through the inverse listener into phoneInput.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            TextInputLayout inputLayout = this.inputLayout;
            // Validation uses the same "mobileNumber" type that the submit button check below
            // uses.
            BindingAdapters.setInputValidation(inputLayout, "mobileNumber", inputLayout.getResources().getString(R.string.general_invalid_mobile_number), false, false);
            this.submitButton.setOnClickListener(mClickCallback);
            ProgressBar progressBar = this.progressBar;
            BindingAdapters.setProgressColors(progressBar, progressBar.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        // 0x19 = 0x1|0x8|0x10: both input layouts are disabled while loading. The progress bar
        // gets the raw Boolean, null included.
        if ((dirtyFlags & 0x19L) != 0) {
            this.inputLayout.setEnabled(viewModelIsLoadingGetValue);
            this.secondInputLayout.setEnabled(viewModelIsLoadingGetValue);
            BindingAdapters.setProgressVisible(this.progressBar, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Re-evaluated whenever the phone text or the loading state changes, since both feed
            // the button state.
            BindingAdapters.setButtonEnabledForInput(this.submitButton, viewModelPhoneInputGetValue, "mobileNumber", false, viewModelIsLoading, null);
        }
    }

    /**
     * callbackArg_0 is the id 1 given to PositionClickListener. It is not checked, because
     * submitButton is the only view given mClickCallback.
     */
    @Override
    public final void onPositionClicked(int callbackArg_0, View callbackArg_1) {
        EnterCustomerDetailViewModel viewModel = this.viewModel;
        // Checks run in order: a blank phone shows an error, then a missing customer opens the
        // confirmation dialog, then a blank lastPhone shows an error. Sheet directions are built
        // only when all of these pass.
        if (viewModel != null) {
            CharSequence viewModelPhoneInputGetValue = viewModel.phoneInput.getValue();
            // isBlank rejects whitespace-only input such as "  " as well as "".
            if (viewModelPhoneInputGetValue == null || StringsKt.isBlank(viewModelPhoneInputGetValue)) {
                // errorEvent and purchaseResult carry ValueHolder wrappers. setValue delivers at
                // once and must run on the main thread, where a click handler runs.
                viewModel.errorEvent.setValue(new ValueHolder<>(new SnackBarMessage(null, R.string.general_invalid_mobile_number, null, null, NoOpAction.INSTANCE, false, null)));
            } else if (viewModel.selectedCustomer.getValue() == null) {
                // no customer chosen yet: ask for confirmation first
                viewModel.purchaseResult.setValue(new ValueHolder<>(new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_confirmationDialogFragment)));
            } else {
                String viewModelLastPhone = viewModel.lastPhone;
                if (viewModelLastPhone == null || StringsKt.isBlank(viewModelLastPhone)) {
                    // lastPhone is a plain field, not LiveData, so its value is whatever the view
                    // model last stored.
                    viewModel.errorEvent.setValue(new ValueHolder<>(new SnackBarMessage(null, R.string.error_choose_plan, null, null, NoOpAction.INSTANCE, false, null)));
                } else {
                    // The sheet opens here; the purchase starts from its result (purchaseCard).
                    Customer selectedCustomer = viewModel.selectedCustomer.getValue();
                    String customerName;
                    // The customer is read again here. Each argument falls back when missing:
                    // name, phone, lastPhone and validity to "", and customer id to 0.
                    if (selectedCustomer == null || (customerName = selectedCustomer.getName()) == null) {
                        customerName = "";
                    }
                    Customer customer = viewModel.selectedCustomer.getValue();
                    int customerId = customer == null ? 0 : customer.getId();
                    String phoneInput = viewModel.phoneInput.getValue();
                    String phone = phoneInput == null ? "" : phoneInput;
                    String lastPhone = viewModel.lastPhone;
                    String lastPhoneValue = lastPhone == null ? "" : lastPhone;
                    // Only the second element of the phoneValidity pair is used, as a String; a
                    // null pair or null second gives "".
                    Pair pair = viewModel.phoneValidity.getValue();
                    String validity;
                    if (pair == null || (validity = (String) pair.getSecond()) == null) {
                        validity = "";
                    }
                    ToSellCardBottomSheet directions = new ToSellCardBottomSheet(customerName, customerId, phone, lastPhoneValue, validity);
                    // Unlike the setValue calls in the other branches, postValue hands the
                    // directions to the main thread later, so observers see them after this click
                    // returns.
                    viewModel.purchaseResult.postValue(new ValueHolder<>(directions));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id is the one that the matching setter notifies.
        if (variableId == 33) {
            setViewModel((EnterCustomerDetailViewModel) variable);
            return true;
        }
        // Unknown ids return false so the caller can tell the variable belongs to another binding.
        return false;
    }
}
