/*
 * Binds a map screen to a MapViewModel and an expanded flag, with two-way binding on the address
 * field. Setters and LiveData changes set bits in mDirtyFlags: 0x1 latLng changed, 0x2 query
 * changed, 0x4 expanded, 0x8 viewModel, 0x10 full refresh. executeBindings takes the bits and
 * re-reads and re-registers the two LiveData fields where needed. It then writes the label, the
 * panel visibility and the address text. User edits flow back through the inverse listener into
 * queryLiveData and come round again as bit 0x2.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.auth.model.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.MapViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class MapFragmentBinding extends MapFragmentBindingBase {
    /**
     * Called by the text watcher that executeBindings installs, each time the address text
     * changes; it pushes the new text into the view model.
     */
    public androidx.databinding.InverseBindingListener addressInputandroidTextAttrChanged;
    /**
     * Fifteen views are found by id into slots 4 to 18. Slots 0 to 3 (the root, the panel card,
     * the label and the address input) carry binding expressions and are found by their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_fragment_google_map, 4);
        sViewsWithIds.put(R.id.map_fragment_back_press, 5);
        sViewsWithIds.put(R.id.map_fragment_my_location, 6);
        sViewsWithIds.put(R.id.marker, 7);
        sViewsWithIds.put(R.id.map_fragment_center_guideline, 8);
        sViewsWithIds.put(R.id.map_fragment_action_panel, 9);
        sViewsWithIds.put(R.id.map_fragment_action_panel_content, 10);
        sViewsWithIds.put(R.id.map_fragment_action_panel_margin_top_guideline, 11);
        sViewsWithIds.put(R.id.map_fragment_action_panel_margin_start_guideline, 12);
        sViewsWithIds.put(R.id.map_fragment_store_location_label, 13);
        sViewsWithIds.put(R.id.map_fragment_change_location, 14);
        sViewsWithIds.put(R.id.map_fragment_location_address, 15);
        sViewsWithIds.put(R.id.map_fragment_confirm_location, 16);
        sViewsWithIds.put(R.id.map_fragment_action_panel_margin_end_guideline, 17);
        sViewsWithIds.put(R.id.map_fragment_action_panel_margin_bottom_guideline, 18);
    }

    public MapFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private MapFragmentBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields: ids 0 and 1, one for each LiveData object.
        // The root layout in slot 0 becomes actionPanelContent, and the card in slot 1 becomes
        // cardActionPanel3.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[9], (ConstraintLayout) bindings[10], (Guideline) bindings[18], (Guideline) bindings[17], (Guideline) bindings[12], (Guideline) bindings[11], (MaterialButton) bindings[5], (View) bindings[8], (MaterialButton) bindings[14], (MaterialButton) bindings[16], (FragmentContainerView) bindings[4], (TextInputLayout) bindings[15], (TextView) bindings[2], (MaterialCardView) bindings[1], (FloatingActionButton) bindings[6], (MaterialTextView) bindings[13], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[3]);
        this.addressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(MapFragmentBinding.this.addressInput);
                final MapViewModel viewModel = MapFragmentBinding.this.viewModel;
                boolean b = true;
                // With no view model, or no query LiveData on it, the edit is dropped; nothing is
                // stored until both exist.
                if ((viewModel != null ? 1 : 0) != 0) {
                    final androidx.lifecycle.MutableLiveData<String> queryLiveData = viewModel.queryLiveData;
                    if ((queryLiveData == null ? 0 : 1) == 0) {
                        b = false;
                    }
                    if (b) {
                        // setValue must run on the main thread, where text watchers run. The new
                        // value returns through onFieldChange as bit 0x2.
                        // TextViewBindingAdapter.setText leaves the field alone when the text is
                        // unchanged, so the round trip does not loop.
                        queryLiveData.setValue(textString);
                    }
                }
            }
        };
        // Starts with all bits set so hasPendingBindings is true until the first pass;
        // invalidateAll narrows the flags to 0x10 right after.
        this.mDirtyFlags = -1L;
        this.storeNameLabel.setTag((Object) null);
        this.cardActionPanel3.setTag((Object) null);
        this.actionPanelContent.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void setExpanded(final boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // expanded affects only the panel visibility, whose mask 0x14 includes this bit.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    
    @Override
    public void setViewModel(final MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model refreshes both LiveData-driven bindings, since masks 0x19 and 0x1A
            // include 0x8. The card's mask 0x14 does not include it.
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean expanded = this.expanded;
        final MapViewModel viewModel = this.viewModel;
        final long n = 0x14L & mDirtyFlags;
        // Worked case: setExpanded(true) gives flags 0x4, so n is 0x4 and b2 is false. When n is
        // 0, b2 stays false but is not used.
        final boolean b2 = n != 0L ? !expanded : false;
        String labelText;
        String addressText;
        // 0x1B is the union of the label mask 0x19 and the address mask 0x1A. When neither
        // applies, both texts stay null and neither is written.
        if ((0x1BL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData latLngLiveData;
                if (viewModel != null) {
                    latLngLiveData = viewModel.latLngLiveData;
                }
                else {
                    latLngLiveData = null;
                }
                // Moves the observer on local field 0 to the current LiveData and drops the one on
                // any previous object; null just removes it. LiveData changes reach onFieldChange
                // only after a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, latLngLiveData);
                if (latLngLiveData != null) {
                    labelText = (String) latLngLiveData.getValue();
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
            }
            if ((mDirtyFlags & 0x1AL) != 0x0L) {
                LiveData queryLiveData;
                if (viewModel != null) {
                    queryLiveData = viewModel.queryLiveData;
                }
                else {
                    queryLiveData = null;
                }
                // Does the same for local field 1, the query LiveData that the inverse listener
                // also writes.
                updateLiveDataRegistration(1, queryLiveData);
                if (queryLiveData != null) {
                    addressText = (String) queryLiveData.getValue();
                }
                else {
                    addressText = null;
                }
            }
            else {
                addressText = null;
            }
        }
        else {
            addressText = null;
            labelText = null;
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.storeNameLabel, labelText);
            final View view = this.storeNameLabel;
            // the label is shown whether or not the text is blank
            if (labelText != null && !kotlin.text.StringsKt.isBlank(labelText)) {
            }
            view.setVisibility(View.VISIBLE);
        }
        if (n != 0L) {
            // Receives the inverse of expanded, so the card follows !expanded. It is rewritten
            // only on an expanded change or a full refresh.
            BindingAdapters.setVisibleOrGone(this.cardActionPanel3, b2);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressText);
        }
        // 0x10 comes from invalidateAll, so the watcher is attached on the first pass and on each
        // full refresh, not on every text change.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputandroidTextAttrChanged);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateLiveDataRegistration and n2 the changed property
        // id. Only n2 of 0, a change of the whole value, marks the binding dirty. Returning true
        // makes the library schedule a rebind.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            final androidx.lifecycle.MutableLiveData queryLiveData = (androidx.lifecycle.MutableLiveData) o;
            if (n2 == 0) {
                synchronized (this) {
                    // Field 1 maps to bit 0x2, which only the address mask 0x1A and the union 0x1B
                    // pick up.
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            return false;
        }
        final androidx.lifecycle.MutableLiveData latLngLiveData = (androidx.lifecycle.MutableLiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                // Field 0 maps to bit 0x1, which only the label mask 0x19 and the union 0x1B pick
                // up.
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (58 == variableId) {
            // The Boolean is unboxed, so a null variable for id 58 throws NullPointerException.
            setExpanded((Boolean) variable);
        } else if (77 == variableId) {
            setViewModel((MapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
