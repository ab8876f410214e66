/*
 * Declares a binding for a screen with a scrolling delivery-address area below a toolbar card. Its
 * constructor receives every view of the layout but keeps only two as public fields: the
 * delivery-address ConstraintLayout as rootLayout, and the toolbar.
 */
package app.oms.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScrollableToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters follow the order in which a subclass passes its mapped views. The images,
     * cards, texts, dividers, scroll view, edit button, toolbar title views and toolbar card are
     * accepted, but no field keeps them, so this class exposes none of them.
     */
    public ScrollableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       @NonNull AppCompatImageView addImage, @NonNull AppCompatImageView appCompatImageView,
                                       @NonNull MaterialCardView cardView, @NonNull View divider,
                                       @NonNull MaterialTextView fragmentOrderDetailDeliveryAddressDescription,
                                       @NonNull MaterialButton fragmentOrderDetailDeliveryAddressEditButton,
                                       @NonNull ConstraintLayout fragmentOrderDetailDeliveryAddressLayout,
                                       @NonNull ScrollView fragmentOrderDetailDeliveryAddressScroll,
                                       @NonNull AppCompatImageView fragmentOrderDetailDeliveryAddressThumbnail,
                                       @NonNull MaterialCardView fragmentOrderDetailDeliveryCardLayout,
                                       @NonNull AppCompatImageView fragmentOrderDetailDeliveryCustomerSubstitutePermissionDivider,
                                       @NonNull MaterialCardView fragmentOrderDetailDeliveryCustomerSubstitutePermissionLayout,
                                       @NonNull AppCompatImageView fragmentOrderDetailDeliveryDate,
                                       @NonNull MaterialCardView fragmentOrderDetailDeliveryHelpHintsCard,
                                       @NonNull MaterialTextView fragmentOrderDetailDeliveryHelpHintsTextView,
                                       @NonNull AppCompatImageView fragmentOrderDetailDeliveryIcon,
                                       @NonNull MaterialTextView fragmentOrderDetailDeliveryLocation,
                                       @NonNull View fragmentOrderDetailDeliveryPermissionDivider,
                                       @NonNull MaterialTextView fragmentOrderDetailDeliverySlot,
                                       @NonNull Toolbar toolbar, @NonNull MaterialCardView toolbarCard,
                                       @NonNull MaterialTextView toolbarTitle,
                                       @NonNull AppCompatImageView toolbarTitleDeliveryLogo,
                                       @NonNull MaterialTextView toolbarTitleOrderId) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the delivery-address layout, not necessarily the _root view handed to the
        // superclass. Code that needs the binding's root view should call getRoot instead.
        this.rootLayout = fragmentOrderDetailDeliveryAddressLayout;
        this.toolbar = toolbar;
    }
}
