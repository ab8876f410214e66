package app.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.patient.data.AppPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig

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

    /** Becoming active starts the session's countdown, from its START_TIME, as the legacy screens' timer counts. */
    @set:JvmName("changeActive")
    var active: Boolean = false
        set(value) {
            field = value
            if (value && timer == null) timer = Timer(MainScope().launch { countDown() })
        }

    private suspend fun countDown() {
        val timeout = RemoteConfig.getInstance().getLong("PATIENT_SESSION_TIMEOUT_MILLIS")
        val warning = RemoteConfig.getInstance().getLong("PATIENT_SESSION_TIMEOUT_WARNING_MILLIS")
        val startTime = AppPreference.getInstance().prefs.getLong("START_TIME", System.currentTimeMillis())
        var left = timeout - (System.currentTimeMillis() - startTime)
        while (left > 0) {
            Handler(Looper.getMainLooper()).post(TimerTickRunnable(left, this))
            isWarningVisible.value = left <= warning
            listener?.onTick((left / 1000).toInt())
            delay(1000)
            left -= 1000
        }
        listener?.onSessionTimeout()
    }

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
