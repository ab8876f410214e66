/*
 * Declares the settings screen binding, holding three nav items, the toolbar and the root layout,
 * plus a view model that subclasses set through setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.common_ui.utils.widgets.SehatSathiNavItem;

import app.settings.navigation.NavigationViewModel;

public abstract class ApplicationSettingsBinding extends ViewDataBinding {

    /**
     * Read by the subclass at bind time and on each click; stays null until setViewModel runs.
     */
    public NavigationViewModel viewModel;
    @NonNull
    public final SehatSathiNavItem aboutNavItem;
    @NonNull
    public final SehatSathiNavItem signOutNavItem;
    @NonNull
    public final MaterialToolbar settingsToolbar;
    @NonNull
    public final SehatSathiNavItem accountNavItem;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The two Guideline arguments are accepted but not kept; the nav items are stored in argument
     * order as about, sign-out and account, so callers must pass them that way.
     */
    public ApplicationSettingsBinding(Object bindingComponent, View view, int fieldId, SehatSathiNavItem fieldName,
                                      SehatSathiNavItem fieldName0, Guideline guideline, Guideline guideline0, MaterialToolbar materialToolbar,
                                      SehatSathiNavItem fieldName2, ConstraintLayout layout) {
        super(bindingComponent, view, fieldId);
        this.aboutNavItem = fieldName;
        this.signOutNavItem = fieldName0;
        this.settingsToolbar = materialToolbar;
        this.accountNavItem = fieldName2;
        this.rootLayout = layout;
    }

    public abstract void setViewModel(NavigationViewModel viewModel);
}
