/*
 * Abstract binding base that exposes the root layout and the YouTube player view as final fields,
 * set once in the constructor, and passes localFieldCount straight to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YoutubePlayerBindingBase extends ViewDataBinding {

  // views
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final YouTubePlayerView playerView;

  public YoutubePlayerBindingBase(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, YouTubePlayerView playerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.playerView = playerView;
  }
}
