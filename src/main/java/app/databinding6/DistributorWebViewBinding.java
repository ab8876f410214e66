/*
 * Concrete binding for a layout holding a WebView, a progress bar and a constraint-layout root,
 * and it fills the fields declared by WebViewBinding. It has no variables, so its rebind cycle
 * sets and clears one flag and binds nothing.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.common_ui.R;

public class DistributorWebViewBinding extends WebViewBinding {

  /**
   * Slot 0 is the root, and the web view and progress bar take slots 1 and 2, matching the casts
   * in the private constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.distributor_web_view, 1);
    sViewsWithIds.put(R.id.distributor_web_view_progress_bar, 2);
  }

  public DistributorWebViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, for the root and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DistributorWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Leaves 0x1 set and schedules the first pass, so hasPendingBindings reports true until that
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
