/*
 * Binds the medicine search screen to a SearchMedicinesViewModel and five included listing rows.
 * setViewModel stores the model and raises a dirty bit. executeBindings then reads the model's
 * isLoading LiveData, registers to observe it and sets visibility so that either the shimmer
 * loader or the results list shows, then runs each row's pending bindings. When isLoading changes,
 * onFieldChange raises another bit and a new pass follows. The lifecycle owner, pending checks and
 * full invalidation are all forwarded to the five rows, so the screen and its rows refresh
 * together.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_home.R;

import app.di6.SearchMedicinesViewModel;

public class SearchMedicineListingBinding extends SearchMedicineListingBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count of the mapped array: root 0, list 1, shimmer 2, row container
        // 3, the five included rows 4 to 8, and the id-mapped views 9 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        final String[] includedLayouts = {"item_search_medicine_listing","item_search_medicine_listing","item_search_medicine_listing","item_search_medicine_listing","item_search_medicine_listing"};
        final int[] includedLayoutIndexes = {4, 5, 6, 7, 8};
        // All five includes sit inside the view at slot 3 and inflate the same item layout, one
        // per slot from 4 to 8, which is why there are five separate row bindings.
        sIncludes.setIncludes(3, includedLayouts, includedLayoutIndexes, new int[] { 
            R.layout.item_search_medicine_listing,R.layout.item_search_medicine_listing,R.layout.item_search_medicine_listing,R.layout.item_search_medicine_listing,R.layout.item_search_medicine_listing});
        sViewsWithIds = new SparseIntArray();
        // These ids place the toolbar, search layout, search input, no-result text, recent list
        // and snack message at slots 9 to 14, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.fragment_search_medicine_listing_toolbar, 9);
        sViewsWithIds.put(R.id.fragment_search_medicine_listing_search_layout, 10);
        sViewsWithIds.put(R.id.fragment_search_medicine_listing_search, 11);
        sViewsWithIds.put(R.id.fragment_search_medicine_listing_no_result, 12);
        sViewsWithIds.put(R.id.fragment_search_medicine_recent_search_list, 13);
        sViewsWithIds.put(R.id.fragment_search_medicine_snack_message, 14);
    }
    @NonNull
    public final AbstractSearchMedicineBinding listingItemFive;
    @NonNull
    public final AbstractSearchMedicineBinding listingItemFour;
    @NonNull
    public final AbstractSearchMedicineBinding listingItemOne;
    @NonNull
    public final AbstractSearchMedicineBinding listingItemThree;
    @NonNull
    public final AbstractSearchMedicineBinding listingItemTwo;

    public long mDirtyFlags = -1L;
    public SearchMedicineListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchMedicineListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, id 0, used below for observing viewModel.isLoading.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (MaterialTextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (ShimmerFrameLayout) bindings[2]
            , (MaterialToolbar) bindings[9]
            , (RecyclerView) bindings[13]
            , (FadingSnackBar) bindings[14]
            );
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // included item layouts keep a reference to this binding as their container
        this.listingItemOne = (AbstractSearchMedicineBinding) bindings[4];
        if (this.listingItemOne != null) {
            this.setContainedBinding(listingItemOne);
        }
        this.listingItemTwo = (AbstractSearchMedicineBinding) bindings[5];
        if (this.listingItemTwo != null) {
            this.setContainedBinding(listingItemTwo);
        }
        this.listingItemThree = (AbstractSearchMedicineBinding) bindings[6];
        if (this.listingItemThree != null) {
            this.setContainedBinding(listingItemThree);
        }
        this.listingItemFour = (AbstractSearchMedicineBinding) bindings[7];
        if (this.listingItemFour != null) {
            this.setContainedBinding(listingItemFour);
        }
        this.listingItemFive = (AbstractSearchMedicineBinding) bindings[8];
        if (this.listingItemFive != null) {
            this.setContainedBinding(listingItemFive);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * LiveData observation by a binding needs a lifecycle owner, so the same owner is passed on to
     * every row binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.listingItemOne.setLifecycleOwner(lifecycleOwner);
        this.listingItemTwo.setLifecycleOwner(lifecycleOwner);
        this.listingItemThree.setLifecycleOwner(lifecycleOwner);
        this.listingItemFour.setLifecycleOwner(lifecycleOwner);
        this.listingItemFive.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable SearchMedicinesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. 153 is the id that setVariable routes to this
            // setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any row still has changes not yet applied, checking
     * its own flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (listingItemOne.hasPendingBindings()) {
            return true;
        }
        if (listingItemTwo.hasPendingBindings()) {
            return true;
        }
        if (listingItemThree.hasPendingBindings()) {
            return true;
        }
        if (listingItemFour.hasPendingBindings()) {
            return true;
        }
        if (listingItemFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. The rows are invalidated too, so one call refreshes the
            // whole screen.
            mDirtyFlags = 0x4L;
        }
        listingItemOne.invalidateAll();
        listingItemTwo.invalidateAll();
        listingItemThree.invalidateAll();
        listingItemFour.invalidateAll();
        listingItemFive.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is observed; any other id reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 means the LiveData's value changed. Setting bit 0x1 and returning true tells
        // ViewDataBinding to schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelIsLoading = null;
        int viewModelIsLoadingBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingBoolean = false;
        int viewModelIsLoadingBooleanViewGONEViewVISIBLE = 0;
        SearchMedicinesViewModel viewModel = this.viewModel;

        // 0x7 covers the LiveData bit, the view-model bit and the full-refresh bit, so any of them
        // reruns the visibility logic.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
            // Registering on every pass follows a replaced view model to its new LiveData, and
            // passing null when the model is null drops the old observation. safeUnbox then turns
            // a null value into false, so a missing model or an unset LiveData counts as not
            // loading.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // read viewModel.isLoading value, unboxed
            viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE
            viewModelIsLoadingBooleanViewVISIBLEViewGONE = viewModelIsLoadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModelIsLoadingBoolean ? View.GONE : View.VISIBLE
            viewModelIsLoadingBooleanViewGONEViewVISIBLE = viewModelIsLoadingBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // When isLoading is true, the list is GONE and the shimmer is VISIBLE. When it is false or
        // missing, the list is VISIBLE and the shimmer is GONE, so exactly one of the two shows.
        if ((dirtyFlags & 0x7L) != 0) {
            this.recyclerView.setVisibility(viewModelIsLoadingBooleanViewGONEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsLoadingBooleanViewVISIBLEViewGONE);
        }
        // Every pass ends by executing each row's bindings, whatever bits this binding had.
        executeBindingsOn(listingItemOne);
        executeBindingsOn(listingItemTwo);
        executeBindingsOn(listingItemThree);
        executeBindingsOn(listingItemFour);
        executeBindingsOn(listingItemFive);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (153 == variableId) {
            setViewModel((SearchMedicinesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
