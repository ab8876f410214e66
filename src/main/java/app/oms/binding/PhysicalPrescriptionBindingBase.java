/*
 * Abstract base that exposes the physical-prescription layout's four views as final non-null
 * fields. The constructor sets them once from arguments in the order indicator, root, toolbar,
 * pager.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public abstract class PhysicalPrescriptionBindingBase extends ViewDataBinding {
  @NonNull
  public final WormDotsIndicator fragmentViewPhysicalPrescriptionDotIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialToolbar viewPhysicalPrescriptionFragmentToolbar;

  @NonNull
  public final ViewPager2 viewPhysicalPrescriptionFragmentViewPager;

  /**
   * Every argument is stored. A subclass must pass all four in this order, and since their types
   * all differ, a swapped pair would not compile.
   */
  public PhysicalPrescriptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      WormDotsIndicator fragmentViewPhysicalPrescriptionDotIndicator,
      ConstraintLayout rootLayout, MaterialToolbar viewPhysicalPrescriptionFragmentToolbar,
      ViewPager2 viewPhysicalPrescriptionFragmentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewPhysicalPrescriptionDotIndicator = fragmentViewPhysicalPrescriptionDotIndicator;
    this.rootLayout = rootLayout;
    this.viewPhysicalPrescriptionFragmentToolbar = viewPhysicalPrescriptionFragmentToolbar;
    this.viewPhysicalPrescriptionFragmentViewPager = viewPhysicalPrescriptionFragmentViewPager;
  }
}
