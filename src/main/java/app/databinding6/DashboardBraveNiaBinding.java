/*
 * Holds the two views of the dashboard card layout, a ComposeView and the root MaterialCardView,
 * which the constructor sets once.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DashboardBraveNiaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /**
     * view becomes composeView and cardView2 becomes cardView.
     */
    public DashboardBraveNiaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ComposeView view, MaterialCardView cardView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = view;
        this.cardView = cardView2;
    }
}
