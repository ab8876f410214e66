/*
 * Declares the typed holder for a card layout with an image view, a card and a root container,
 * plus two bound variables: a preview item and a selection listener. Subclasses store those
 * variables and decide how they reach the views. The view fields are fixed at construction.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import zoomview.ZoomPreviewAdapter;

abstract public class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * These are the current bound values; writing them directly skips the rebind that the setters
     * request.
     */
    public ZoomPreviewAdapter.ZoomPreviewImage item;
    public ZoomPreviewAdapter.PreviewSelectListener listener;

    public CardItemBinding(Object binding, View root, int builderField,
                              ShapeableImageView imageView,
                              MaterialCardView cardView,
                              ConstraintLayout rootLayout) {
        super(binding, root, builderField);
        this.imageView = imageView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(ZoomPreviewAdapter.ZoomPreviewImage item);
    public abstract void setListener(ZoomPreviewAdapter.PreviewSelectListener listener);
}
