/*
 * Binds a layout that has no variables and whose only view is the YouTubePlayerView at slot 0. The
 * constructor registers the binding on the root and marks it dirty. executeBindings only clears
 * dirtyFlags.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerBindingImpl extends YouTubePlayerBinding {

    public YouTubePlayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so the one slot is the root view itself, matched by its binding
        // tag.
        this(bindingComponent, root, 0, mapBindings(bindingComponent, root, 1, null, null));
    }
    private YouTubePlayerBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Object[] bindings) {
        super(bindingComponent, root, localFieldCount, (YouTubePlayerView) bindings[0]
            );
        // playerView is slot 0, so this clears the binding tag on the root view.
        this.playerView.setTag(null);

        // The dataBinding tag on the root lets the library find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there is still any pending rebind
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
