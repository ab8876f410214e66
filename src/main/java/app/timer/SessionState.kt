package app.timer

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job

/**
 * The customer session that the OTP check opens: whether it is active, its countdown text and
 * warning, and the screen that listens for its ticks and its timeout. One instance is shared
 * while the session lasts; ending the session cancels its timer and clears the instance.
 */
class SessionState {

    interface Listener {
        fun onSessionTimeout()
        fun onTick(secondsRemaining: Int)
    }

    /** The countdown that runs for this session. */
    class Timer(val job: Job)

    var listener: Listener? = null

    var timer: Timer? = null

    @set:JvmName("changeActive")
    var active: Boolean = false

    /** The countdown as "mm:ss". */
    @JvmField
    val timerText = MutableLiveData<String>()

    /** Whether the session is about to time out. */
    @JvmField
    val isWarningVisible = MutableLiveData(false)

    fun setActive(active: Boolean) {
        this.active = active
    }

    companion object {
        @get:JvmName("currentInstance")
        var instance: SessionState? = null

        @JvmStatic
        fun getInstance(): SessionState? = instance
    }
}
