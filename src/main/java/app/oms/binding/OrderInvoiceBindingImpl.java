/*
 * Binds an invoice summary block from five strings: name, phone, distance, total and address. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * builds only the texts whose bits, or the full-invalidate bit 0x20, are set, then writes each
 * into its view. Four values go through g.PriceFormatter.concat with a fixed symbol, and the phone
 * value is placed into the order_details_invoice_discount_label string resource. setDob stores its
 * value without setting a flag or requesting a rebind.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.feature_oms.R;

public class OrderInvoiceBindingImpl extends OrderSummaryBindingBase  {

    /**
     * Slots 6 to 9 hold the three label views and the guideline found by id. Slots 0 to 5 are the
     * six views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_details_fragment_invoice_total_cost_label, 6);
        sViewsWithIds.put(R.id.order_details_fragment_invoice_delivery_fee_label, 7);
        sViewsWithIds.put(R.id.order_details_fragment_invoice_grand_total_label, 8);
        sViewsWithIds.put(R.id.order_details_fragment_invoice_guideline_center, 9);
    }
    public long mDirtyFlags = -1L;

    public OrderInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OrderInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the five values is observable, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.container.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.address.setTag(null);
        this.distance.setTag(null);
        this.dob.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so assigning it alone forces all
                // five texts to be rebuilt.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Five variable ids are routed here, and dob is not among them; any other id returns
            // false.
            case 39: {
                setName((java.lang.String) variable);
                break;
            }
            case 46: {
                setPhone((java.lang.String) variable);
                break;
            }
            case 108: {
                setDistance((java.lang.String) variable);
                break;
            }
            case 146: {
                setTotal((java.lang.String) variable);
                break;
            }
            case 47: {
                setAddress((java.lang.String) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Bits are not in declaration order: phone 0x1, total 0x2, distance 0x4, address 0x8, name
     * 0x10. Each is tested with a mask of that bit plus 0x20.
     */
    @Override
    public void setName(java.lang.String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPhone(java.lang.String phone) {
        this.mPhone = phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAddress(java.lang.String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDistance(java.lang.String distance) {
        this.mDistance = distance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setTotal(java.lang.String total) {
        this.mTotal = total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setDob(java.lang.String dob) {
        // No view of the pricing block shows a date of birth.
        this.mDob = dob;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps the bit of a setter that runs during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String phone = this.mPhone;
        java.lang.String total = this.mTotal;
        java.lang.String distance = this.mDistance;
        java.lang.String address = this.mAddress;
        java.lang.String name = this.mName;
        java.lang.String nameAmount = null;
        java.lang.String totalAmount = null;
        java.lang.String distanceAmount = null;
        java.lang.String addressAmount = null;
        // The currency symbol that PriceFormatter.concat puts in front of each of the four amount
        // values.
        java.lang.String androidStringCurrencyAppend = "\u20b9";
        java.lang.String phoneLabelAndroidStringOrderDetailsInvoiceDiscountLabelPhone = null;

        // Worked case: setPhone leaves 0x1. 0x1 & 0x21 is nonzero while the 0x22, 0x24, 0x28 and
        // 0x30 tests fail, so only the phone text is rebuilt and written.
        if ((dirtyFlags & 0x21L) != 0) {

                // The phone string fills the resource's format argument; it is null if setPhone
                // was never called.
                phoneLabelAndroidStringOrderDetailsInvoiceDiscountLabelPhone = this.phone.getResources().getString(R.string.order_details_invoice_discount_label, phone);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Each amount pairs the fixed symbol with one raw value; a null value is handed to
                // concat as it stands.
                totalAmount = g.PriceFormatter.concat(androidStringCurrencyAppend, total);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                distanceAmount = g.PriceFormatter.concat(androidStringCurrencyAppend, distance);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                addressAmount = g.PriceFormatter.concat(androidStringCurrencyAppend, address);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                nameAmount = g.PriceFormatter.concat(androidStringCurrencyAppend, name);
        }
        // Views and values pair as assigned here: name gets nameAmount, phone the formatted label,
        // address addressAmount and distance distanceAmount.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameAmount);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneLabelAndroidStringOrderDetailsInvoiceDiscountLabelPhone);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressAmount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceAmount);
        }
        // The view field named dob is the one that displays the formatted total.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dob, totalAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): total
        flag 2 (0x4L): distance
        flag 3 (0x8L): address
        flag 4 (0x10L): name
        flag 5 (0x20L): null
    flag mapping end*/
}
