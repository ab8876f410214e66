/*
 * Creates the binding for a layout with eleven id-addressed views and a LinearLayout root.
 * mapBindings collects the views into a 12-slot array, and the private constructor casts each slot
 * into the superclass's parameters, tags the root with the binding and invalidates it.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's own
 * lock; with no expressions, a rebind only zeroes it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;

public class ConsultStatusBindingImpl extends ConsultStatusBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.top_layout goes to slot 1 and ends up in the topLayout field as a RelativeLayout.
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCancel, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.llactiveStatus, 5);
        sViewsWithIds.put(R.id.tvDescStatus, 6);
        sViewsWithIds.put(R.id.tvDescActive, 7);
        sViewsWithIds.put(R.id.tvOnLeave, 8);
        sViewsWithIds.put(R.id.ivCenterImage, 9);
        sViewsWithIds.put(R.id.tvBottomDesc, 10);
        sViewsWithIds.put(R.id.btnEConsultNow, 11);
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    public ConsultStatusBindingImpl(DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 12 = slot 0 for the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ConsultStatusBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slots 7, 6 and 8 fill the tvDescActive, tvDescStatus and tvOnLeave positions in that
        // order, so their slot numbers do not run in sequence.
        super(bindingComponent, root, 0, (Button) bindings[11], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[9], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole rebind, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
