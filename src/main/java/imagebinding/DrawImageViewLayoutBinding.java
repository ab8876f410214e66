package imagebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alveza.mhcpanel.R;

/**
 * Binding of draw_image_view_layout, the DrawView's pager of pictures to mark, its thumbnails and
 * its buttons. It has no variables.
 */
public class DrawImageViewLayoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draw_image_view_pager, 1);
        sViewsWithIds.put(R.id.draw_image_view_thumbnails, 2);
        sViewsWithIds.put(R.id.draw_image_view_back, 3);
        sViewsWithIds.put(R.id.draw_image_view_undo, 4);
        sViewsWithIds.put(R.id.draw_image_view_next, 5);
        sViewsWithIds.put(R.id.draw_image_view_done, 6);
        sViewsWithIds.put(R.id.draw_image_view_save, 7);
        sViewsWithIds.put(R.id.draw_image_view_finish_editing, 8);
        sViewsWithIds.put(R.id.draw_image_view_progress, 9);
    }

    @NonNull public final RecyclerView imagePager;
    @NonNull public final RecyclerView thumbnailList;
    @NonNull public final MaterialButton backButton;
    @NonNull public final MaterialButton undoButton;
    @NonNull public final MaterialButton nextButton;
    @NonNull public final MaterialButton doneButton;
    @NonNull public final MaterialButton saveButton;
    @NonNull public final MaterialButton finishEditing;
    @NonNull public final ProgressBar drawImageProgress;

    public long mDirtyFlags = -1L;

    public DrawImageViewLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DrawImageViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imagePager = (RecyclerView) bindings[1];
        this.thumbnailList = (RecyclerView) bindings[2];
        this.backButton = (MaterialButton) bindings[3];
        this.undoButton = (MaterialButton) bindings[4];
        this.nextButton = (MaterialButton) bindings[5];
        this.doneButton = (MaterialButton) bindings[6];
        this.saveButton = (MaterialButton) bindings[7];
        this.finishEditing = (MaterialButton) bindings[8];
        this.drawImageProgress = (ProgressBar) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout; when attached, the layout's own root (not the parent) is bound. */
    public static DrawImageViewLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.draw_image_view_layout, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new DrawImageViewLayoutBinding(null, root);
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
