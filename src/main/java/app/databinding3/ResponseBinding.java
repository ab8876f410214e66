/*
 * Binds a response layout whose RelativeLayout root holds an icon, a message TextView and a
 * continue button. The public constructor maps the views into a four-slot array by id, and the
 * private one casts them into the base fields. There are no variables, so a rebind only resets the
 * dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.alveza.mhcpanel.patient_old_flow.R;
import com.alveza.mhcpanel.patient_old_flow.utils.view.CustomButton;

public class ResponseBinding extends ResponseBindingBase {

    /**
     * Ids fill slots 1 to 3; slot 0 is the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.responseIcon, 1);
        sViewsWithIds.put(R.id.responseMsg, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }

    /**
     * Initial -1 marks every bit dirty; the constructor's invalidateAll resets it to 0x1.
     */
    public long mDirtyFlags = -1;

    public ResponseBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = root slot plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ResponseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key so it can be
        // looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, because no view here depends on a variable.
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
     * Reports success for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
