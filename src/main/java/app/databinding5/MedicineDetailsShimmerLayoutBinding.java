/*
 * Binds the shimmer placeholder layout that the details fragment binding holds as its
 * ShimmerLayoutBinding child. The layout has no variables and no observed values, so the
 * constructor only maps views into the base class fields and each binding pass just clears the
 * dirty mask. The parent binding drives its invalidateAll, executeBindings and hasPendingBindings,
 * so it is refreshed in the same passes as the details screen.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_home.R;

public class MedicineDetailsShimmerLayoutBinding extends ShimmerLayoutBinding {

    /**
     * Maps the ids of the views below the root to slots 1 to 21; slot 0 is the root, found by its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    /**
     * The array has 22 slots, and null means this layout includes no other layouts.
     */
    public MedicineDetailsShimmerLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                22,
                null,
                sViewsWithIds));
    }

    private MedicineDetailsShimmerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding observes nothing.
        super(
            bindingComponent,
            root,
            0,
            (Space) bindings[16],
            (MaterialTextView) bindings[7],
            (Space) bindings[20],
            (MaterialTextView) bindings[19],
            (MaterialTextView) bindings[18],
            (Space) bindings[17],
            (AppCompatImageView) bindings[4],
            (AppCompatImageView) bindings[3],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[5],
            (MaterialTextView) bindings[12],
            (MaterialTextView) bindings[13],
            (MaterialTextView) bindings[9],
            (View) bindings[11],
            (Barrier) bindings[10],
            (ShimmerFrameLayout) bindings[0],
            (ConstraintLayout) bindings[1],
            (MaterialTextView) bindings[8],
            (MaterialTextView) bindings[21],
            (Space) bindings[2],
            (MaterialTextView) bindings[14],
            (MaterialTextView) bindings[15]);
        // The root was located by its binding tag, which is cleared once mapping is done.
        shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_medicine_details_shimmer_content, 1);
        sViewsWithIds.put(R.id.fragment_medicine_details_top_space_shimmer, 2);
        sViewsWithIds.put(R.id.fragment_medicine_details_image_shimmer, 3);
        sViewsWithIds.put(R.id.fragment_medicine_details_image_dots_shimmer, 4);
        sViewsWithIds.put(R.id.fragment_medicine_details_name_shimmer, 5);
        sViewsWithIds.put(R.id.fragment_medicine_details_meta_shimmer, 6);
        sViewsWithIds.put(R.id.fragment_medicine_details_company_shimmer, 7);
        sViewsWithIds.put(R.id.fragment_medicine_details_storage_shimmer, 8);
        sViewsWithIds.put(R.id.fragment_medicine_details_prescription_shimmer, 9);
        sViewsWithIds.put(R.id.fragment_medicine_details_prices_shimmer_barrier, 10);
        sViewsWithIds.put(R.id.fragment_medicine_details_price_separator_shimmer, 11);
        sViewsWithIds.put(R.id.fragment_medicine_details_per_med_price_shimmer, 12);
        sViewsWithIds.put(R.id.fragment_medicine_details_per_med_price_value_shimmer, 13);
        sViewsWithIds.put(R.id.fragment_medicine_details_total_price_shimmer, 14);
        sViewsWithIds.put(R.id.fragment_medicine_details_total_price_value_shimmer, 15);
        sViewsWithIds.put(R.id.fragment_medicine_details_bottom_space_shimmer, 16);
        sViewsWithIds.put(R.id.fragment_medicine_details_composition_top_space_shimmer, 17);
        sViewsWithIds.put(R.id.fragment_medicine_details_composition_title_shimmer, 18);
        sViewsWithIds.put(R.id.fragment_medicine_details_composition_desc_shimmer, 19);
        sViewsWithIds.put(R.id.fragment_medicine_details_composition_bottom_space_shimmer, 20);
        sViewsWithIds.put(R.id.fragment_medicine_details_substitute_title_shimmer, 21);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the mask.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 only marks pending work; there are no views to refresh.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        // No observers are registered, so no change can concern this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
