/*
 * Binds a card layout whose CardView root holds a container FrameLayout, a drawee image view and a
 * delete image button. Views are mapped into a four-slot array through sViewsWithIds and handed to
 * the base class, with the CardView in slot 0. The layout has no variables, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alveza.mhcpanel.patient_old_flow.R;

public class IllnessCardBinding extends IllnessCardBindingBase {

    /**
     * Slots start at 1 because slot 0 is the CardView root, which becomes illnessImageCard.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.sivIllnessImg, 2);
        sViewsWithIds.put(R.id.ivDeleteImage, 3);
    }

    /**
     * At -1 every bit is set, so the binding reads as pending until invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1;

    public IllnessCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IllnessCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (FrameLayout) bindings[1],
                (AppCompatImageButton) bindings[3],
                (SimpleDraweeView) bindings[2]);
        // illnessImageCard is bindings[0], so this clears the tag on the root card that was mapped
        // into slot 0.
        illnessImageCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is enough for hasPendingBindings to report
            // false.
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
     * Accepts any id, returning true and storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
