/*
 * Binding for a medicine substitute bottom sheet that links the sheet's views to a
 * MedicineSubstitutesViewModel and a search text string. Setters record which input changed as
 * bits in dirtyFlags and request a rebind. executeBindings later clears the bits under a lock and
 * updates only the views those bits touch. LiveData fields of the view model are observed through
 * registration slots 0 to 4, whose changes come back through onFieldChange as further bits, and
 * edits in the search box flow back into searchQuery through an inverse listener.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

import app.auth.model.BindingAdapters;
import substitutes.MedicineSubstitutesViewModel;

public class MedicineSubstituteSheetBindingImpl extends OmsFilterBinding{

    /**
     * Maps view IDs with no binding tag to their slots 6 to 12 in the bindings array. Slots 0 to 5
     * are filled by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.medicine_substitute_bottom_sheet_top_view, 6);
        sViewsWithIds.put(R.id.medicine_substitute_bottom_sheet_icon, 7);
        sViewsWithIds.put(R.id.medicine_substitute_bottom_sheet_top_label, 8);
        sViewsWithIds.put(R.id.medicine_substitute_bottom_sheet_close, 9);
        sViewsWithIds.put(R.id.dialog_fragment_substitute_medicine_recycler_view, 10);
        sViewsWithIds.put(R.id.dialog_fragment_substitute_medicine_bottom_barrier, 11);
        sViewsWithIds.put(R.id.medicine_sustitute_sheet_proceed_button_barrier, 12);
    }
    // Two-way binding: pushes the search input text back into filterState.searchQuery
    public InverseBindingListener searchInputtextAttrChanged =
            new InverseBindingListener() {
                @Override
                public void onChange() {

                    // Runs on each text change once the watcher has been attached by the full-bind
                    // block in executeBindings.
                    String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);

                    // With no view model or no searchQuery, the typed text is simply not stored
                    // anywhere.
                    MedicineSubstitutesViewModel filterState =MedicineSubstituteSheetBindingImpl.this.mFilterState;

                    if (filterState != null) {


                        MutableLiveData<String> Data = filterState.searchQuery;

                        if (Data != null)
                        {
                            // This fires the slot 2 observer, which marks bit 0x4 and rebinds the
                            // input. TextViewBindingAdapter.setText leaves the view alone when the
                            // text is unchanged, so the round trip does not loop.
                            Data.setValue(callbackArg_0);
                        }

                    }

                }
            };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x100, which
     * is part of every mask in executeBindings, so the first pass runs every block including the
     * one-time setup.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings collects 13 views into an array, six found by tag and seven by ID through
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public MedicineSubstituteSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13
                , null, sViewsWithIds));
    }

    private MedicineSubstituteSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData registration slots used in executeBindings. The array
        // entries go in the superclass constructor's positional order, so each index must match
        // both the layout and that position.
        super(bindingComponent, root, 5
                , (Barrier) bindings[11]
                , (TextInputEditText) bindings[4]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[8]
                , (View) bindings[6]
                , (MaterialRadioButton) bindings[3]
                , (MaterialButton) bindings[5]
                , (Barrier) bindings[12]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings read. The root then gets this object as its
        // dataBinding tag, which is the tag DataBindingUtil.getBinding reads.
        this.searchInput.setTag(null);
        this.progressBar2.setTag(null);
        this.titleView.setTag(null);
        this.radioButton.setTag(null);
        this.applyButton.setTag(null);
        this.rootLayout.setTag(null);

        View view = root;
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setSearchText(String searchText) {
        this.mSearchText = searchText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFilterState(MedicineSubstitutesViewModel state) {
        this.mFilterState = state;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by a setter or observer while this pass
        // runs are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String mSearchText = this.mSearchText;
        MedicineSubstitutesViewModel mFilterState = this.mFilterState;
        // Mask 0x120 means searchText changed or a full bind is pending; otherwise the title is
        // neither rebuilt nor written.
        String mTitleViewResourcesGetStringRSuggest_substitute_for_medicine_textMSearchText = (dirtyFlags & 0x120L) != 0
                ? this.titleView.getResources().getString(R.string.suggest_substitute_for_medicine_text, mSearchText)
                : null;
        Boolean mFilterStateCanSubmitValue;
        Boolean submitEnabled;
        String mFilterStateSearchQueryVal;
        boolean flag;
        int searchInputVisibility;
        boolean notCanSubmit;

        // 0x19f covers the model bit, the full-bind bit and all five LiveData bits. Each write
        // further down checks a mask inside the one that computed its value, so the defaults set
        // in the else branches never reach a view.
        if ((dirtyFlags & 0x19fL) != 0) {
            // 0x191 covers canSubmit (0x1) or submitEnabled (0x10); both are read together because
            // the apply button takes both values.
            if ((dirtyFlags & 0x191L) != 0) {
                LiveData<Boolean> mFilterStateCanSubmit;
                LiveData<Boolean> mFilterStateSubmitEnabled;

                if (mFilterState != null) {
                    mFilterStateCanSubmit = mFilterState.canSubmit;
                    mFilterStateSubmitEnabled = mFilterState.submitEnabled;
                } else {
                    mFilterStateCanSubmit = null;
                    mFilterStateSubmitEnabled = null;
                }

                // Registering a null LiveData drops whatever observer that slot held before.
                updateLiveDataRegistration(0, mFilterStateCanSubmit);
                updateLiveDataRegistration(4, mFilterStateSubmitEnabled);
                if (mFilterStateCanSubmit != null) {
                    mFilterStateCanSubmitValue = mFilterStateCanSubmit.getValue();
                } else {
                    mFilterStateCanSubmitValue = null;
                }
                submitEnabled = mFilterStateSubmitEnabled != null ? mFilterStateSubmitEnabled.getValue() : null;
                if ((dirtyFlags & 0x181L) != 0) {
                    // safeUnbox turns null into false, so a missing canSubmit gives notCanSubmit
                    // true: null becomes false, and false becomes true. That true is then passed
                    // to setVisibleOrGone for the radio button.
                    notCanSubmit = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(mFilterStateCanSubmitValue));
                } else {
                    notCanSubmit = false;
                }
            } else {
                mFilterStateCanSubmitValue = null;
                submitEnabled = null;
                notCanSubmit = false;
            }

            // Slot 1 watches loadingData only for the search input's visibility.
            long loadingDirty = dirtyFlags & 0x182L;
            if (loadingDirty != 0) {
                LiveData<Boolean> mFilterStateLoadingData;
                if (mFilterState != null) {
                    mFilterStateLoadingData = mFilterState.loadingData;
                } else {
                    mFilterStateLoadingData = null;
                }

                updateLiveDataRegistration(1, mFilterStateLoadingData);
                boolean loadingDataValue = ViewDataBinding.safeUnbox(mFilterStateLoadingData != null ? mFilterStateLoadingData.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= loadingDataValue ? 1024L : 512L;
                }
                // The search input shows only while
                // loadingData is true, and null counts as false.
                if (!loadingDataValue) {
                    searchInputVisibility = View.GONE;
                } else {
                    searchInputVisibility = View.VISIBLE;
                }
            } else {
                searchInputVisibility = 0;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> mFilterStateSearchQuery;
                if (mFilterState != null) {
                    mFilterStateSearchQuery = mFilterState.searchQuery;
                } else {
                    mFilterStateSearchQuery = null;
                }
                updateLiveDataRegistration(2, mFilterStateSearchQuery);
                if (mFilterStateSearchQuery != null) {
                    mFilterStateSearchQueryVal = mFilterStateSearchQuery.getValue();
                } else {
                    mFilterStateSearchQueryVal = null;
                }
            } else {
                mFilterStateSearchQueryVal = null;
            }

            // loadingData is registered a second time, in slot 3. One change to it marks both 0x2
            // and 0x8. Bit 0x8 drives the input's enabled state and the radio button's checked
            // state, separately from the visibility bit.
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> mFilterStateLoadingData2;
                if (mFilterState != null) {
                    mFilterStateLoadingData2 = mFilterState.loadingData;
                } else {
                    mFilterStateLoadingData2 = null;
                }

                updateLiveDataRegistration(3, mFilterStateLoadingData2);
                flag = ViewDataBinding.safeUnbox(mFilterStateLoadingData2 != null ? mFilterStateLoadingData2.getValue() : null);
            } else {
                flag = false;
            }
        } else {
            mFilterStateSearchQueryVal = null;
            mFilterStateCanSubmitValue = null;
            submitEnabled = null;
            flag = false;
            notCanSubmit = false;
            searchInputVisibility = 0;
        }

        // Each write below uses the same mask as the block that computed its value.
        if ((dirtyFlags & 0x182L) != 0) {
            this.searchInput.setVisibility(searchInputVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, mFilterStateSearchQueryVal);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.searchInput.setEnabled(flag);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, flag);
        }
        // Runs only on a full bind. It attaches the inverse text listener and sets the progress
        // colors from a resource array.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputtextAttrChanged);

            BindingAdapters.setProgressColors(this.progressBar2, this.progressBar2.getResources().getIntArray(R.array.material_progress_bar_colors));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // canSubmitValue may be null here, and it goes unchanged to both the progress bar and,
            // further down, the apply button.
            BindingAdapters.setProgressVisible(this.progressBar2, mFilterStateCanSubmitValue);
            BindingAdapters.setVisibleOrGone(this.radioButton, notCanSubmit);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdapters.setHtmlOrPlainText(this.titleView, mTitleViewResourcesGetStringRSuggest_substitute_for_medicine_textMSearchText);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            BindingAdapters.setButtonEnabled(this.applyButton, submitEnabled, mFilterStateCanSubmitValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): filterState.canSubmit
        flag 1 (0x2L): filterState.loadingData
        flag 2 (0x4L): filterState.searchQuery
        flag 3 (0x8L): filterState.loadingData
        flag 4 (0x10L): filterState.submitEnabled
        flag 5 (0x20L): searchText
        flag 7 (0x80L): filterState
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): loadingData false
        flag 10 (0x400L): loadingData true
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the full-bind bit left by invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; 0x100 alone matches every mask in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // caller schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterStateCanSubmit((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFilterStateLoadingData((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFilterStateSearchQuery((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeFilterStateLoadingData2((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeFilterStateSubmitEnabled((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterStateCanSubmit(MutableLiveData<Boolean> FilterState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStateLoadingData(LiveData<Boolean> FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStateSearchQuery(MutableLiveData<String> FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStateLoadingData2(LiveData<Boolean> FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterStateSubmitEnabled(MediatorLiveData<Boolean> FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 78 and 139 are the ids for searchText and filterState. A value of the wrong type throws
        // ClassCastException at the cast, while null is accepted and stored.
        if (78 == variableId) {
            setSearchText((String) variable);
        } else if (139 == variableId) {
            setFilterState((MedicineSubstitutesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
