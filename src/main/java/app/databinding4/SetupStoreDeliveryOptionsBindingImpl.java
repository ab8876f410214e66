/*
 * Binds SetupStoreDeliveryOptionsViewModel LiveData to the widgets held by
 * SetupStoreDeliveryOptionsBinding. The constructor maps the inflated layout into a 22-slot array,
 * passes typed slots to the parent, and builds two inverse listeners that write the switch state
 * and the input text back into the view model. It then schedules a full rebind. Later LiveData
 * changes reach onFieldChange, which sets one dirty bit per field, and setViewModel sets another.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the affected
 * LiveData, and pushes the values into the views.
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
import store.deliveryoptions.SetupStoreDeliveryOptionsViewModel;

public class SetupStoreDeliveryOptionsBindingImpl extends SetupStoreDeliveryOptionsBinding {
    /**
     * Maps view ids that carry no binding expression to their slots 8 to 21 in the bindings array.
     * Slots 0 to 7 are the views found through their data-binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way listener for the autoSaveSwitch checked state. It is attached only during a full
     * rebind.
     */
    public InverseBindingListener autoSaveandroidCheckedAttrChanged;
    /**
     * Two-way listener for the nameInput text, attached together with the switch listener.
     */
    public InverseBindingListener nameInputandroidTextAttr;
    // Pending changes: bits 0-4 are the observed LiveData fields, 0x20 the view model, 0x40 a full rebind.
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_toolbar, 8);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_scroll, 9);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_banner, 10);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_container, 11);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_separator_one, 12);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_mov_layout, 13);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_progress_background, 14);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_progress, 15);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_progress_text, 16);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_snack_bar, 17);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_save_background, 18);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_save_space, 19);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_animation_background, 20);
        sparseIntArray.put(R.id.fragment_setup_store_delivery_options_animation, 21);
    }

    public SetupStoreDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 22 is the slot count, covering indexes 0 to 21 across the tagged and id-mapped views.
        // mapBindings fills the array before the private constructor casts it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private SetupStoreDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast by index to the parent's parameter type, so the indexes must follow
        // the parent's parameter order. The 5 reserves local field ids 0 to 4, the ids
        // executeBindings registers LiveData under.
        super(bindingComponent, view, 5, (LottieAnimationView) bindings[21], (View) bindings[20], (Group) bindings[7], (AppCompatImageView) bindings[10], (SwitchMaterial) bindings[1], (ConstraintLayout) bindings[11], (Group) bindings[6], (TextInputEditText) bindings[3], (TextInputLayout) bindings[13], (MaterialTextView) bindings[2], (LottieAnimationView) bindings[15], (View) bindings[14], (Group) bindings[4], (MaterialTextView) bindings[16], (ConstraintLayout) bindings[0], (View) bindings[18], (MaterialButton) bindings[5], (Space) bindings[19], (ScrollView) bindings[9], (View) bindings[12], (FadingSnackBar) bindings[17], (MaterialToolbar) bindings[8]);
        this.autoSaveandroidCheckedAttrChanged = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Reads the switch and the current viewModel field when the event happens, so the
                // listener keeps working after setViewModel swaps models. With no model or no
                // LiveData, the change is dropped.
                boolean isChecked = SetupStoreDeliveryOptionsBindingImpl.this.autoSaveSwitch.isChecked();
                SetupStoreDeliveryOptionsViewModel viewModel = SetupStoreDeliveryOptionsBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> homeDelivery = viewModel.mutableHomeDelivery;
                    if (homeDelivery != null) {
                        // Setting the value notifies the observer on local field 4, which sets bit
                        // 0x10, so the next pass writes the same value back to the switch.
                        homeDelivery.setValue(isChecked);
                    }
                }
            }
        };
        this.nameInputandroidTextAttr = new InverseBindingListener() {

            @Override
            public void onChange() {
                // getTextString returns the current text of nameInput as a String.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SetupStoreDeliveryOptionsBindingImpl.this.nameInput);
                SetupStoreDeliveryOptionsViewModel viewModel = SetupStoreDeliveryOptionsBindingImpl.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData<String> minOrderAmount = viewModel.getMutableMinOrderAmount();
                    if (minOrderAmount != null) {
                        // This write comes back as bit 0x1 and calls setText below.
                        // TextViewBindingAdapter.setText skips unchanged text, so typing does not
                        // loop or move the cursor.
                        minOrderAmount.setValue(text);
                    }
                }
            }
        };
        // invalidateAll below replaces this with 0x40, which every mask in executeBindings
        // includes, so the first pass binds everything.
        this.dirtyFlags = -1L;
        // Clears the binding tags mapBindings used to locate slots 0 to 7.
        this.progressGroup.setTag(null);
        this.autoSaveSwitch.setTag(null);
        this.saveGroup.setTag(null);
        this.nameInput.setTag(null);
        this.progressText.setTag(null);
        this.bannerGroup.setTag(null);
        this.containerLayout.setTag(null);
        this.saveButton.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Applies the pending bits in one pass. A LiveData is re-read only when its own bit, 0x20 or
     * 0x40 is set. Derived bits are added to the local copy: 0x80 or 0x100 for homeDelivery false
     * or true, and 0x200 or 0x400 for saveEnabled true or false. Of these, only 0x400 is tested
     * later.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SetupStoreDeliveryOptionsViewModel viewModel = this.viewModel;
        String minOrderAmountValue;
        LiveData<Boolean> loading;
        Boolean mediatorValue;
        Boolean loadingValue;
        boolean saveEnabled;
        boolean notSaveEnabled;
        boolean homeDelivery;
        int progressTextColor;
        boolean isLoading;
        // 0x7F covers bits 0x1 to 0x40. When none of them is set, no derived bit is added and
        // nothing below writes to a view.
        if ((dirtyFlags & 0x7FL) != 0L) {
            // 0x61 is minOrderAmount 0x1 plus the view model 0x20 plus a full rebind 0x40.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData minOrderAmount;
                if (viewModel != null) {
                    minOrderAmount = viewModel.getMutableMinOrderAmount();
                } else {
                    minOrderAmount = null;
                }
                // Points local field 0 at this LiveData. A null removes the earlier observer, so a
                // cleared model stops delivering changes.
                this.updateLiveDataRegistration(0, minOrderAmount);
                if (minOrderAmount != null) {
                    minOrderAmountValue = (String) minOrderAmount.getValue();
                } else {
                    minOrderAmountValue = null;
                }
            } else {
                minOrderAmountValue = null;
            }
            // 0x6A is mediator 0x2, loading 0x8, 0x20 and 0x40. Both values are fetched together
            // because saveButton needs both.
            if ((dirtyFlags & 0x6AL) != 0L) {
                LiveData mediator;
                if (viewModel != null) {
                    mediator = viewModel.mediator;
                    loading = viewModel.loading;
                } else {
                    mediator = null;
                    loading = null;
                }
                this.updateLiveDataRegistration(1, mediator);
                this.updateLiveDataRegistration(3, loading);
                mediatorValue = mediator != null ? (Boolean) mediator.getValue() : null;
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
                // Example: with only bit 0x2 set (mediator changed), isLoading stays false here
                // because 0x68 excludes 0x2, and the saveGroup block is skipped as well.
                if ((dirtyFlags & 0x68L) != 0L) {
                    isLoading = ViewDataBinding.safeUnbox(loadingValue);
                } else {
                    isLoading = false;
                }
            } else {
                mediatorValue = null;
                loading = null;
                loadingValue = null;
                isLoading = false;
            }
            // 0x6C is saveEnabled 0x4, loading 0x8, 0x20 and 0x40. Loading is included because the
            // progress group depends on both values.
            long saveEnabledFlags = dirtyFlags & 0x6CL;
            if (saveEnabledFlags != 0L) {
                LiveData<Boolean> saveEnabledData;
                if (viewModel != null) {
                    saveEnabledData = viewModel.saveEnabled;
                } else {
                    saveEnabledData = null;
                }
                this.updateLiveDataRegistration(2, saveEnabledData);
                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // saving disabled.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledData != null ? saveEnabledData.getValue() : null);
                notSaveEnabled = !saveEnabled;
                if (saveEnabledFlags != 0L) {
                    if (notSaveEnabled) {
                        // 0x400 makes the block below fetch loading, which the progress group
                        // needs when saving is disabled.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                saveEnabled = false;
                notSaveEnabled = false;
            }
            // 0x70 is homeDelivery 0x10, 0x20 and 0x40.
            long homeDeliveryFlags = dirtyFlags & 0x70L;
            if (homeDeliveryFlags != 0L) {
                LiveData homeDeliveryData;
                if (viewModel != null) {
                    homeDeliveryData = viewModel.mutableHomeDelivery;
                } else {
                    homeDeliveryData = null;
                }
                this.updateLiveDataRegistration(4, homeDeliveryData);
                homeDelivery = ViewDataBinding.safeUnbox(homeDeliveryData != null ? (Boolean) homeDeliveryData.getValue() : null);
                if (homeDeliveryFlags != 0L) {
                    dirtyFlags |= homeDelivery ? 256L : 128L;
                }
                MaterialTextView textView;
                int colorRes;
                // Black when home delivery is on and grey_500 when it is off. getColorFromResource
                // resolves the resource against the context of progressText.
                if (homeDelivery) {
                    textView = this.progressText;
                    colorRes = R.color.black;
                } else {
                    textView = this.progressText;
                    colorRes = R.color.grey_500;
                }
                progressTextColor = ViewDataBinding.getColorFromResource(textView, colorRes);
            } else {
                homeDelivery = false;
                progressTextColor = 0;
            }
        } else {
            minOrderAmountValue = null;
            mediatorValue = null;
            saveEnabled = false;
            notSaveEnabled = false;
            homeDelivery = false;
            loading = null;
            loadingValue = null;
            progressTextColor = 0;
            isLoading = false;
        }
        // The progress group is only shown while saving is disabled and nothing is loading.
        boolean showProgressGroup;
        // Example: only saveEnabled changed (bit 0x4). The 0x6A block was skipped, so loading is
        // still null here. With saving now disabled, 0x400 is set, and loading is fetched and
        // registered under id 3 in this block.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            this.updateLiveDataRegistration(3, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            }
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
            showProgressGroup = !isLoading;
        } else {
            showProgressGroup = false;
        }
        long progressGroupFlags = dirtyFlags & 0x6CL;
        // Example: saveEnabled false and loading false give notSaveEnabled true and
        // showProgressGroup true. saveEnabled true gives false whatever loading holds.
        if (progressGroupFlags == 0L || !notSaveEnabled) {
            showProgressGroup = false;
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // bannerGroup follows saveEnabled directly. Bit 0x8 alone never reaches it, since 0x64
            // excludes loading.
            BindingAdapters.setVisibleOrGone(this.bannerGroup, saveEnabled);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            // One homeDelivery value drives three views: the switch's checked state, whether
            // nameInput accepts edits, and the color of progressText.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoSaveSwitch, homeDelivery);
            this.nameInput.setEnabled(homeDelivery);
            this.progressText.setTextColor(progressTextColor);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The listeners are installed only on a full rebind because they read viewModel when
            // an event arrives. A new model set through setViewModel (0x20) does not need them
            // reinstalled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoSaveSwitch, null, this.autoSaveandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputandroidTextAttr);
        }
        if (progressGroupFlags != 0L) {
            BindingAdapters.setVisibleOrGone(this.progressGroup, showProgressGroup);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // With no model, this passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, minOrderAmountValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // saveGroup receives isLoading. So while loading is true, saveGroup gets true and the
            // progress group gets false.
            BindingAdapters.setVisibleOrGone(this.saveGroup, isLoading);
        }
        if ((dirtyFlags & 0x6AL) != 0L) {
            // Receives the raw, possibly null Booleans of mediator and loading instead of unboxed
            // values.
            BindingAdapters.setButtonEnabled(this.saveButton, mediatorValue, loadingValue);
        }
    }

    /**
     * True while any bit is waiting for executeBindings, including an unprocessed full rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with 0x40 instead of adding to them, since 0x40 already selects every
     * block, and then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration and maps to bit 1 << id, so id 3 sets 0x8. Only fieldId 0, the
     * whole-value change that LiveData reports, sets a bit. Any other fieldId or an unknown local
     * id returns false, and a true result lets ViewDataBinding schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        } else {
                            object = (MutableLiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.dirtyFlags |= 16L;
                                    changed = true;
                                }
                            }
                        }
                    } else {
                        object = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                changed = true;
                            }
                        }
                    }
                } else {
                    object = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            changed = true;
                        }
                    }
                }
            } else {
                object = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
            }
        } else {
            object = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Bit 0x20 is in every per-value mask, so after a model change the next pass re-reads and
     * re-registers all five LiveData under ids 0 to 4.
     */
    @Override
    public void setViewModel(SetupStoreDeliveryOptionsViewModel setupStoreDeliveryOptionsViewModel) {
        this.viewModel = setupStoreDeliveryOptionsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // 40 is the variable id that setVariable routes here. This notifies property-change
        // callbacks registered on this binding.
        this.notifyPropertyChanged(40);
        // Schedules executeBindings instead of binding inline, so several changes made in a row
        // are applied in one pass.
        this.requestRebind();
    }

    /**
     * Generic setter by variable id. It returns false for any id other than 40 so the caller knows
     * the variable was not taken. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (40 == variableId) {
            setViewModel((SetupStoreDeliveryOptionsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
