/*
 * Abstract binding holder for the home screen layout. It keeps typed references to the compose
 * view, root, group, title, list and snackbar. The constructor receives more views than it stores:
 * topSpace, modalContainer and noDataPlaceholder are not kept, so callers cannot reach them
 * through this class. mState is not assigned here, and setState is declared for subclasses to
 * implement.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.di5.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group group;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FadingSnackBar snackBar;

  public HomeViewModel mState;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout root, Space topSpace, Group group,
      MaterialTextView title, FrameLayout modalContainer, View noDataPlaceholder, RecyclerView list,
      FadingSnackBar snackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.root = root;
    this.group = group;
    this.title = title;
    this.list = list;
    this.snackBar = snackBar;
  }

  public abstract void setState(HomeViewModel state);
}
