package app.earning.ui

/**
 * Hands videoId to the player with a 0f start offset.
 */
class VideoCueAction(private val videoId: String) : k60.a_2() {
    override fun i(youTubePlayer: j60.a_2) { youTubePlayer.j(videoId, 0f) }
}
