/*
 * Abstract binding for a substitute screen that keeps eleven views from its layout, including a
 * loading button, two lists, a swipe-refresh container, a progress bar and a fading snackbar. It
 * carries two variables, an ActiveOrdersMainViewState and an OmsOrdersViewModel, whose setters a
 * subclass implements.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.utils.widgets.FadingSnackBar;

import app.activeorders.ActiveOrdersMainViewState;
import app.oms.OmsOrdersViewModel;

public abstract class SubstituteFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircularProgressButton loadingButton;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final MaterialTextView topLabel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final FadingSnackBar snackBar;
    @NonNull
    public final RecyclerView optionsRecyclerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Public fields for the two variables. This class never assigns them, so they hold null until
     * a setter or other code sets them.
     */
    public ActiveOrdersMainViewState viewModel;
    public OmsOrdersViewModel state;
    public SubstituteFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , CircularProgressButton loadingButton
            , MaterialTextView headerText
            , AppCompatImageView iconImage
            , MaterialTextView topLabel
            , RecyclerView recyclerView
            , ProgressBar progressBar
            , SwipeRefreshLayout swipeRefresh
            , FadingSnackBar snackBar
            , RecyclerView optionsRecyclerView
            , ConstraintLayout bottomLayout
            ) {
        // Each view argument is stored in the field of the same name. Arguments are matched by
        // position, so swapping two of the same type would silently swap the fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.loadingButton = loadingButton;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.topLabel = topLabel;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.snackBar = snackBar;
        this.optionsRecyclerView = optionsRecyclerView;
        this.bottomLayout = bottomLayout;
    }
    public abstract void setViewModel(ActiveOrdersMainViewState viewModel);
    public abstract void setState(OmsOrdersViewModel state);
}
