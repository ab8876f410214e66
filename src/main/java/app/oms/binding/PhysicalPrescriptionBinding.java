/*
 * Binds a physical-prescription screen with a toolbar, a ViewPager2 and a worm dots indicator
 * under a root ConstraintLayout, with no data variables. Construction maps four views, clears the
 * root's tag, stores the binding on the root and calls invalidateAll to set bit 0x1.
 * executeBindings only clears the flags, so a pass changes no view.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.alveza.mhcpanel.feature_oms.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class PhysicalPrescriptionBinding extends PhysicalPrescriptionBindingBase {
  public static final SparseIntArray viewIdToIndex;

  static {
    // Slot 0 is the root layout, and the toolbar, pager and indicator take slots 1 to 3.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.view_physical_prescription_fragment_toolbar, 1);
    viewIdToIndex.put(R.id.view_physical_prescription_fragment_view_pager, 2);
    viewIdToIndex.put(R.id.view_physical_prescription_fragment_dot_indicator, 3);
  }

  public long mDirtyFlags = -1L;

  public PhysicalPrescriptionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
  }

  private PhysicalPrescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass order: slot 3 comes first as the indicator, then the root,
    // the toolbar and the pager.
    super(bindingComponent, root, 0, (WormDotsIndicator) bindings[3], (ConstraintLayout) bindings[0], (MaterialToolbar) bindings[1], (ViewPager2) bindings[2]
        );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

    /**
     * Returning false for every id reports to the caller that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
