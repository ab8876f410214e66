/*
 * Abstract base of a view binding for a screen with a toolbar, a RecyclerView list and a container
 * layout. The constructor stores these three views, and a subclass implements setViewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import renrabex.RenraBexViewModel;

public abstract class RenraBexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The argument order matches the order in which the subclass casts its mapped binding slots.
   */
  public RenraBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headerText, RecyclerView itemList,
      ConstraintLayout container, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RenraBexViewModel viewModel);
}
