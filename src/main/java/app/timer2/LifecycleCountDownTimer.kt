package app.timer2

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dispatchers.AppCoroutineDispatchers
import app.auth.model.cancelIfActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifecycleCountDownTimer(
    private val scope: CoroutineScope,
    private val dispatcher: AppCoroutineDispatchers,
    var durationMillis: Long,
    var intervalMillis: Long
) {
    private val mutableRemaining = MutableLiveData(0L)

    /** remaining milliseconds. The update rate is based on the interval value */
    @JvmField val remaining: LiveData<Long> = mutableRemaining
    private var endTimeMillis = 0L
    private var tickerJob: Job? = null

    @Synchronized
    fun reset() {
        tickerJob.cancelIfActive()
        scope.launch(dispatcher.ioDispatcher) {
            mutableRemaining.postValue(0L)
        }
    }

    @Synchronized
    fun start() {
        tickerJob.cancelIfActive()

        if (durationMillis <= 0) {
            mutableRemaining.value = 0L
        } else {
            endTimeMillis = SystemClock.elapsedRealtime() + durationMillis
            tickerJob = scope.launch(dispatcher.computationDispatcher) {
                startCountDownTicker()
            }
        }
    }

    private suspend fun startCountDownTicker() {
        val currentRemaining = endTimeMillis - SystemClock.elapsedRealtime()
        if (currentRemaining <= 0) {
            mutableRemaining.postValue(0L)
        } else {
            // 0. measure the time the update took
            val start = SystemClock.elapsedRealtime()
            mutableRemaining.postValue(currentRemaining)
            val duration = SystemClock.elapsedRealtime() - start
            // 1. measure delay
            var nextTickIn = if (currentRemaining < intervalMillis) {
                (currentRemaining - duration).takeIf { it >= 0 } ?: 0L
            } else {
                var tick = intervalMillis - duration
                while (tick < 0) {
                    // align with the interval
                    tick += intervalMillis
                }
                tick
            }
            // 2. schedule next
            delay(nextTickIn)
            startCountDownTicker()
        }
    }
}
