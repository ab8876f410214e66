/*
 * View binding for a place-search screen that only locates eight views and exposes them through
 * the base class, with no variables and no expressions. mapBindings fills slots 0 to 7: the root
 * container in slot 0 and the rest by view id. executeBindings does nothing but clear the pending
 * flag that invalidateAll set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.R;

public class PlaceFragmentBinding extends SearchResultsBindingBase {

  /**
   * Id-to-slot table for the seven views found by id; slot 0 has no entry and is the container
   * whose tag the constructor clears.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // dirty flags
  public long dirtyFlags = -1;

  public PlaceFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }

  private PlaceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] ids) {
    super(bindingComponent, root, 0, (View) ids[7], (View) ids[5], (TextInputLayout) ids[2],
        (TextInputEditText) ids[3], (RecyclerView) ids[6], (MaterialToolbar) ids[1],
        (MaterialButton) ids[4], (LinearLayout) ids[0]);
    contentContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdIndexes.put(R.id.place_fragment_toolbar, 1);
    viewIdIndexes.put(R.id.place_fragment_place_picker_edit_layout, 2);
    viewIdIndexes.put(R.id.place_fragment_place_picker_edit_text, 3);
    viewIdIndexes.put(R.id.place_fragment_use_current_location, 4);
    viewIdIndexes.put(R.id.place_fragment_place_picker_divider, 5);
    viewIdIndexes.put(R.id.place_fragment_place_picker_recycler_view, 6);
    viewIdIndexes.put(R.id.place_fragment_place_picker_anchor_view, 7);
  }

  /**
   * With a local field count of 0 nothing is observed, so this always reports no change.
   */
  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * There is nothing to write to the views, so a pass only zeroes the flags; hasPendingBindings
   * then returns false until invalidateAll runs again.
   */
  @Override public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
