package app.ui.spotlight

import com.takusemba.spotlight.OnTargetListener

/**
 * Both callbacks do nothing, for places where a OnTargetListener is required but no handling is wanted.
 */
class NoOpSpotlightCallback : OnTargetListener {
    override fun onStarted() { }
    override fun onEnded() { }
}
