package imagebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.R;

import app.imagemarker.adapter.ImageSelectionAdapter;

/**
 * Binding of item_image_selection: a thumbnail of one picture. A tap selects the picture, a long tap
 * removes it; both report index to adapter. selectionMode is kept for the row.
 */
public class ItemImageSelectionBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    @NonNull
    public final AppCompatImageView image;

    private ImageSelectionAdapter.SelectionListener mAdapter;
    private Integer mIndex;
    private boolean mSelectionMode;

    public long mDirtyFlags = -1L;

    public ItemImageSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemImageSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (AppCompatImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ItemImageSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_selection, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemImageSelectionBinding(null, root);
    }

    public ImageSelectionAdapter.SelectionListener getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ImageSelectionAdapter.SelectionListener adapter) {
        mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public Integer getIndex() {
        return mIndex;
    }

    public void setIndex(Integer index) {
        mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public boolean getSelectionMode() {
        return mSelectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        mSelectionMode = selectionMode;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            final ImageSelectionAdapter.SelectionListener adapter = mAdapter;
            final Integer index = mIndex;
            // A row without a listener or an index reports nothing.
            if (adapter != null && index != null) {
                image.setOnClickListener(v -> adapter.selectImage(index));
                image.setOnLongClickListener(v -> {
                    adapter.removeImage(index);
                    return true;
                });
            } else {
                image.setOnClickListener(null);
                image.setOnLongClickListener(null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
