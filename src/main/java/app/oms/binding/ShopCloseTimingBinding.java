/*
 * Binds the shop-close-timing bottom sheet. It finds 16 views, the root ConstraintLayout plus 15
 * by id covering the heading, close icon, dividers, a radio group of five options, info text and
 * confirm button, and passes them to MedicineOptionsBinding. No data flows in: onFieldChange
 * returns false and executeBindings only clears dirtyFlags, so option text, selection and clicks
 * come from the layout or from other code.
 */
package app.oms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.feature_oms.R;

public class ShopCloseTimingBinding extends MedicineOptionsBinding {

    /**
     * Assigns slots 1 to 15 in the views array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_heading, 1);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_close, 2);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_top_divider, 3);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option_group, 4);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option1, 5);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option1_divider, 6);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option2, 7);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option2_divider, 8);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option3, 9);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option3_divider, 10);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option4, 11);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option4_divider, 12);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_option5, 13);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_info_text, 14);
        viewIdMap.put(R.id.shop_close_timing_bottom_sheet_confirm_cta, 15);
    }

    public long dirtyFlags = -1L;

    public ShopCloseTimingBinding(DataBindingComponent bindingComponent, @NonNull View e) {
        // 16 is one above the highest index, 15 for the confirm button, which the private
        // constructor reads.
        this(bindingComponent, e, ViewDataBinding.mapBindings(bindingComponent, e, 16, null, viewIdMap));
    }

    private ShopCloseTimingBinding(DataBindingComponent bindingComponent, View e, Object[] views) {
        // Order follows MedicineOptionsBinding's parameters and each cast must match its slot; for
        // example, slot 4 must be a RadioGroup, while slots 3, 6, 8, 10 and 12 are taken as plain
        // View.
        super(bindingComponent, e, 0,
                (ConstraintLayout) views[0],
                (AppCompatImageView) views[2],
                (MaterialButton) views[15],
                (MaterialTextView) views[1],
                (MaterialTextView) views[14],
                (MaterialRadioButton) views[5],
                (View) views[6],
                (MaterialRadioButton) views[7],
                (View) views[8],
                (MaterialRadioButton) views[9],
                (View) views[10],
                (MaterialRadioButton) views[11],
                (View) views[12],
                (MaterialRadioButton) views[13],
                (RadioGroup) views[4],
                (View) views[3]);
        // Only the root has its lookup tag cleared; the binding is then stored on the root under
        // the dataBinding id.
        this.rootLayout.setTag(null);
        e.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without touching any view, so hasPendingBindings turns false after the
        // first pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's single bit, and the assignment drops any earlier value.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, because nothing
            // else sets dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
