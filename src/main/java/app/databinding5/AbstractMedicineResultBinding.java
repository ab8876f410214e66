/*
 * Holds the views and the two bound values of a medicine substitute row. MedicineSubstituteBinding
 * resolves the views from its layout and stores the values through the abstract setters. It reads
 * medicineResult when it binds the texts, and reads both values when the row is clicked.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult;

import medicine.images.SubstituteAdapter;

/**
 * Base binding for a medicine substitute list item.
 */
public abstract class AbstractMedicineResultBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bound item, written by setMedicineResult; it may be null, and then the subclass binds null
     * texts.
     */
    public MedicineResult medicineResult;
    /**
     * Receives the click; it is read at click time rather than during binding, so it can change
     * without redrawing anything.
     */
    public SubstituteAdapter.SubstituteListener presenter;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView company;
    @NonNull
    public final MaterialTextView drugClass;
    @NonNull
    public final MaterialTextView name;
    @NonNull
    public final MaterialTextView perUnitPrice;
    @NonNull
    public final AppCompatImageView rxIcon;


    public AbstractMedicineResultBinding(Object _bindingComponent, View _root, int _localFieldCount,MaterialTextView company, ConstraintLayout container,MaterialTextView drugClass, MaterialTextView name, MaterialTextView perUnitPrice, AppCompatImageView rxIcon, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.company = company;
        this.container = container;
        this.drugClass = drugClass;
        this.name = name;
        this.perUnitPrice = perUnitPrice;
        this.rxIcon = rxIcon;
    }
    public abstract void setPresenter(SubstituteAdapter.SubstituteListener presenter);

    public abstract void setMedicineResult(MedicineResult medicineResult);
}
