/*
 * Data binding for a share-content bottom sheet that has no variables and whose only expressions
 * are two string resources. The public constructor lets mapBindings collect thirteen views into an
 * array, and the private constructor hands them to the base class. invalidateAll then marks the
 * single full-refresh bit, so the next executeBindings pass writes both texts. Nothing is
 * observed, so after that pass the flags stay zero unless invalidateAll runs again.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BottomSheetShareContentBinding extends ListItemBindingBase {

  /**
   * Maps layout view ids to their slot in the array that mapBindings fills; slots 0, 1 and 2 have
   * no entry here.
   */
  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // dirty flags
  public long dirtyFlags = -1;

  public BottomSheetShareContentBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
  }

  private BottomSheetShareContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] ids) {
    super(bindingComponent, root, 0, (MaterialButton) ids[9], (MaterialButton) ids[10],
        (AppCompatImageView) ids[6], (MaterialTextView) ids[2], (View) ids[8],
        (Guideline) ids[12], (Guideline) ids[11], (Guideline) ids[4], (Guideline) ids[3],
        (ConstraintLayout) ids[0], (MaterialTextView) ids[1], (MaterialTextView) ids[5],
        (Barrier) ids[7]);
    titleView.setTag(null);
    rootLayout.setTag(null);
    bodyText.setTag(null);
    // Storing the binding under the library's dataBinding tag lets the data binding library find
    // this instance again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdIndexes.put(R.id.bottom_sheet_share_content_margin_top_guideline, 3);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_margin_start_guideline, 4);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_title, 5);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_close, 6);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_top_barrier, 7);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_divider, 8);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_by_sms, 9);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_by_whatsapp, 10);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_margin_end_guideline, 11);
    viewIdIndexes.put(R.id.bottom_sheet_share_content_margin_bottom_guideline, 12);
  }

  /**
   * The local field count is 0, so no observable is ever registered and no change can mark this
   * binding dirty.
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

  @Override public void executeBindings() {
    long dirtyFlags = 0;
    String shareContentDesc = null;
    String shareContentSubTitle = null;
    // Flags are copied and cleared under the lock, so a request that arrives during the pass sets
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 0x3 covers the full-refresh bit 0x2 set by invalidateAll; for example, a pass after
    // invalidateAll sees 0x2 & 0x3 = 0x2 and reloads both strings. Each string is looked up
    // through the resources of the view that shows it.
    if ((dirtyFlags & 0x3L) != 0) {
      shareContentDesc = titleView.getResources()
          .getString(R.string.share_content_bottom_sheet_desc, new Object[] {null});
      shareContentSubTitle = bodyText.getResources()
          .getString(R.string.share_content_bottom_sheet_sub_title, new Object[] {null});
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(titleView, shareContentDesc);
      TextViewBindingAdapter.setText(bodyText, shareContentSubTitle);
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
