/*
 * Holds the layout's single FragmentContainerView for FragmentContainerBinding, which maps it from
 * the root view and passes it to this constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  public FragmentContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                         FragmentContainerView container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
