/*
 * Declares the views of a closed-order card: a header, a status icon, six info text views and a
 * Group that controls the visibility of several of them together. It also carries a
 * ClosedOrderViewState layout variable. setViewState is abstract, so the concrete subclass decides
 * how the state is stored and turned into text and visibility.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.domain.viewstate.orderlisting.ClosedOrderViewState;

public abstract class ClosedOrderItemBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns this field, so it keeps whatever value a subclass's
     * setViewState gives it and stays null until then.
     */
    public ClosedOrderViewState viewState;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView headerText;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final MaterialTextView firstInfoText;
    @NonNull
    public final MaterialTextView secondInfoText;
    @NonNull
    public final MaterialTextView thirdInfoText;
    @NonNull
    public final MaterialTextView fourthInfoText;
    @NonNull
    public final MaterialTextView fifthInfoText;
    @NonNull
    public final MaterialTextView sixthInfoText;
    /**
     * bindingComponent, the root view and localFieldCount go to ViewDataBinding. The inner
     * container and the separator are accepted so the argument order matches the layout, but only
     * the ten declared widgets are stored.
     */
    public ClosedOrderItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cardView, ConstraintLayout container, MaterialTextView headerText, Group infoGroup, AppCompatImageView statusIcon, MaterialTextView firstInfoText, MaterialTextView secondInfoText, View separator, MaterialTextView thirdInfoText, MaterialTextView fourthInfoText, MaterialTextView fifthInfoText, MaterialTextView sixthInfoText) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.headerText = headerText;
        this.infoGroup = infoGroup;
        this.statusIcon = statusIcon;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.fifthInfoText = fifthInfoText;
        this.sixthInfoText = sixthInfoText;
    }

    /**
     * This is the setter for the layout variable. Implementations receive the state that the
     * viewState field above is typed to hold.
     */
    public abstract void setViewState(ClosedOrderViewState viewState);
}
