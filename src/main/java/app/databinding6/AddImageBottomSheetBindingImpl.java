/*
 * Concrete binding for the same layout. The public constructor collects the layout's views into an
 * array, and the private one casts them into the parent's fields. The dirty-flag methods follow
 * the usual ViewDataBinding rebind cycle, and with no variables or observed fields a rebind only
 * clears the single flag that invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.common_ui.R;

public class AddImageBottomSheetBindingImpl extends AddImageBottomSheetBinding  {

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is the root, so the
   * entries use slots 1 to 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_image_bottom_sheet_top_handle, 1);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_note, 2);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_open_camera, 3);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_separator, 4);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_open_gallery, 5);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_separator_two, 6);
    sViewsWithIds.put(R.id.add_image_bottom_sheet_open_additional_images, 7);
  }

  public AddImageBottomSheetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 8 covers the root plus the seven ids above, so an id mapped to index 8 or
    // more would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private AddImageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Tagging the root with this binding lets the library return it later from the root view
    // instead of building a second one.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists here and it marks a full rebind; requestRebind then schedules
        // executeBindings.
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
    // Nothing is bound, so the pass only clears the flags, after which hasPendingBindings returns
    // false.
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
