/*
 * Binds a dialog layout whose root is a LinearLayout holding a title, a description, a cancel
 * image, a centre image and two buttons. The public constructor maps the inflated tree into a
 * seven-slot array keyed by sViewsWithIds, and the private one casts those slots into the
 * base-class fields. The layout declares no variables, so a rebind only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;

public class ErxDialogBinding extends ErxDialogBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array; ids start at 1 because slot 0 holds
     * the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.ivCenterImage, 4);
        sViewsWithIds.put(R.id.btnViewErx, 5);
        sViewsWithIds.put(R.id.btnTagDoctor, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending; the constructor's
     * invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public ErxDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 7 covers slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErxDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
