/*
 * Declares the map screen's retained views and its two variables, viewModel and expanded. The
 * binding subclass implements the abstract setters, which store the value and set dirty bits. The
 * constructor takes twenty views in the caller's slot order and keeps nine. The guidelines, the
 * text input layout, the label text view, the image view and three other views are dropped.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.callbacks.MapViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MapFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton backPressButton;
    @NonNull
    public final MaterialButton changeLocationButton;
    /**
     * Written by setViewModel. Assigning it directly sets no dirty bit, so bound views keep their
     * old values until some other change triggers a pass.
     */
    public MapViewModel viewModel;
    @NonNull
    public final MaterialButton confirmLocationButton;
    @NonNull
    public final FragmentContainerView mapFragmentContainer;
    @NonNull
    public final TextView storeNameLabel;
    /**
     * The same rule as for viewModel applies: only setExpanded marks the panel for rebinding.
     */
    public boolean expanded;
    @NonNull
    public final MaterialCardView cardActionPanel3;
    @NonNull
    public final FloatingActionButton myLocationButton;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final ConstraintLayout actionPanelContent;
    
    /**
     * Of each repeated card and layout argument, the later one is kept. cardActionPanel2 fills
     * cardActionPanel3 and actionPanelContent2 fills actionPanelContent, while the earlier
     * cardActionPanel and actionPanelContent arguments are not stored.
     */
    public MapFragmentBindingBase(final Object o, final View view, final int n, final MaterialCardView cardActionPanel, final ConstraintLayout actionPanelContent, final Guideline guideline, final Guideline guideline2, final Guideline guideline3, final Guideline guideline4, final MaterialButton backPressButton, final View view2, final MaterialButton changeLocationButton, final MaterialButton confirmLocationButton, final FragmentContainerView mapFragmentContainer, final TextInputLayout textInputLayout, final TextView storeNameLabel, final MaterialCardView cardActionPanel2, final FloatingActionButton myLocationButton, final MaterialTextView materialTextView, final AppCompatImageView appCompatImageView, final ConstraintLayout actionPanelContent2, final TextInputEditText addressInput) {
        super(o, view, n);
        this.backPressButton = backPressButton;
        this.changeLocationButton = changeLocationButton;
        this.confirmLocationButton = confirmLocationButton;
        this.mapFragmentContainer = mapFragmentContainer;
        this.storeNameLabel = storeNameLabel;
        this.cardActionPanel3 = cardActionPanel2;
        this.myLocationButton = myLocationButton;
        this.actionPanelContent = actionPanelContent2;
        this.addressInput = addressInput;
    }

    public abstract void setExpanded(final boolean expanded);

    public abstract void setViewModel(final MapViewModel viewModel);
}
