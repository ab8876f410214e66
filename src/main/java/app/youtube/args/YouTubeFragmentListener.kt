/*
 * Plays the video named in the host activity's launch arguments once the embedded player reports
 * that it is ready, starting at 0 seconds.
 */
package app.youtube.args

import app.youtube.YouTubePlayerActivityArgs
import com.alveza.mhcpanel.common_ui.youtubeplayer.fragment.YouTubePlayerFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeFragmentListener(private val fragment: YouTubePlayerFragment) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        val activity = fragment.requireActivity()
        val intent = activity.intent
        // With a null Intent, extras stays null and the call below fails with the null-Intent
        // message; an Intent that has no extras fails here instead.
        val extras = if (intent == null) {
            null
        } else {
            intent.extras ?: error("Activity $activity has null extras in $intent")
        }
        val args = YouTubePlayerActivityArgs.fromBundle(
            extras ?: error("Activity $activity has a null Intent")
        )
        youTubePlayer.loadVideo(args.videoId, 0f)
    }
}
