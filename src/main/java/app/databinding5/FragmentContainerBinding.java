/*
 * Abstract binding for a layout holding one fragment container. It passes setup to ViewDataBinding
 * and does not store the mainContainer view it receives.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
