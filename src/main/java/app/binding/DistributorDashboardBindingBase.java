/*
 * Declares the dashboard layout's view fields and the view model slot that
 * DistributorDashboardBinding fills and reads. That subclass maps the views from the layout and
 * passes them in through this constructor, and it implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import app.dashboard.DashboardViewModel;

public abstract class DistributorDashboardBindingBase extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Written by the subclass's setViewModel without a lock and read once into a local at the start
   * of each executeBindings pass.
   */
  public DashboardViewModel viewModel;

  public DistributorDashboardBindingBase(Object bindingComponent, View root, int localFieldCount, BottomNavigationView bottomNavigation,
                                            AppCompatImageView profileImage, MaterialTextView nameText, MaterialTextView ratingText,
                                            MaterialToolbar toolbar, FragmentContainerView navHostFragment, ConstraintLayout rootContainer) {
    // localFieldCount sizes the LiveData observation slots kept by ViewDataBinding;
    // DistributorDashboardBinding passes 3.
    super(bindingComponent, root, localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.ratingText = ratingText;
    this.toolbar = toolbar;
    this.rootContainer = rootContainer;
  }

  /**
   * DistributorDashboardBinding's version stores the model, marks bit 0x8 and requests a rebind.
   */
  public abstract void setViewModel(DashboardViewModel viewModel);
}
