package app.ui.spotlight

import com.takusemba.spotlight.OnTargetListener as b_2

/**
 * Both callbacks do nothing, for places where a b_2 is required but no handling is wanted.
 */
class NoOpSpotlightCallback : b_2 {
    override fun onStarted() { }
    override fun onEnded() { }
}
