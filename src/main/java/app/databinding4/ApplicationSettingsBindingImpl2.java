/*
 * Binds a NotificationSettingViewState to the settings screen: isLoading drives the progress bar
 * and, together with validateCta, the save button. The view state is read through plain getters
 * and nothing in it is observed, so its values reach the views only when setViewModel or
 * invalidateAll runs again. Both paths set a bit in dirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;
import com.alveza.mhcpanel.feature_profile.R;

import app.auth.model.BindingAdapters;
import notificationsetting2.NotificationSettingViewState;

public class ApplicationSettingsBindingImpl2 extends ApplicationSettingsBinding2  {
    // views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0x1 marks a new view state and 0x2 a full refresh; the constructor's invalidateAll replaces
     * this all-ones start value.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // Indices 0 to 2 (root layout, save button, progress bar) are the bound views and so are
        // left out of this map.
        viewIdMap.put(R.id.fragment_application_settings_toolbar, 3);
        viewIdMap.put(R.id.fragment_notifications_settings_end_guide_line, 4);
        viewIdMap.put(R.id.fragment_notifications_settings_start_guide_line, 5);
        viewIdMap.put(R.id.fragment_notifications_settings_list, 6);
        viewIdMap.put(R.id.fragment_application_settings_snack_bar, 7);
        viewIdMap.put(R.id.fragment_application_settings_save_cta_background, 8);
        viewIdMap.put(R.id.fragment_application_settings_save_cta_space, 9);
    }

    public ApplicationSettingsBindingImpl2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ApplicationSettingsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no LiveData or other observable slots.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (MaterialButton) bindings[1]
                , (View) bindings[8]
                , (Space) bindings[9]
                , (FadingSnackBar) bindings[7]
                , (MaterialToolbar) bindings[3]
                , (Guideline) bindings[4]
                , (RecyclerView) bindings[6]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
        );
        this.progressBar.setTag(null);
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit falls within mask 0x3, so 0x2 alone yields a full pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(NotificationSettingViewState ViewModel) {
  this.mViewModel = ViewModel;
 synchronized(this) {
    dirtyFlags |= 0x1L;
}
        notifyPropertyChanged(154);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setViewModel call made during
            // this pass schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelValidateCta = false;
        boolean viewModelIsLoading = false;
        NotificationSettingViewState viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null view state both values stay false and are still pushed to the views, so
            // clearing the view state resets them.
            if (viewModel != null) {
                // read viewModel.validateCta
                viewModelValidateCta = viewModel.getValidateCta();
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
        }
        // Both adapters run whenever either bit is set; the save button receives isLoading as well
        // as validateCta.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelIsLoading);
            BindingAdapters.setButtonEnabled(this.saveButton, viewModelValidateCta, viewModelIsLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false and changes nothing for any id other than the one handled by setViewModel.
        if (154 == variableId) {
            setViewModel((NotificationSettingViewState) variable);
        } else {
            return false;
        }
        return true;
    }
}
