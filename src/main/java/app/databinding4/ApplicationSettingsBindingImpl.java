/*
 * Implements the settings binding: it wires the three nav items to click listeners and sets the
 * account item's visibility from the view model. Each ClickDispatcher carries an index and routes
 * its click back to onClick, which turns index 1, 2 or 3 into an action on the view model.
 * mDirtyFlags uses bit 1 for a new view model and bit 2 for a full refresh. Listeners are attached
 * only on a full refresh, which the constructor requests through invalidateAll.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem;
import com.alveza.mhcpanel.feature_profile.R;

import app.events.ValueHolder;
import app.settings.navigation.NavigationViewModel;
import app.settings.navigation.ToChangeLanguageActivity;
import callback.ClickDispatcher;

public class ApplicationSettingsBindingImpl extends ApplicationSettingsBinding implements ClickDispatcher.ClickListener {

    /**
     * Views without binding expressions get fixed slots 4 to 6; slots 0 to 3 are the root layout
     * and the three nav items.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_application_settings_toolbar, 4);
        sViewsWithIds.put(R.id.fragment_app_settings_start_guide_line, 5);
        sViewsWithIds.put(R.id.fragment_app_settings_end_guide_line, 6);
    }

    public long mDirtyFlags;
    public final View.OnClickListener aboutClickListener;
    public final View.OnClickListener accountClickListener;
    public final View.OnClickListener signOutClickListener;

    public ApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ApplicationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No LiveData registration slots are used, matching onFieldChange's constant false.
        super(bindingComponent, root, 0
                , (SehatSathiNavItem) bindings[2]
                , (SehatSathiNavItem) bindings[1]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (MaterialToolbar) bindings[4]
                , (SehatSathiNavItem) bindings[3]
                , (ConstraintLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;
        this.aboutNavItem.setTag(null);
        this.signOutNavItem.setTag(null);
        this.accountNavItem.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Indices match onClick: 1 for sign-out, 2 for about, 3 for account.
        this.aboutClickListener = new ClickDispatcher(this, 2);
        this.accountClickListener = new ClickDispatcher(this, 3);
        this.signOutClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(NavigationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(16);
        this.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        boolean next = false;
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    NavigationViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        next = true;
                    }

                    if (next) {
                        viewModel.objectBoxBrowser.open();
                    }
                }
            } else {
                NavigationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    next = true;
                }

                if (next) {
                    viewModel.mutableResult.setValue(
                            new ValueHolder<>(new ActionOnlyNavDirections(com.alveza.mhcpanel.navigation.R.id.to_aboutFragment))
                    );
                }
            }
        } else {
            NavigationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                next = true;
            }

            if (next) {
                viewModel.mutableResult.setValue(new ValueHolder<>(new ToChangeLanguageActivity(true)));
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewVisibilitySetting = 0;
        NavigationViewModel viewModel = this.viewModel;
        // 3 is 1|2: visibility is read on a new view model or a full refresh; with no view model
        // it stays 0, which is View.VISIBLE.
        long z = dirtyFlags & 3L;
        if (z != 0L && viewModel != null) {
            viewVisibilitySetting = viewModel.visibility;
        }

        // Only a full refresh attaches the listeners; they read this.viewModel at click time, so a
        // later view model needs no reattachment.
        if ((dirtyFlags & 2L) != 0L) {
            this.aboutNavItem.setOnClickListener(this.aboutClickListener);
            this.signOutNavItem.setOnClickListener(this.signOutClickListener);
            this.accountNavItem.setOnClickListener(this.accountClickListener);
        }

        if (z != 0L) {
            this.accountNavItem.setVisibility(viewVisibilitySetting);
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
            // 2 alone selects the listener branch and, through mask 3, the visibility branch.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 16 is accepted, the id setViewModel notifies.
        if (16 == variableId) {
            setViewModel((NavigationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
