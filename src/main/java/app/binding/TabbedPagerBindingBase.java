/*
 * Declares the view fields of a layout with a toolbar, a tab layout, a ViewPager2 and a root
 * ConstraintLayout, along with a setViewModel entry for a NotificationsAndOffersViewModel that a
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import app.notifications.NotificationsAndOffersViewModel;

public abstract class TabbedPagerBindingBase extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Receives the views mapped from the layout, passes localFieldCount to ViewDataBinding for its
   * observation slots, and stores four views in final fields.
   */
  public TabbedPagerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   TabLayout tabLayout, TabLayout tabLayoutSecondary, ConstraintLayout tabLayoutContainer,
                                   MaterialToolbar toolbar, ViewPager2 viewPager, ConstraintLayout rootContainer) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayoutSecondary;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.rootContainer = rootContainer;
  }

  /**
   * No view model field is declared here, so an implementation has to keep the model itself.
   */
  public abstract void setViewModel(NotificationsAndOffersViewModel viewModel);
}
