/*
 * Abstract data-binding base for one offered-medicine row: it keeps six views and declares setters
 * for three variables, a substitute flag, a price string and a RequestOfferedMedicines.
 * OfferedMedicineItemBinding in this document implements each setter by storing the value in the
 * m-prefixed field, marking a dirty bit and requesting a rebind, and reads those fields back in
 * executeBindings.
 */
package app.oms.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines;

public abstract class BaseOfferedMedicineBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView nameText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView finalNameText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView priceLabel;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView substituteText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat detailsLayout;
    /**
     * Java defaults apply until a setter runs: mSubstituteAvailable starts false, and mPriceText
     * and mMedicine start null, which OfferedMedicineItemBinding renders as an unavailable
     * medicine with no name or price.
     */
    public boolean mSubstituteAvailable;
    public String mPriceText;
    public RequestOfferedMedicines mMedicine;

    public BaseOfferedMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView nameText
        , com.google.android.material.textview.MaterialTextView finalNameText
        , com.google.android.material.textview.MaterialTextView priceLabel
        , com.google.android.material.divider.MaterialDivider divider
        , com.google.android.material.textview.MaterialTextView substituteText
        , androidx.appcompat.widget.LinearLayoutCompat detailsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.finalNameText = finalNameText;
        this.priceLabel = priceLabel;
        this.divider = divider;
        this.substituteText = substituteText;
        this.detailsLayout = detailsLayout;
    }

    public abstract void setSubstituteAvailable(boolean SubstituteAvailable);

    public abstract void setPriceText(String PriceText);

    public abstract void setMedicine(RequestOfferedMedicines Medicine);

}
