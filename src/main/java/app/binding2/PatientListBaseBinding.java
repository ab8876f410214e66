/*
 * Holds the views of a screen with a toolbar, a title, a RecyclerView list, an empty-state text, a
 * save button, a progress bar and a snack bar, plus a TordaLiaViewModel and a SessionState to bind
 * into them. The constructor forwards the binding component, root and observable slot count to
 * ViewDataBinding and keeps the views in final fields. A subclass supplies the two abstract
 * setters and the actual binding logic.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.clicks.TordaLiaViewModel;
import app.timer.SessionState;

public abstract class PatientListBaseBinding extends ViewDataBinding {
  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Starts null because the constructor never sets it, so binding code must treat a missing view
   * model as possible.
   */
  public TordaLiaViewModel mViewModel;

  public SessionState mSessionState;

  public PatientListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FadingSnackBar snackBar, MaterialButton saveButton, ProgressBar progressBar,
      RecyclerView itemList, MaterialTextView emptyText, MaterialToolbar toolbar,
      ConstraintLayout toolbarContent, MaterialTextView titleText, MaterialTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snackBar = snackBar;
    this.saveButton = saveButton;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * In the register binding in this document, the matching setter stores the value, sets a dirty
   * bit and requests a rebind, so a subclass here would be expected to do the same.
   */
  public abstract void setViewModel(TordaLiaViewModel viewModel);

  public abstract void setSessionState(SessionState sessionState);
}
