/*
 * Binds a layout whose root is a single FragmentContainerView, with no variables and no observed
 * data; its only binding work is the setup calls on that container, made when a full invalidation
 * is pending.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends FragmentContainerBindingBase {
  /**
   * 0x1 is the only flag used and means full invalidation; invalidateAll in the constructor
   * replaces this -1 with 0x1.
   */
  public long dirtyFlags = -1L;

  public FragmentContainerBinding(DataBindingComponent component, @NonNull View view) {
    super(component, view, 0,
        (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long flags = 0;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // This is reached only when 0x1 is pending, that is, after invalidateAll.
    if ((flags & 0x1L) != 0L) {
      dev.chrisbanes.insetter.b_2.b(this.container, true);
      dev.chrisbanes.insetter.b_2.a(this.container,
          true, false, true, false,
          true, false, false, false,
          false, false, false, false,
          false, false, false, false, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int correspond, Object object, int what) {
    // No LiveData is registered, so there is never a field change to act on.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout binds no variable.
    return false;
  }
}
