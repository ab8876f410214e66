/*
 * Binds a layout whose root ConstraintLayout holds one DrawView, with a MarkPrescriptionViewModel
 * variable whose setter stores nothing. Construction maps the views, tags the root with this
 * binding and calls invalidateAll. That sets the single dirty bit 0x2 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock, and only when that bit is
 * present passes the root layout to two calls. hasPendingBindings reports any nonzero flag as
 * pending.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.alveza.image_marker.DrawView;
import com.alveza.mhcpanel.feature_oms.R;

import oms.physicalprescription.MarkPrescriptionViewModel;

public class DrawViewBinding extends DrawViewBindingBase {
  /**
   * Maps the draw_view id to slot 1 of the array that mapBindings builds. Slot 0 is the root,
   * which is not in the map.
   */
  public static final SparseIntArray viewIdToIndex;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.draw_view, 1);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All bits are set until invalidateAll() narrows them to 0x2.
   */
  public long mDirtyFlags = -1L;

  public DrawViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 for the root layout and 1 for the DrawView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }

  private DrawViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DrawView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root layout's own tag, then stores this binding on the root view under the
    // dataBinding tag id.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, once mboundView0 is assigned, because the pass it schedules reads that view.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step keeps any change marked during the pass set
    // for the next pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only invalidateAll() sets 0x2, so these two calls run once per invalidateAll(). No setter here ever triggers them.
    if ((dirtyFlags & 0x2L) != 0) {
      dev.chrisbanes.insetter.b_2.b(this.mboundView0, true);
      dev.chrisbanes.insetter.b_2.a(this.mboundView0, false, false, true, false, true, false, false, false, false, false, false, false, false, false, false, false, false);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setViewModel(MarkPrescriptionViewModel ViewModel) {
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The variable's setter binds nothing, and callers call it directly.
    return false;
  }
}
