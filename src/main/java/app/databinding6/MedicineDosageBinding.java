/*
 * Connects a medicine-dosage layout to its views without binding data. There are no variables, so
 * executeBindings only clears the flags and onFieldChange never marks anything. Eighteen views are
 * found by id into slots 1 to 18 of a nineteen-slot array; they include the icons, the time row,
 * five dose rows, the ctvStatSOSValue text and the duration row. Slot 0 is the root LinearLayout,
 * which only has its tag cleared and is not passed up.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.alveza.mhcpanel.common_ui.R;

public class MedicineDosageBinding extends SummaryDetailsBinding {
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the array index the private constructor casts; moving a view to
        // another slot means changing both places.
        sViewsWithIds.put(R.id.ivMedicineIcon, 1);
        sViewsWithIds.put(R.id.ctvVaccineName, 2);
        sViewsWithIds.put(R.id.llTime, 3);
        sViewsWithIds.put(R.id.ctvTime, 4);
        sViewsWithIds.put(R.id.ivDosage, 5);
        sViewsWithIds.put(R.id.llMorningDosage, 6);
        sViewsWithIds.put(R.id.ctvMorningDosage, 7);
        sViewsWithIds.put(R.id.llAfternoonDosage, 8);
        sViewsWithIds.put(R.id.ctvAfternoonDosage, 9);
        sViewsWithIds.put(R.id.llEveningDosage, 10);
        sViewsWithIds.put(R.id.ctvEveningDosage, 11);
        sViewsWithIds.put(R.id.llNightDosage, 12);
        sViewsWithIds.put(R.id.ctvNightDosage, 13);
        sViewsWithIds.put(R.id.llBedTimeDosage, 14);
        sViewsWithIds.put(R.id.ctvBedTimeDosage, 15);
        sViewsWithIds.put(R.id.ctvStatSOSValue, 16);
        sViewsWithIds.put(R.id.llDosageDuration, 17);
        sViewsWithIds.put(R.id.ctvDosageDuration, 18);
    }

    public MedicineDosageBinding(final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private MedicineDosageBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The super call takes the slots out of numeric order: text views 9, 15, 18, 11, 7, 13,
        // 16, 4 and 2, then images 5 and 1, then layouts 8, 14, 17, 10, 6, 12 and 3. This order
        // must match SummaryDetailsBinding's constructor.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[9], (MaterialTextView) bindings[15], (MaterialTextView) bindings[18], (MaterialTextView) bindings[11], (MaterialTextView) bindings[7], (MaterialTextView) bindings[13], (MaterialTextView) bindings[16], (MaterialTextView) bindings[4], (MaterialTextView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[12], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root view so the library can return it for that view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single refresh bit is enough, since the pass has nothing to choose between.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
