/*
 * Holds an item card's image view and inner container, plus two variables for a subclass to bind:
 * a WebSiteCoverImageViewState as presenter and a RenraBexAdapter.PictureActionListener as
 * viewModel.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import renrabex.RenraBexAdapter;
import profile.pictures.WebSiteCoverImageViewState;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout cardView;
    public WebSiteCoverImageViewState presenter;
    public RenraBexAdapter.PictureActionListener viewModel;

    /**
     * The outer card view arrives as the root parameter but is not kept; only the image and the
     * container become fields.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView itemImage, com.google.android.material.card.MaterialCardView root
        , androidx.constraintlayout.widget.ConstraintLayout itemContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = itemImage;
        // The container parameter is exposed under the name cardView.
        this.cardView = itemContainer;
    }
    public abstract void setPresenter(@Nullable WebSiteCoverImageViewState presenter);
    public abstract void setViewModel(@Nullable RenraBexAdapter.PictureActionListener viewModel);
}
