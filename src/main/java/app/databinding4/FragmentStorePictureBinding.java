/*
 * Keeps a store picture screen in step with two LiveData values of the view model and keeps
 * observing them. Each value has a local field id, 0 for isVisible and 1 for url. A change to
 * either sets only its own dirty bit, so executeBindings redoes only that part. Setting a new view
 * model marks both parts, and the next pass re-registers the observers on the new model's LiveData
 * before reading their current values.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import app.ui.handlers.QuaraDorViewModel;
import app.ui3.ImageLoadKt;

/**
 * Binds the store picture screen to a QuaraDorViewModel. The url value feeds coverPhoto, and
 * the isVisible value drives the progress bar.
 */
public class FragmentStorePictureBinding extends StorePictureBaseBinding {

    /**
     * Slots 0 to 2 are not listed; they hold the bound views: the root container, the view passed
     * as coverPhoto, and the progress bar. The others are mapped here to slots 3 through 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_store_picture_toolbar, 3);
        sViewsWithIds.put(R.id.fragment_store_picture_start_guide_line, 4);
        sViewsWithIds.put(R.id.fragment_store_picture_top_text, 5);
        sViewsWithIds.put(R.id.fragment_store_picture_profile_text, 6);
        sViewsWithIds.put(R.id.fragment_store_picture_agent_edit, 7);
        sViewsWithIds.put(R.id.fragment_store_picture_cover_photo_text, 8);
        sViewsWithIds.put(R.id.fragment_store_cover_picture_image_container, 9);
        sViewsWithIds.put(R.id.fragment_store_cover_picture_image, 10);
        sViewsWithIds.put(R.id.fragment_store_picture_cover_edit, 11);
        sViewsWithIds.put(R.id.fragment_store_picture_website_photo_text, 12);
        sViewsWithIds.put(R.id.fragment_store_rv_images, 13);
        sViewsWithIds.put(R.id.fragment_store_picture_end_line, 14);
        sViewsWithIds.put(R.id.fragment_store_picture_snack_bar, 15);
    }

    public FragmentStorePictureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 through 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentStorePictureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observed fields, one for each LiveData this class watches.
        super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[14], (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (android.widget.ProgressBar) bindings[2], (com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[4], (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Clears the mapping tags on the three bound views.
        this.coverPhoto.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag. Both the 0xd and 0xe masks include it, so a first
                // pass reads both LiveData values.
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
    public void setViewModel(@Nullable QuaraDorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Both 0xd and 0xe include it, so both LiveData
            // registrations are redone against the new model.
            mDirtyFlags |= 0x4L;
        }
        // 136 is the id that setVariable maps to the view model.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData changes. localFieldId is the slot given to
        // updateLiveDataRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.LiveData<Boolean> ViewModelIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the isVisible bit (0x1), so the next pass refreshes just the
                    // progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData ViewModelUrl, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the url bit (0x2), so the next pass reloads just the image.
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock means a LiveData change that arrives during this pass sets a
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisibleGetValue = false;
        java.lang.String viewModelUrlGetValue = null;
        QuaraDorViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<String> viewModelUrl = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsVisible = null;

        // 0xf is every flag, the union of the two masks below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isVisible (0x1) plus view model (0x4) plus full rebind (0x8). A url change
            // alone (0x2) skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible;
                }
                // Moves the slot 0 observer to the current isVisible LiveData in place of any
                // earlier one; passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelIsVisible);

                // read viewModel.isVisible.getValue()
                viewModelIsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
            }
            // 0xe is url (0x2) plus view model (0x4) plus full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url;
                }
                // Moves the slot 1 observer to the current url LiveData, as slot 0 does for
                // isVisible.
                updateLiveDataRegistration(1, viewModelUrl);

                if (viewModelUrl != null) {
                    // read viewModel.url.getValue()
                    viewModelUrlGetValue = viewModelUrl.getValue();
                }
            }
        }
        // When only isVisible changed the flags are 0x1, 0x1 & 0xe is 0, and the image is not
        // reloaded.
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no view model, no url LiveData or no value yet.
            ImageLoadKt.loadImage(this.coverPhoto, viewModelUrlGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelIsVisibleGetValue);
        }
    }
    /**
     * All bits at start; the constructor's invalidateAll narrows them to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (136 == variableId) {
            setViewModel((QuaraDorViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
