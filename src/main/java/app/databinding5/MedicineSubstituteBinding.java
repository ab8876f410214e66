/*
 * Fills one medicine substitute row with name, company, drug class and per-unit price texts, and
 * sets the Rx icon's visibility from the item's Rx flag. setMedicineResult marks dirty bit 1,
 * setPresenter bit 2, and invalidateAll bit 4. executeBindings redraws the texts and icon on bit 1
 * or 4, and attaches the click listener to the container only on bit 4. onItemClick reads
 * medicineResult and presenter when the click happens.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult;
import com.alveza.mhcpanel.feature_home.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.model.BindingAdapters;
import app.listeners4.IndexedClickListener;
import medicine.images.SubstituteAdapter;

/**
 * Binds a medicine substitute item and forwards clicks on it to the presenter.
 */
public class MedicineSubstituteBinding extends AbstractMedicineResultBinding  implements IndexedClickListener.IndexedClickCallback {

    /**
     * The separator is found by id into slot 6; the other six slots come from view tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_medicine_substitute_separator, 6);
    }

    public long mDirtyFlags = -1L;



    public MedicineSubstituteBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private MedicineSubstituteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (MaterialTextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (View) bindings[6]);
        // Clears the binding tags mapBindings matched on the six tagged views; the separator,
        // found by id, is not touched.
        this.company.setTag(null);
        this.container.setTag(null);
        this.drugClass.setTag(null);
        this.name.setTag(null);
        this.perUnitPrice.setTag(null);
        this.rxIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);



        // Built once per binding, with this binding as its callback and the value 1;
        // executeBindings attaches it to the container.
        clickListener = new IndexedClickListener(this,1);
        invalidateAll();

    }
    public final View.OnClickListener clickListener;
    /**
     * Ignores position and view. It copies both fields, then passes the current item, which may be
     * null, to onSubstituteSelected; a null presenter makes the click do nothing.
     */
    @Override
    public final void onItemClick(final int position, final View v) {
        final MedicineResult medicineResult = this.medicineResult;
        final SubstituteAdapter.SubstituteListener presenter = this.presenter;
        if (presenter!=null){
            presenter.onSubstituteSelected(medicineResult);
        }
    }

    @Override
    public void executeBindings() {
        long changes;
        synchronized (this) {
            changes = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean rxRequired = false;
        Boolean rxRequiredValue = null;
        String drugClass =null,company=null, perUnitPrice=null, name=null;

        final MedicineResult medicineResult = this.medicineResult;

        // Mask 5 is 4|1, meaning a full invalidate or a new item. A presenter change alone gives
        // changes 2, and 2&5 = 0, so the texts are left as they are.
        boolean labelChanged = (changes & 5) != 0;
        if (labelChanged) {
            if (medicineResult!=null) {
                rxRequiredValue = medicineResult.getRxRequired();
                company = medicineResult.getCompanyName();
                perUnitPrice = medicineResult.getPerUnitPrice();
                name = medicineResult.getName();
                drugClass = medicineResult.getDrugCls();
            }
            // With a null item every text stays null, and safeUnbox turns the null Boolean into
            // false, so a missing Rx flag binds like a false one.
            rxRequired = ViewDataBinding.safeUnbox(rxRequiredValue);
        }

        if (labelChanged){
            TextViewBindingAdapter.setText(this.company,company);
            TextViewBindingAdapter.setText(this.drugClass,drugClass);
            TextViewBindingAdapter.setText(this.name,name);
            TextViewBindingAdapter.setText(this.perUnitPrice,perUnitPrice);
            BindingAdapters.setVisibleOrGone(this.rxIcon,rxRequired);
        }

        // Bit 4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after later full invalidations, not on every item change.
        if ((changes&4)!=0){
            this.container.setOnClickListener(this.clickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(SubstituteAdapter.SubstituteListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 2 matches no mask in executeBindings, so the requested rebind redraws nothing;
            // the new presenter is seen on the next click.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setMedicineResult(MedicineResult medicineResult) {
        this.medicineResult = medicineResult;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 71 and 137 are the same ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (71 == variableId) {
            setPresenter((SubstituteAdapter.SubstituteListener) variable);
        } else if (137 == variableId) {
            setMedicineResult((MedicineResult) variable);
        } else {
            return false;
        }
        return true;
    }
}
