/*
 * Holds the root container, a web view and a progress bar for a screen with no bound variables.
 * Its constructor takes the root first, unlike WebViewBinding2, which takes it last, so subclasses
 * must order their casts to match.
 */
package app.databinding6;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    public WebViewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, WebView webView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
