/*
 * Binds the layout of a screen holding a toolbar, a header text and a picture list. mapBindings
 * finds those three views by id and places the container in slot 0, and the constructor passes all
 * four to the base and tags the root with this binding. The layout declares no variable, so
 * setVariable accepts no id and setViewModel stores nothing. executeBindings only clears the
 * pending flag.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_profile.R;

import renrabex.RenraBexViewModel;

public class RenraBexFragmentBinding extends RenraBexBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_additional_pictures_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_additional_pictures_header_text, 2);
    // Slots 1 to 3 are found by id; slot 0, the container, comes from the root's binding tag.
    sViewsWithIds.put(R.id.fragment_additional_pictures_list, 3);
  }

  public long mDirtyFlags = -1L;

  public RenraBexFragmentBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RenraBexFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[0], (MaterialToolbar) bindings[1]);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x2 marks a full invalidation; hasPendingBindings reports true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
  public void setViewModel(@Nullable RenraBexViewModel ViewModel) {}

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variable, so no id is taken.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flags under the lock is enough for hasPendingBindings to
    // return false after the first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
