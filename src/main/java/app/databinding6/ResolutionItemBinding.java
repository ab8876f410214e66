/*
 * Holds the views of a list item with a title, a description and a linear-layout container. It
 * also holds two variables: the place shown and the listener told when that place is picked.
 */
package app.databinding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.places.CustomPlace;
import app.places.PlacesAdapter;

public abstract class ResolutionItemBinding extends ViewDataBinding {
  public CustomPlace mItem;

  /**
   * Read only when the item is clicked, so it can be set before or after the item.
   */
  public PlacesAdapter.PlaceSelectListener mListener;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView description;

  /**
   * The parameter order must match the casts in the subclass.
   */
  public ResolutionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView title, LinearLayout container, MaterialTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.description = description;
  }

  public abstract void setListener(PlacesAdapter.PlaceSelectListener listener);

  public abstract void setItem(CustomPlace item);
}
