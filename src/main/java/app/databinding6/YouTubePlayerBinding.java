/*
 * Holds the single YouTubePlayerView of a layout with no bound values, set once by the
 * constructor.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {
    @NonNull
    public final YouTubePlayerView playerView;

    public YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
