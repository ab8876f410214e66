package app.ui.handlers

/**
 * The store pictures screen's timer: when it started and whether it may still update. The screen
 * stops updates when it is destroyed and allows them again when it resumes.
 */
class TimerPreferences {
    private var startTime = 0L
    private var canUpdateTimer = true

    fun setCanUpdateTimer(canUpdate: Boolean) {
        canUpdateTimer = canUpdate
    }

    fun setStartTime(time: Long) {
        startTime = time
    }

    /** 0 until a start time is set. */
    fun getElapsedTime(): Long = if (startTime == 0L) 0L else System.currentTimeMillis() - startTime
}
