/*
 * Layout binding for a screen holding a YouTube player view. mapBindings finds two views: the root
 * layout in slot 0 and the player in slot 1 by id. There are no variables or expressions, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveza.mhcpanel.common_ui.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerBinding extends YoutubePlayerBindingBase {

  public static final SparseIntArray viewIdIndexes = new SparseIntArray();

  // dirty flags
  public long dirtyFlags = -1;

  public YoutubePlayerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
  }

  private YoutubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] ids) {
    // With a local field count of 0 nothing is observed, so onFieldChange never reports a change.
    super(bindingComponent, root, 0, (ConstraintLayout) ids[0], (YouTubePlayerView) ids[1]);
    rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    viewIdIndexes.put(R.id.youtube_player_view, 1);
  }

  @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * A pass writes nothing to the views; clearing the flags makes hasPendingBindings return false
   * afterwards.
   */
  @Override public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }
}
