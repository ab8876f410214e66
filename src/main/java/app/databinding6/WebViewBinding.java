/*
 * Holds the view fields shared by web-view layouts: a WebView, a progress bar and the
 * constraint-layout root. DistributorWebViewBinding is a subclass that supplies them.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order must match the casts in the subclass constructor.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ProgressBar progressBar, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
  }
}
