/*
 * Holds a web view, a progress bar and their root container, set once by the constructor, with no
 * bound variables. The constructor takes web view, progress bar, then root, which differs from the
 * order in WebViewScreenBinding.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {

    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;

    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ProgressBar progressBar,
                              ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }
}
