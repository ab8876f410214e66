/*
 * Binds a DeliveryOptionsEditViewModel to a discount form in both directions: six LiveData fields
 * drive three switches and three text inputs, and three more drive group visibility and the save
 * button. The constructor finds the views through mapBindings and viewIndexById, builds one
 * InverseBindingListener per switch and input that writes user edits back into the matching
 * MutableLiveData, and ends with invalidateAll. Changes arrive as bits in dirtyFlags: LiveData
 * observers set bits 1 to 256 through onFieldChange, setViewModel sets 512 and invalidateAll sets
 * 1024. executeBindings takes and clears those bits under the object lock, reads only the LiveData
 * the bits call for, re-registers their observers and writes the results to the views.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import app.profile.discounts.DeliveryOptionsEditViewModel;

public class SetupStoreDiscountsBinding extends SetupStoreDeliveryEditBinding {
    /**
     * Maps layout view ids to their slot in the array mapBindings returns; these are slots 14 to
     * 33, while slots 0 to 13 hold the fourteen views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Each listener copies one widget's state back into the view model; they are attached to the
     * widgets only when executeBindings runs with the full-rebind bit 1024 set.
     */
    public InverseBindingListener allMedicinesSwitchListener;
    public InverseBindingListener allMedicinesTextListener;
    public InverseBindingListener surgicalItemsSwitchListener;
    public InverseBindingListener surgicalItemsTextListener;
    public InverseBindingListener generalItemsSwitchListener;
    public InverseBindingListener generalItemsTextListener;
    /**
     * Pending-change bits, guarded by synchronized (this) after construction: 1
     * allMedicinesDiscount, 2 surgicalItemsEnabled, 4 generalItemsEnabled, 8 generalItemsDiscount,
     * 16 saveEnabled, 32 showAnimation, 64 showProgress, 128 surgicalItemsDiscount, 256
     * allMedicinesEnabled, 512 a new view model, 1024 a full rebind. Each bit below 512 equals 1
     * << its observer slot; 2048 and 4096 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        // Slot numbers continue after the fourteen tagged views; the array from mapBindings has 34
        // entries, so a new entry needs a slot below 34 or a larger size in the public
        // constructor.
        viewIndexById.put(R.id.setup_store_discounts_fragment_toolbar, 14);
        viewIndexById.put(R.id.fragment_setup_store_discounts_scroll, 15);
        viewIndexById.put(R.id.fragment_setup_store_discounts_banner, 16);
        viewIndexById.put(R.id.fragment_setup_store_discounts_all_medicines_container, 17);
        viewIndexById.put(R.id.fragment_setup_store_discounts_all_medicines_separator, 18);
        viewIndexById.put(R.id.fragment_setup_store_discounts_all_medicines_layout, 19);
        viewIndexById.put(R.id.fragment_setup_store_discounts_surgical_items_container, 20);
        viewIndexById.put(R.id.fragment_setup_store_discounts_surgical_items_separator, 21);
        viewIndexById.put(R.id.fragment_setup_store_discounts_surgical_items_layout, 22);
        viewIndexById.put(R.id.fragment_setup_store_discounts_general_items_container, 23);
        viewIndexById.put(R.id.fragment_setup_store_discounts_general_items_separator, 24);
        viewIndexById.put(R.id.fragment_setup_store_discounts_general_items_layout, 25);
        viewIndexById.put(R.id.fragment_setup_store_discounts_progress_background, 26);
        viewIndexById.put(R.id.fragment_setup_store_discounts_progress, 27);
        viewIndexById.put(R.id.fragment_setup_store_discounts_progress_text, 28);
        viewIndexById.put(R.id.fragment_setup_store_discounts_snack_bar, 29);
        viewIndexById.put(R.id.fragment_setup_store_discounts_save_cta_background, 30);
        viewIndexById.put(R.id.fragment_setup_store_discounts_save_cta_space, 31);
        viewIndexById.put(R.id.fragment_setup_store_discounts_animation_background, 32);
        viewIndexById.put(R.id.fragment_setup_store_discounts_animation, 33);
    }

    public SetupStoreDiscountsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 34-slot array, placing each by its slot, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, viewIndexById));
    }

    private SetupStoreDiscountsBinding(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Passes 9 as the local field count, one observer slot for each id 0 to 8 used by
        // updateLiveDataRegistration; the array entries are cast by position, so their order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 9, (SwitchMaterial) mapBindings[1], (ConstraintLayout) mapBindings[17],
                (Group) mapBindings[3], (TextInputEditText) mapBindings[2], (TextInputLayout) mapBindings[19],
                (View) mapBindings[18], (LottieAnimationView) mapBindings[33], (View) mapBindings[32],
                (Group) mapBindings[13], (AppCompatImageView) mapBindings[16], (SwitchMaterial) mapBindings[7],
                (ConstraintLayout) mapBindings[23], (Group) mapBindings[9], (TextInputEditText) mapBindings[8],
                (TextInputLayout) mapBindings[25], (View) mapBindings[24], (Group) mapBindings[12],
                (LottieAnimationView) mapBindings[27], (View) mapBindings[26], (Group) mapBindings[10],
                (MaterialTextView) mapBindings[28], (MaterialButton) mapBindings[11], (View) mapBindings[30],
                (Space) mapBindings[31], (ScrollView) mapBindings[15], (FadingSnackBar) mapBindings[29],
                (SwitchMaterial) mapBindings[4], (ConstraintLayout) mapBindings[20], (Group) mapBindings[6],
                (TextInputEditText) mapBindings[5], (TextInputLayout) mapBindings[22], (View) mapBindings[21],
                (ConstraintLayout) mapBindings[0], (MaterialToolbar) mapBindings[14]);
        // Fires when autoSaveSwitch changes, as wired in executeBindings, and copies its checked
        // state into allMedicinesEnabled; the null checks make it do nothing while no view model
        // is set.
        this.allMedicinesSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean z = SetupStoreDiscountsBinding.this.autoSaveSwitch.isChecked();
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<Boolean> mutableLiveData = deliveryOptionsEditViewModel.allMedicinesEnabled;
                    if (mutableLiveData != null) {
                        // setValue notifies this binding's observer, which sets bit 256 and
                        // rebinds; CompoundButtonBindingAdapter.setChecked leaves the switch alone
                        // when its state already matches, so the round trip stops there. LiveData
                        // requires this call on the main thread, where widget callbacks arrive.
                        mutableLiveData.setValue(z);
                    }
                }
            }
        };
        // Runs after each text change of nameInput and stores the current text in
        // allMedicinesDiscount.
        this.allMedicinesTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(SetupStoreDiscountsBinding.this.nameInput);
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<String> mutableLiveData = deliveryOptionsEditViewModel.allMedicinesDiscount;
                    if (mutableLiveData != null) {
                        // The rebind this causes calls TextViewBindingAdapter.setText, which skips
                        // text equal to what the view already shows, so typing does not loop back
                        // into the input.
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        // Same pattern for deliverySwitch and surgicalItemsEnabled, whose change sets bit 2.
        this.surgicalItemsSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean z = SetupStoreDiscountsBinding.this.deliverySwitch.isChecked();
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<Boolean> mutableLiveData = deliveryOptionsEditViewModel.surgicalItemsEnabled;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(z);
                    }
                }
            }
        };
        // Same pattern for emailInput and surgicalItemsDiscount, bit 128.
        this.surgicalItemsTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(SetupStoreDiscountsBinding.this.emailInput);
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<String> mutableLiveData = deliveryOptionsEditViewModel.surgicalItemsDiscount;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        // Same pattern for extraSwitch and generalItemsEnabled, bit 4.
        this.generalItemsSwitchListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean z = SetupStoreDiscountsBinding.this.extraSwitch.isChecked();
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<Boolean> mutableLiveData = deliveryOptionsEditViewModel.generalItemsEnabled;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(z);
                    }
                }
            }
        };
        // Same pattern for extraInput and generalItemsDiscount, bit 8.
        this.generalItemsTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(SetupStoreDiscountsBinding.this.extraInput);
                DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = SetupStoreDiscountsBinding.this.viewModel;
                if (deliveryOptionsEditViewModel != null) {
                    MutableLiveData<String> mutableLiveData = deliveryOptionsEditViewModel.generalItemsDiscount;
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        // All bits set, so the binding reports pending work for the rest of construction;
        // invalidateAll at the end replaces this with 1024.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to locate the fourteen bound views, so they no longer
        // carry binding markers.
        this.autoSaveSwitch.setTag((Object) null);
        this.progressGroup.setTag((Object) null);
        this.nameInput.setTag((Object) null);
        this.saveGroup.setTag((Object) null);
        this.deliverySwitch.setTag((Object) null);
        this.bannerGroup.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.optionsGroup.setTag((Object) null);
        this.secondaryGroup.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        this.extraSwitch.setTag((Object) null);
        this.extraGroup.setTag((Object) null);
        this.extraInput.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must follow the listener setup: the first executeBindings sees bit 1024, attaches the
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(DeliveryOptionsEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 is in every mask of executeBindings, so a new view model makes every
            // LiveData be re-read and re-registered, which also detaches the observers from the
            // previous model's LiveData.
            this.dirtyFlags |= 512;
        }
        // 132 is the variable id that setVariable accepts; listeners registered for it are told
        // the view model changed.
        notifyPropertyChanged(132);
        // Only schedules executeBindings; the views change when it runs, not here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        // Copies and clears the bits under the lock, so a change flagged while the views are being
        // written sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local; every LiveData below comes from this reference, and a null view
        // model yields null values, which unbox to false.
        DeliveryOptionsEditViewModel deliveryOptionsEditViewModel = this.viewModel;
        String allMedicinesText;
        boolean surgicalItemsChecked;
        boolean generalItemsChecked;
        LiveData<Boolean> progressLiveData;
        Boolean saveEnabled;
        Boolean progress;
        boolean progressVisible;
        boolean animationVisible;
        boolean animationHidden;
        String surgicalItemsText;
        boolean allMedicinesChecked;
        String generalItemsText;
        // 0x7ff covers bits 1 to 1024; if none is set, no value is read, the defaults in the else
        // branch apply and every masked view write below is skipped.
        if ((j & 0x7ffL) != 0) {
            // Each mask is the field's own bit plus 512 and 1024, e.g. 0x601 = 1 + 512 + 1024, so
            // a field is read when it changed, when the view model changed or on a full rebind.
            if ((j & 0x601L) != 0) {
                MutableLiveData<String> allMedicinesDiscount = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.allMedicinesDiscount : null;
                // Attaches the observer in slot 0 to this LiveData, replacing any earlier one in
                // that slot; with null it only detaches, so a missing view model stops change
                // callbacks.
                updateLiveDataRegistration(0, allMedicinesDiscount);
                if (allMedicinesDiscount != null) {
                    allMedicinesText = allMedicinesDiscount.getValue();
                } else {
                    allMedicinesText = null;
                }
            } else {
                allMedicinesText = null;
            }
            if ((j & 0x602L) != 0) {
                MutableLiveData<Boolean> surgicalItemsEnabled = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.surgicalItemsEnabled : null;
                updateLiveDataRegistration(1, surgicalItemsEnabled);
                // safeUnbox maps a null Boolean to false, so an unset value leaves the switch
                // unchecked and its group gone.
                surgicalItemsChecked = ViewDataBinding.safeUnbox(surgicalItemsEnabled != null ? surgicalItemsEnabled.getValue() : null);
            } else {
                surgicalItemsChecked = false;
            }
            if ((j & 0x604L) != 0) {
                MutableLiveData<Boolean> generalItemsEnabled = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.generalItemsEnabled : null;
                updateLiveDataRegistration(2, generalItemsEnabled);
                generalItemsChecked = ViewDataBinding.safeUnbox(generalItemsEnabled != null ? generalItemsEnabled.getValue() : null);
            } else {
                generalItemsChecked = false;
            }
            if ((j & 0x608L) != 0) {
                MutableLiveData<String> generalItemsDiscount = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.generalItemsDiscount : null;
                updateLiveDataRegistration(3, generalItemsDiscount);
                if (generalItemsDiscount != null) {
                    generalItemsText = generalItemsDiscount.getValue();
                } else {
                    generalItemsText = null;
                }
            } else {
                generalItemsText = null;
            }
            // 0x650 adds saveEnabled (16) and showProgress (64): the save button needs both
            // values, so a change to either reads and re-registers both.
            if ((j & 0x650L) != 0) {
                LiveData<Boolean> saveEnabledLiveData;
                if (deliveryOptionsEditViewModel != null) {
                    saveEnabledLiveData = deliveryOptionsEditViewModel.saveEnabled;
                    progressLiveData = deliveryOptionsEditViewModel.showProgress;
                } else {
                    saveEnabledLiveData = null;
                    progressLiveData = null;
                }
                updateLiveDataRegistration(4, saveEnabledLiveData);
                updateLiveDataRegistration(6, progressLiveData);
                saveEnabled = saveEnabledLiveData != null ? saveEnabledLiveData.getValue() : null;
                if (progressLiveData != null) {
                    progress = progressLiveData.getValue();
                } else {
                    progress = null;
                }
                // progressVisible is worked out only when showProgress, the view model or a full
                // rebind is pending; for a saveEnabled-only change it stays false and its group is
                // not written.
                if ((j & 0x640L) != 0) {
                    progressVisible = ViewDataBinding.safeUnbox(progress);
                } else {
                    progressVisible = false;
                }
            } else {
                saveEnabled = null;
                progress = null;
                progressVisible = false;
                progressLiveData = null;
            }
            // 0x660 includes the showProgress bit 64 as well as showAnimation's 32, because the
            // content group's visibility depends on both.
            long animationFlags = j & 0x660L;
            if (animationFlags != 0) {
                LiveData<Boolean> showAnimation = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.showAnimation : null;
                updateLiveDataRegistration(5, showAnimation);
                animationVisible = ViewDataBinding.safeUnbox(showAnimation != null ? showAnimation.getValue() : null);
                // The content group can show only when animationHidden is true; it also picks
                // which derived bit is added to the local copy.
                animationHidden = !animationVisible;
                if (animationFlags != 0) {
                    // 0x1000: the progress state is still needed to decide the content group's visibility
                    if (animationHidden) {
                        j |= 0x1000L;
                    } else {
                        j |= 0x800L;
                    }
                }
            } else {
                animationVisible = false;
                animationHidden = false;
            }
            if ((j & 0x680L) != 0) {
                MutableLiveData<String> surgicalItemsDiscount = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.surgicalItemsDiscount : null;
                updateLiveDataRegistration(7, surgicalItemsDiscount);
                if (surgicalItemsDiscount != null) {
                    surgicalItemsText = surgicalItemsDiscount.getValue();
                } else {
                    surgicalItemsText = null;
                }
            } else {
                surgicalItemsText = null;
            }
            // 0x700 pairs allMedicinesEnabled's bit 256 with 512 and 1024, the same pattern as the
            // other fields.
            if ((j & 0x700L) != 0) {
                MutableLiveData<Boolean> allMedicinesEnabled = deliveryOptionsEditViewModel != null ? deliveryOptionsEditViewModel.allMedicinesEnabled : null;
                updateLiveDataRegistration(8, allMedicinesEnabled);
                allMedicinesChecked = ViewDataBinding.safeUnbox(allMedicinesEnabled != null ? allMedicinesEnabled.getValue() : null);
            } else {
                allMedicinesChecked = false;
            }
        } else {
            // No relevant bit set: every value takes its default, and since each write below is
            // masked, no view is touched.
            allMedicinesChecked = false;
            surgicalItemsText = null;
            allMedicinesText = null;
            surgicalItemsChecked = false;
            generalItemsText = null;
            saveEnabled = null;
            animationVisible = false;
            generalItemsChecked = false;
            progress = null;
            progressVisible = false;
            animationHidden = false;
            progressLiveData = null;
        }
        boolean progressHidden;
        // Reads showProgress here when the earlier block did not, e.g. a change of showAnimation
        // alone (j = 32) to false: 0x650 is not matched, so progress is still null, 4096 is set,
        // and this block fetches the value and re-registers slot 6 so the content group gets the
        // real state.
        if ((j & 0x1000L) != 0) {
            if (deliveryOptionsEditViewModel != null) {
                progressLiveData = deliveryOptionsEditViewModel.showProgress;
            }
            updateLiveDataRegistration(6, progressLiveData);
            if (progressLiveData != null) {
                progress = progressLiveData.getValue();
            }
            progressVisible = ViewDataBinding.safeUnbox(progress);
            progressHidden = !progressVisible;
        } else {
            progressHidden = false;
        }
        long contentFlags = j & 0x660L;
        // True only when both the animation and the progress indicator are hidden, e.g.
        // showAnimation false and showProgress false gives true; if either is true the result is
        // false, since progressHidden stays false when 4096 was not set.
        boolean contentVisible = contentFlags != 0 ? (animationHidden ? progressHidden : false) : false;
        if ((j & 0x700L) != 0) {
            // The same value both checks the switch and shows or hides its group.
            CompoundButtonBindingAdapter.setChecked(this.autoSaveSwitch, allMedicinesChecked);
            BindingAdapters.setVisibleOrGone(this.progressGroup, allMedicinesChecked);
        }
        // Listeners are attached only on a full rebind (bit 1024), which invalidateAll sets; a
        // view model change alone does not re-attach them, and they read this.viewModel at the
        // time of each change.
        if ((j & 0x400L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.autoSaveSwitch, null, this.allMedicinesSwitchListener);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.allMedicinesTextListener);
            CompoundButtonBindingAdapter.setListeners(this.deliverySwitch, null, this.surgicalItemsSwitchListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.surgicalItemsTextListener);
            CompoundButtonBindingAdapter.setListeners(this.extraSwitch, null, this.generalItemsSwitchListener);
            TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, this.generalItemsTextListener);
        }
        if ((j & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, allMedicinesText);
        }
        if ((j & 0x620L) != 0) {
            // saveGroup is visible while showAnimation is true, the opposite of the content
            // group's first condition.
            BindingAdapters.setVisibleOrGone(this.saveGroup, animationVisible);
        }
        if ((j & 0x602L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.deliverySwitch, surgicalItemsChecked);
            BindingAdapters.setVisibleOrGone(this.bannerGroup, surgicalItemsChecked);
        }
        if ((j & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, surgicalItemsText);
        }
        if (contentFlags != 0) {
            BindingAdapters.setVisibleOrGone(this.optionsGroup, contentVisible);
        }
        if ((j & 0x640L) != 0) {
            // secondaryGroup follows showProgress directly.
            BindingAdapters.setVisibleOrGone(this.secondaryGroup, progressVisible);
        }
        if ((j & 0x650L) != 0) {
            // Passes both raw Boolean values, which may be null, without unboxing; their meaning
            // for the button is left to BindingAdapters.setButtonEnabled.
            BindingAdapters.setButtonEnabled(this.saveButton, saveEnabled, progress);
        }
        if ((j & 0x604L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.extraSwitch, generalItemsChecked);
            BindingAdapters.setVisibleOrGone(this.extraGroup, generalItemsChecked);
        }
        if ((j & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.extraInput, generalItemsText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a change has been flagged that executeBindings has not yet cleared.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1024 is part of every mask in executeBindings, so no other
            // bit is needed for a full pass.
            this.dirtyFlags = 1024;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit
        // 1 << slot; returning true tells ViewDataBinding to schedule a rebind, while unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAllMedicinesDiscount((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSurgicalItemsEnabled((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelGeneralItemsEnabled((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelGeneralItemsDiscount((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelSaveEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelShowAnimation((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelShowProgress((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelSurgicalItemsDiscount((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelAllMedicinesEnabled((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAllMedicinesDiscount(MutableLiveData<String> mutableLiveData, int fieldId) {
        // fieldId 0 is the id for a LiveData value change; any other id is ignored and no rebind
        // is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelSurgicalItemsEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGeneralItemsEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGeneralItemsDiscount(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowAnimation(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered from two places in executeBindings, but a single bit, 64, marks its
     * change.
     */
    private boolean onChangeViewModelShowProgress(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSurgicalItemsDiscount(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAllMedicinesEnabled(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 132, the view model, is handled; any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (132 == variableId) {
            setViewModel((DeliveryOptionsEditViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
