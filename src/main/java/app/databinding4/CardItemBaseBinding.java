/*
 * Base for a card item binding: holds the card view and the PictureActionListener that a subclass
 * calls when the card is tapped, set through setItem.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import profile.pictures.PicturesAdapter;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    /**
     * Null until setItem runs; while it is null, CardItemBinding ignores taps on the card.
     */
    public PicturesAdapter.PictureActionListener item;

    public CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
    public abstract void setItem(@Nullable PicturesAdapter.PictureActionListener item);
}
