/*
 * Binds a single text row to a ListItem.Header: setCountState stores the header, sets bit 0x1 and
 * requests a rebind. executeBindings reads the header's string resource id and shows it, or clears
 * the text when the id is 0.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.textview.MaterialTextView;

import notificationsetting2.ListItem;

public class SingleTextItemBinding extends SingleTextBinding {
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  public SingleTextItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Asking mapBindings for one slot with no id map leaves the text view alone in slot 0, which
    // is cast and passed to the base constructor.
    super(bindingComponent, root, 0, (MaterialTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.countText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setCountState(@Nullable ListItem.Header CountState) {
    this.countState = CountState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ListItem.Header countState = this.countState;
    int countStateHeaderResId = 0;

    // 0x5 matches a header change (0x1) or a full invalidation (0x4); a null header leaves the id
    // at 0, so the text is cleared.
    if ((dirtyFlags & 0x5L) != 0) {
      if(countState != null) {
        // read countState.headerResId
        countStateHeaderResId = countState.getHeader();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // setText(int) looks the value up as a string resource, so a resource id of 0 clears the text instead.
      if (countStateHeaderResId != 0) {
        this.countText.setText(countStateHeaderResId);
      } else {
        this.countText.setText(null);
      }
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 56 is the only variable id accepted; any other returns false.
        if (56 == variableId) {
            setCountState((ListItem.Header) variable);
        } else {
            return false;
        }
        return true;
    }
}
