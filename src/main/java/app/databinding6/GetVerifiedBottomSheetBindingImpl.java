/*
 * Collects the twelve views of the verification sheet, eleven by id and the root by slot 0, and
 * passes them to the base class in its parameter order. There is nothing to bind, so invalidateAll
 * sets the single full-rebind bit and executeBindings only clears it. hasPendingBindings reports
 * true until that pass has run.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.common_ui.R;

public class GetVerifiedBottomSheetBindingImpl extends GetVerifiedBottomSheetBinding {

  /**
   * Each id maps to a slot from 1 to 11, with 0 left for the root. The eleven entries plus the
   * root give the 12 slots passed to mapBindings.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.get_verified_bottom_sheet_title, 1);
    sViewsWithIds.put(R.id.get_verified_bottom_sheet_close, 2);
    sViewsWithIds.put(R.id.get_verified_bottom_sheet_divider, 3);
    sViewsWithIds.put(R.id.get_verified_bottom_sheet_sub_title, 4);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_step_govt_id, 5);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_step_govt_id_text, 6);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_steps_arrow, 7);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_steps_arrow_barrier, 8);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_step_photo, 9);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_step_photo_text, 10);
    sViewsWithIds.put(R.id.bottom_sheet_get_verified_cta, 11);
  }

  public GetVerifiedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private GetVerifiedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in base-constructor order, not slot order. For example, the button in slot 11 comes
    // first and the title in slot 1 comes eleventh.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.divider.MaterialDivider) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the data binding tag id, so it can be found again from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    synchronized (this) {
      // No view depends on a variable, so clearing the flags is the whole rebind.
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
