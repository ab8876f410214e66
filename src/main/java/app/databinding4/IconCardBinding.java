/*
 * Declares a picture card binding with leading, trailing and action icons and a root layout, plus
 * a view state and a click handler that subclasses set through the two abstract setters.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import profile.pictures.PicturesAdapter;
import profile.pictures.WebSiteCoverImageViewState;

public abstract class IconCardBinding extends ViewDataBinding {

    public WebSiteCoverImageViewState viewModel;
    public PicturesAdapter.PictureActionListener clickHandler;
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The MaterialCardView argument is accepted but not stored; the other views are assigned in
     * argument order, so the third icon argument becomes actionIcon.
     */
    public IconCardBinding(Object bindingComponent, View view, int fieldId, AppCompatImageView fieldName,
                           AppCompatImageView fieldName0, MaterialCardView fieldName1, AppCompatImageView fieldName2, ConstraintLayout fieldName3) {
        super(bindingComponent, view, fieldId);
        this.leadingIcon = fieldName;
        this.trailingIcon = fieldName0;
        this.actionIcon = fieldName2;
        this.rootLayout = fieldName3;
    }

    public abstract void setClickHandler(PicturesAdapter.PictureActionListener clickHandler);

    public abstract void setViewModel(WebSiteCoverImageViewState viewModel);
}
