package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for an order-details image tile: the card and the image it shows. It has no variables.
 */
public abstract class ClosedOrderCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemViewOrderDetailsImage;

    @NonNull
    public final MaterialCardView card;

    public ClosedOrderCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView itemViewOrderDetailsImage, MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemViewOrderDetailsImage = itemViewOrderDetailsImage;
        this.card = card;
    }
}
