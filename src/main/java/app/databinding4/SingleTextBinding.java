/*
 * Abstract base for a row with a single text view and a nullable ListItem.Header; a subclass
 * implements setCountState and the binding work.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import notificationsetting2.ListItem;

public abstract class SingleTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView countText;

  /**
   * Holds null until it is assigned, since the constructor does not set it.
   */
  @Nullable
  public ListItem.Header countState;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  /**
   * Implementations store the header and schedule a rebind.
   */
  public abstract void setCountState(@Nullable ListItem.Header countState);
}
