/*
 * Declares the typed views and the NotificationSettingViewState slot for the notification settings
 * screen; a subclass maps the layout, passes the views to this constructor and implements
 * setViewModel. Six of the ten views passed in are kept as final fields (progress bar, save
 * button, snack bar, toolbar, list and root layout), so callers can reach them directly.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import notificationsetting2.NotificationSettingViewState;

public abstract class ApplicationSettingsBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Read by the subclass's executeBindings; set it through setViewModel so a rebind is scheduled.
   */
  public NotificationSettingViewState mViewModel;

  public ApplicationSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialButton saveButton, View saveCtaBackground,
      Space saveCtaSpace, FadingSnackBar snackBar, MaterialToolbar toolbar,
      Guideline endGuideLine, RecyclerView notificationsList, Guideline startGuideLine,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
    this.notificationsList = notificationsList;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(NotificationSettingViewState viewModel);
}
