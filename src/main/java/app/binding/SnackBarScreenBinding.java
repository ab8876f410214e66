/*
 * Declares the abstract binding for a layout with a progress bar, a snackbar and a root container,
 * and it holds one DirectLoginViewModel variable. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and keeps three of the views it is given. A
 * subclass implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import directlogin.DirectLoginViewModel;

public abstract class SnackBarScreenBinding extends ViewDataBinding {

    /**
     * Assigned by a subclass's setViewModel and null until then.
     */
    public DirectLoginViewModel viewModel;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SnackBarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , com.alveza.mhcpanel.common_ui.utils.widgets.LockableScrollView scrollView
        , android.widget.ProgressBar progressBar
        , com.google.android.material.card.MaterialCardView card
        , com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar snackBar
        , androidx.constraintlayout.widget.ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.snackBar = snackBar;
        // rootLayout is taken from the root parameter, not from the _root view given to
        // ViewDataBinding.
        this.rootLayout = root;
    }
    public abstract void setViewModel(DirectLoginViewModel viewModel);
}
