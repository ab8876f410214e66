/*
 * Abstract binding for the offer-notifications screen. It keeps the root layout, the recycler view
 * and the empty-state layout, plus the view model variable that the generated subclass stores in
 * setViewModel and observes for its empty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.offers.OfferNotificationViewModel;

public abstract class OfferNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel is called; the subclass reads it at the start of each binding pass.
     */
    public OfferNotificationViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    public OfferNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout
        , androidx.appcompat.widget.AppCompatImageView emptyScreenImage
        , com.google.android.material.textview.MaterialTextView emptyScreenMessage
        , com.google.android.material.textview.MaterialTextView emptyScreenTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateLayout = emptyStateLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(OfferNotificationViewModel ViewModel);
}
