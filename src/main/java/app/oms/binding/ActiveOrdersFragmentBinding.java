/*
 * Abstract binding base for the active-orders fragment layout. It keeps final references to the
 * back and help buttons, toggle switch, title, toolbar, tab layout, view pager, content and root
 * layouts and snack bar, plus a public state field. Subclasses supply setState and any binding
 * logic; this class does nothing beyond storing what its constructor is handed.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.oms.OmsOrdersViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

public abstract class ActiveOrdersFragmentBinding extends ViewDataBinding {

    /**
     * Public, not final and null until something assigns it; nothing in this class reads it.
     */
    public OmsOrdersViewModel state;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView helpButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FadingSnackBar snackBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final ViewPager2 viewPager;

    public ActiveOrdersFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout tabLayout, Guideline guideline9,
            Guideline guideline8, Guideline guideline7,
            Guideline guideline6, AppCompatImageView backButton,
            AppCompatImageView helpButton, SwitchMaterial toggleSwitch,
            ConstraintLayout rootLayout, MaterialTextView titleText,
            FadingSnackBar snackBar, View tabLayout2,
            View bottomNavigationDivider, TabLayout horizontalBottomNavigation,
            MaterialToolbar toolbar, Barrier textMessageOptions,
            ViewPager2 viewPager, ConstraintLayout contentLayout) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots
        // a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.helpButton = helpButton;
        this.rootLayout = rootLayout;
        this.snackBar = snackBar;
        this.tabLayout = horizontalBottomNavigation;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Each concrete binding decides how a new OmsOrdersViewModel reaches its views; callers use
     * this instead of setVariable when they hold the concrete type.
     */
    public abstract void setState(OmsOrdersViewModel State);
}
