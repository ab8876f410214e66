/*
 * Shows a place's primary and secondary address fields in the title and description of a list
 * item, and turns taps on the container into a call to the select listener with that place.
 * setItem and setListener set dirty bits and request a rebind. executeBindings refreshes the texts
 * and, on full rebinds, attaches a single PositionClickListener to the container.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.places.CustomPlace;
import app.places.PlacesAdapter;
import app.ui.listeners3.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResolutionItemBindingImpl extends ResolutionItemBinding implements PositionClickListener.PositionClickCallback {

  // listeners
    public final android.view.View.OnClickListener mCallback5;

  public ResolutionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed because every view here is found by its binding tag; the three slots
    // hold the container at 0 and the two texts at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ResolutionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.title.setTag(null);
    this.container.setTag(null);
    this.description.setTag(null);
    // The same root tag that other bindings use, taken here from the library's R class, which is
    // imported directly.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback5 = new PositionClickListener(this, 1);
    // Runs after mCallback5 exists, because the first pass attaches it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setListener(PlacesAdapter.PlaceSelectListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Sets only the listener bit, and since the 0x5 mask leaves that bit out, a new listener
        // on its own rebinds no text.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    requestRebind();
  }

  @Override
  public void setItem(CustomPlace Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 114 is the id that setVariable routes to this setter.
    notifyPropertyChanged(114);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so any change during the pass schedules
        // another pass.
        mDirtyFlags = 0;
    }
    CustomPlace item = mItem;
    java.lang.String itemP = null;
    java.lang.String itemS = null;

    if ((dirtyFlags & 0x5L) != 0) {

                // A null item sets both texts to null.
                if (item != null) {
                    // read item.primaryAddress
                    itemP = item.primaryAddress;
                    // read item.secondaryAddress
                    itemS = item.secondaryAddress;
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.title, itemP);
        TextViewBindingAdapter.setText(this.description, itemS);
    }
    // The listener object never changes, so it is attached only on full rebinds.
    if ((dirtyFlags & 0x4L) != 0) {

        this.container.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void onPositionClicked(int sourceId , android.view.View callbackArg_0) {
    // The item and listener are read when the click happens, not at bind time, so the latest
    // values are used. A null listener drops the click, and a null item is passed on as it is.
    PlacesAdapter.PlaceSelectListener androidDatabindingIsNullListenerReturnVoid5 = null;
    CustomPlace item = mItem;
    PlacesAdapter.PlaceSelectListener listener = mListener;
    boolean isNullListener = false;

    isNullListener = (listener) != (null);
    if (isNullListener) {

        androidDatabindingIsNullListenerReturnVoid5 = (listener);
        androidDatabindingIsNullListenerReturnVoid5.onPlaceSelected(item);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 71 selects the listener and 114 the item; any other id returns false.
        if (71 == variableId) {
            setListener((PlacesAdapter.PlaceSelectListener) variable);
        } else if (114 == variableId) {
            setItem((CustomPlace) variable);
        } else {
            return false;
        }
        return true;
    }
}
