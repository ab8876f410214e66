/*
 * Abstract binding for the pharmacy dashboard layout. It holds the toolbar, profile and status
 * icons, progress bar, action button, snack bar, bottom navigation and content layout, plus the
 * DashboardViewModel variable. The generated subclass passes in the views, stores the view model
 * in setViewModel, and drives the views from that model's LiveData fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.dashboard.DashboardViewModel;

public abstract class PharmacyDashboardBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs; the subclass reads it once at the start of each binding pass.
     */
    public DashboardViewModel mViewModel;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FadingSnackBar snackBar;

    @NonNull
    public final AppCompatImageView verifiedIcon;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Every view argument arrives already cast by the subclass from its mapBindings array; only
     * the views kept as fields stay reachable through this binding.
     */
    public PharmacyDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView navHostFragment
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        , androidx.appcompat.widget.AppCompatImageView profileImage
        , android.widget.ProgressBar progressBar
        , com.google.android.material.button.MaterialButton actionButton
        , com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar
        , androidx.appcompat.widget.AppCompatImageView verifiedIcon
        , android.view.View pharmacyDashboardFragmentStatusSpace
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.snackBar = snackBar;
        this.verifiedIcon = verifiedIcon;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }

    /**
     * Implemented by the subclass to store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(DashboardViewModel ViewModel);
}
