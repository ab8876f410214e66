/*
 * Binds a DownloadUpdateViewModel to the update screen: sizeText becomes the title,
 * updateAvailable picks the root background color, and a fixed string resource fills the
 * description. Setting the view model, or an emission from either LiveData, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The two LiveData objects are observed through local
 * slots 0 and 1, and onFieldChange maps a notification from a slot back to its bit; dirtyFlags is
 * read and written under the instance lock.
 */
package app.databinding4;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import profile.update.DownloadUpdateViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutUpdateBindingImpl extends AboutUpdateBinding  {
    // views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit meanings: 0x1 sizeText changed, 0x2 updateAvailable changed, 0x4 view model replaced,
     * 0x8 full refresh. The all-ones start value is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Indices 3 to 24 are views without expressions; indices 0 to 2 are left out because they
        // are the bound views (root layout, title, description) that the constructor reads from
        // slots 0, 1 and 2.
        viewIdMap.put(R.id.fragment_update_start_guide_line, 3);
        viewIdMap.put(R.id.fragment_update_toolbar, 4);
        viewIdMap.put(R.id.fragment_update_available_update_text, 5);
        viewIdMap.put(R.id.fragment_update_square_start_view, 6);
        viewIdMap.put(R.id.fragment_update_square_top_view, 7);
        viewIdMap.put(R.id.fragment_update_square_end_view, 8);
        viewIdMap.put(R.id.fragment_update_square_bottom_view, 9);
        viewIdMap.put(R.id.fragment_update_constraint_update_view, 10);
        viewIdMap.put(R.id.fragment_update_image_align_guideline, 11);
        viewIdMap.put(R.id.fragment_update_app_image, 12);
        viewIdMap.put(R.id.fragment_update_app_name_text, 13);
        viewIdMap.put(R.id.fragment_update_new_feature_text, 14);
        viewIdMap.put(R.id.fragment_update_all_updated_image, 15);
        viewIdMap.put(R.id.fragment_update_no_update_text, 16);
        viewIdMap.put(R.id.fragment_update_back_btn, 17);
        viewIdMap.put(R.id.fragment_update_google_play_logo_banner_image, 18);
        viewIdMap.put(R.id.fragment_update_download_btn_background, 19);
        viewIdMap.put(R.id.fragment_update_download_btn_space, 20);
        viewIdMap.put(R.id.fragment_update_download_btn, 21);
        viewIdMap.put(R.id.fragment_about_no_update_available_group, 22);
        viewIdMap.put(R.id.fragment_about_update_group, 23);
        viewIdMap.put(R.id.fragment_update_end_line, 24);
    }

    public AboutUpdateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot per indexed view, 0 through 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private AboutUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two LiveData slots used by updateLiveDataRegistration; each
        // cast must match the view type at its index, or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (Group) bindings[22]
                , (Group) bindings[23]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (MaterialButton) bindings[17]
                , (ConstraintLayout) bindings[10]
                , (MaterialButton) bindings[21]
                , (View) bindings[19]
                , (Space) bindings[20]
                , (Guideline) bindings[24]
                , (AppCompatImageView) bindings[18]
                , (Guideline) bindings[11]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[16]
                , (View) bindings[9]
                , (View) bindings[8]
                , (View) bindings[6]
                , (View) bindings[7]
                , (Guideline) bindings[3]
                , (MaterialToolbar) bindings[4]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tags on the three views that bind expressions; the root is then tagged with
        // this binding so the library can find the binding from the view.
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough for a full pass, because every mask tested in
            // executeBindings (0xf, 0xd, 0xe, 0x8) contains that bit.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including before the first executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadUpdateViewModel ViewModel) {
  // The reference is stored outside the lock; the 0x4 bit then makes both LiveData paths re-read
  // and re-register against the new model.
  this.mViewModel = ViewModel;
 synchronized(this) {
    dirtyFlags |= 0x4L;
}
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for sizeText, 1 for
        // updateAvailable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSizeText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateAvailable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSizeText(LiveData<String> ViewModelSizeText, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; other ids leave dirtyFlags untouched and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateAvailable(LiveData<Boolean> ViewModelUpdateAvailable, int fieldId) {
        // Sets 0x2, which is in mask 0xe but not in 0xd, so only the background color is
        // recomputed and the title is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rootLayoutAndroidDatabindingCollectionsDynamicAutoInitialize0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateAvailableGetValue = false;
        String viewModelSizeTextGetValue = null;
        Boolean viewModelUpdateAvailableGetValue = null;
        DownloadUpdateViewModel viewModel = mViewModel;
        LiveData<String> viewModelSizeText = null;
        LiveData<Boolean> viewModelUpdateAvailable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full refresh, a new view model or a sizeText emission.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    // Re-registering on each pass moves the observer to the current LiveData; with
                    // a null view model it passes null, so the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelSizeText);


                    if (viewModelSizeText != null) {
                        // read viewModel.sizeText.getValue()
                        viewModelSizeTextGetValue = viewModelSizeText.getValue();
                    }
            }
            // 0xe is 0x8|0x4|0x2, so a sizeText emission alone does not rerun the background path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateAvailable
                        viewModelUpdateAvailable = viewModel.updateAvailable;
                    }
                    updateLiveDataRegistration(1, viewModelUpdateAvailable);


                    // A null view model, null LiveData or null value all unbox to false below,
                    // which selects color_surface; true selects color_background.
                    if (viewModelUpdateAvailable != null) {
                        // read viewModel.updateAvailable.getValue()
                        viewModelUpdateAvailableGetValue = viewModelUpdateAvailable.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateAvailable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateAvailableGetValue = ViewDataBinding.safeUnbox(viewModelUpdateAvailableGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateAvailableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.updateAvailable.getValue()) ? @color/color_background : @color/color_surface
                rootLayoutAndroidDatabindingCollectionsDynamicAutoInitialize0 = ViewDataBinding.getColorFromResource(rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelUpdateAvailableGetValue ? R.color.color_background : R.color.color_surface);
            }
        }
        // The description comes from a string resource, not the view model, so it is set only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setHtmlOrPlainText(this.descriptionText, this.descriptionText.getResources().getString(R.string.update_fragment_about_application_text));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or an empty LiveData passes null text to the title.
            TextViewBindingAdapter.setText(this.titleText, viewModelSizeTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A new ColorDrawable is built each time this branch runs; the color was resolved
            // against rootLayout's resources above.
            this.rootLayout.setBackground(new ColorDrawable(rootLayoutAndroidDatabindingCollectionsDynamicAutoInitialize0));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the id handled by setViewModel; for any other id the caller gets
        // false and nothing changes.
        if (49 == variableId) {
            setViewModel((DownloadUpdateViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
