/*
 * Binds one offered-medicine row from three variables: the substitute flag, a price string and a
 * RequestOfferedMedicines. Each setter stores its value, ORs a dirty bit (0x1, 0x2 or 0x4) and
 * requests a rebind; invalidateAll sets 0x8, which every mask in executeBindings includes.
 * executeBindings snapshots the bits and refreshes only the views whose inputs changed, greying
 * and striking through text when the medicine is unavailable.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines;

import app.auth.model.BindingAdapters;
import g.PriceFormatter;

public class OfferedMedicineItemBinding extends BaseOfferedMedicineBinding  {

    // we initialize to -1 so that the binding is never valid before variables are set
    public long dirtyFlags = -1L;
    public OfferedMedicineItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id table, mapBindings finds all six views through their
        // layout binding tags, slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private OfferedMedicineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root details layout; the other slots follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.divider.MaterialDivider) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
                );
        this.nameText.setTag(null);
        this.finalNameText.setTag(null);
        this.priceLabel.setTag(null);
        this.divider.setTag(null);
        this.substituteText.setTag(null);
        this.detailsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter takes the same steps: store the field, OR its bit under the lock, notify
     * property listeners on this binding, then request a rebind; the other two setters differ only
     * in bit and property id.
     */
    @Override
    public void setSubstituteAvailable(boolean SubstituteAvailable) {
        this.mSubstituteAvailable = SubstituteAvailable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPriceText(String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setMedicine(RequestOfferedMedicines Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock and fields are read afterwards, so a setter
        // running meanwhile sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean substituteAvailable = this.mSubstituteAvailable;
        java.lang.String priceText = this.mPriceText;
        com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines medicine = this.mMedicine;
        // read !substituteAvailable
        boolean notSubstituteAvailable = (dirtyFlags & 0x9L) != 0 ? !substituteAvailable : false;
        java.lang.String medicineGetName = null;
        java.lang.String medicineGetFinalName = null;
        java.lang.String medicineGetFormattedPrice = null;
        java.lang.String rupeeFormattedPrice = null;
        boolean medicineIsSubstitutePresent = false;
        boolean medicineNotAvailable = false;
        int nameTextColor = 0;

        // 0xe covers priceText, medicine and invalidateAll, since the price label depends on the
        // medicine's availability as well as on the price text.
        if ((dirtyFlags & 0xeL) != 0) {
                // 0xc is medicine or invalidateAll; with a null medicine every read stays null or
                // false, and PriceFormatter.concat still receives the null price.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (medicine != null) {
                            // read medicine.name
                            medicineGetName = medicine.getName();
                            // read medicine.isSubstitutePresent()
                            medicineIsSubstitutePresent = medicine.isSubstitutePresent();
                            // read medicine.finalName
                            medicineGetFinalName = medicine.getFinalName();
                            // read medicine.formattedPrice
                            medicineGetFormattedPrice = medicine.getFormattedPrice();
                        }


                            // read PriceFormatter.concat("₹", medicine.getFormattedPrice())
                            rupeeFormattedPrice = PriceFormatter.concat("₹", medicineGetFormattedPrice);
                }
                // Read outside the 0xc block so that with flags 0x2, a price-only change, the
                // label's strike-through still follows the current medicine; a null medicine
                // counts as unavailable.
                boolean medicineGetAvailable = false;
                if (medicine != null) {
                    // read medicine.isAvailable
                    medicineGetAvailable = medicine.getAvailable();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(medicineGetAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !isAvailable
                medicineNotAvailable = !medicineGetAvailable;

                // Example: a medicine whose getAvailable() is false gives medicineNotAvailable
                // true, so the name, price text and price label are struck through and the name
                // colour is grey_450 instead of black.
                if ((dirtyFlags & 0xcL) != 0) {
                    // read isAvailable ? @color/black : @color/grey_450
                    nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, medicineGetAvailable ? com.alveza.mhcpanel.feature_oms.R.color.black : com.alveza.mhcpanel.feature_oms.R.color.grey_450);
                }
        }
        // nameText shows finalName and substituteText shows name, the latter always struck
        // through; finalNameText shows the ₹-prefixed price, while the unprefixed formatted price
        // goes to setVisibleIfNotBlank.
        if ((dirtyFlags & 0xcL) != 0) {

            this.nameText.setTextColor(nameTextColor);
            BindingAdapters.setStrikeThroughText(this.nameText, medicineNotAvailable, medicineGetFinalName);
            BindingAdapters.setVisibleIfNotBlank(this.finalNameText, medicineGetFormattedPrice);
            BindingAdapters.setStrikeThroughText(this.finalNameText, medicineNotAvailable, rupeeFormattedPrice);
            {
                BindingAdapters.setVisibleOrGone(this.substituteText, medicineIsSubstitutePresent);
            }
            BindingAdapters.setStrikeThroughText(this.substituteText, true, medicineGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setStrikeThroughText(this.priceLabel, medicineNotAvailable, priceText);
        }
        // Example: setSubstituteAvailable(true) sets 0x1, this block runs and setVisibleOrGone
        // receives false for the divider; with false it receives true.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setVisibleOrGone(this.divider, notSubstituteAvailable);
        }
    }
    /* flag mapping
        flag 0 (0x1L): substituteAvailable
        flag 1 (0x2L): priceText
        flag 2 (0x4L): medicine
        flag 3 (0x8L): null
        flag 4 (0x10L): medicine.isAvailable
        flag 5 (0x20L): medicine.isAvailable
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so these variables can be set only through the typed
        // setters.
        return false;
    }
}
