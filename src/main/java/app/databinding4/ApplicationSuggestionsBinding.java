/*
 * Declares the typed views and the ApplicationSuggestionsViewModel slot for the suggestion form; a
 * subclass maps the layout, passes its fourteen views here and implements setViewModel to store
 * mViewModel and schedule a rebind. Six are kept as final fields: progress bar, content layout,
 * snack bar, submit button, input text and toolbar. The banner image, scroll view, spacers, text
 * layout and the remaining views are accepted and not kept.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.suggestion.submit.ApplicationSuggestionsViewModel;

public abstract class ApplicationSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FadingSnackBar snackBar;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read both by executeBindings and by the subclass's text watcher, which writes typed text back
   * into it; assign it through setViewModel.
   */
  public ApplicationSuggestionsViewModel mViewModel;

  public ApplicationSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerImage, ProgressBar progressBar, ConstraintLayout contentLayout,
      ScrollView scroll, FadingSnackBar snackBar, View submitBackground, MaterialButton submitButton,
      Space submitSpace, TextInputEditText inputText, TextInputLayout textLayout,
      Space textLayoutBottomSpace, Space textLayoutTopSpace, MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.snackBar = snackBar;
    this.submitButton = submitButton;
    this.inputText = inputText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ApplicationSuggestionsViewModel viewModel);
}
