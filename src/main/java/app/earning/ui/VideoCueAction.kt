/*
 * Listens to a YouTube player and, once it reports ready, cues the given video at time 0, loading
 * it without starting playback.
 */
package app.earning.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoCueAction(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) { youTubePlayer.cueVideo(videoId, 0f) }
}
