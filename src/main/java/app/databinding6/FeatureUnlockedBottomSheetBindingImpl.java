/*
 * Applies the title and subtitle strings to their text views. Each setter stores its value, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings takes the bits and writes only the
 * text whose own bit, or the full-rebind bit 0x4, is present. The image and button views are
 * located through sViewsWithIds and only passed to the base class, never bound.
 */
package app.databinding6;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.alveza.mhcpanel.common_ui.R;

public class FeatureUnlockedBottomSheetBindingImpl extends FeatureUnlockedBottomSheetBinding {

    /**
     * Only the four views without bound text are listed here. Slots 0 to 2 are the root, the title
     * and the subtitle, whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_feature_unlocked_background, 3);
        sViewsWithIds.put(R.id.bottom_sheet_feature_unlocked_close, 4);
        sViewsWithIds.put(R.id.bottom_sheet_feature_unlocked_icon, 5);
        sViewsWithIds.put(R.id.bottom_sheet_feature_unlocked_cta, 6);
    }

    public FeatureUnlockedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FeatureUnlockedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Argument order follows the base constructor: background 3, close 4, button 6, subtitle
        // 2, icon 5, title 1, root 0.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x4, so the first pass writes both texts with
        // whatever the fields hold, which is null if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied after the flags are taken. A setter racing this pass either lands
        // in these values or sets a bit for the next pass.
        String title = this.title;
        String subtitle = this.subtitle;
        // 0x6 is subtitle (0x2) or full rebind (0x4), and 0x5 below is title (0x1) or full rebind.
        // For example, after only setTitle the flags are 0x1, so only the title view is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (145 == variableId) {
            setTitle((String) variable);
        } else if (41 == variableId) {
            setSubtitle((String) variable);
        } else {
            // Ids other than the two variables return false, telling the caller that nothing was
            // set.
            return false;
        }
        return true;
    }
}
