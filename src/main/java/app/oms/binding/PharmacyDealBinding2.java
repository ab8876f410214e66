/*
 * Concrete binding that shows one RequestPharmacyDeal in a row, with a divider whose visibility
 * follows showDetails. The row shows name, quantity and price, struck through and greyed when the
 * deal is not available. Each of the two setters stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then tests the bits and updates only the views whose inputs changed.
 * invalidateAll sets bit 0x4, which both masks in executeBindings include, so a full rebind
 * updates every view.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal;

import g.PriceFormatter;
import app.auth.model.BindingAdapters;

public class PharmacyDealBinding2 extends PharmacyDealBinding {

    // Bits: 0x1 pharmacyDeal, 0x2 showDetails, 0x4 invalidateAll
    public long dirtyFlags = -1;

    public PharmacyDealBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no include or id maps, so every view is found by its binding tag. Slot 0
        // is the root, passed on as the LinearLayoutCompat container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PharmacyDealBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialDivider) bindings[4], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], (LinearLayoutCompat) bindings[0]);
        // Clears the tags mapBindings used to locate each view.
        container.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setShowDetails(boolean showDetails) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.mShowDetails = showDetails;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies observers of this property id, then schedules executeBindings.
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public void setPharmacyDeal(RequestPharmacyDeal irequest) {
        // Bit 0x1 marks the deal as changed. A null deal is accepted and handled in
        // executeBindings.
        this.mPharmacyDeal = irequest;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // deal holds the showDetails value; the RequestPharmacyDeal itself is in pharmacyDeal.
        boolean deal = this.mShowDetails;
        RequestPharmacyDeal pharmacyDeal = this.mPharmacyDeal;

        int colorNameResource = 0;
        boolean isNotAvailable = false;

        String mrp = null;
        int numQuantity = 0;
        String name = null;

        String picedBigMrp = null;
        String quantityText = null;

        // Runs when the deal changed (0x1) or on a full invalidate (0x4). With a null deal, mrp
        // and name stay null, the quantity is 0 and available is false, so the row is drawn as
        // unavailable.
        if ((dirtyFlags & 0x5) != 0) {
            boolean available  = false;
            if (pharmacyDeal != null) {
                mrp =  pharmacyDeal.getFormattedPrice();
                name = pharmacyDeal.getName();
                numQuantity = pharmacyDeal.getQuantity();
                available = pharmacyDeal.getAvailable();
            }

            if((dirtyFlags & 0x5) != 0) {
                dirtyFlags |= available ? 0x10 : 0x8;
            }
            isNotAvailable = !available;

            // Builds the price text from the rupee sign and mrp. The name is passed through the
            // same helper with an empty prefix.
            picedBigMrp = PriceFormatter.concat("₹", mrp);
            name = PriceFormatter.concat("", name);
            // Fills the quantity into the units resource string. For example, a quantity of 3 is
            // substituted into that string as 3.
            quantityText = subtitleText.getResources().getString(
                    com.alveza.mhcpanel.feature_oms.R.string.order_details_product_quantity_units, numQuantity);

            // Title colour is black when available and grey_450 otherwise.
            colorNameResource = getColorFromResource(titleText,
                    available ? com.alveza.mhcpanel.feature_oms.R.color.black
                    : com.alveza.mhcpanel.feature_oms.R.color.grey_450);
        }

        boolean accessObject= false;

        // Runs when showDetails changed (0x2) or on a full invalidate. accessObject is the inverse
        // of showDetails.
        if ((dirtyFlags & 0x6)!= 0) {
            accessObject= !deal;
        }

        if ((dirtyFlags & 6)!= 0) {
            // For example, setShowDetails(true) sets bit 0x2 and accessObject becomes false, so
            // false is passed for the divider.
            BindingAdapters.setVisibleOrGone(divider, (accessObject));
        }

        // All deal-dependent views are written together. An unavailable deal passes isNotAvailable
        // true to each strike-through call for title, price and quantity. The value view's
        // visibility is driven by mrp before its text is set.
        if ((dirtyFlags & 0x5)!= 0) {
            titleText.setTextColor(colorNameResource);
            BindingAdapters.setStrikeThroughText(titleText, isNotAvailable, name);
            BindingAdapters.setVisibleIfNotBlank(valueText, mrp);
            BindingAdapters.setStrikeThroughText(valueText, isNotAvailable, picedBigMrp);
            BindingAdapters.setStrikeThroughText(subtitleText, isNotAvailable, quantityText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit remains.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 on its own satisfies both masks in executeBindings, 0x5 and 0x6.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so generic setVariable calls never reach setShowDetails or
        // setPharmacyDeal. Those setters must be called directly.
        return false;
    }
}
