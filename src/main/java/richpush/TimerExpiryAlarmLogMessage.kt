/*
 * Builds a log line showing the progress properties used when setting the timer-expiry alarm.
 */
package richpush

import progress.ProgressProperties

internal class TimerExpiryAlarmLogMessage(private val progressProperties: ProgressProperties) : () -> String {
    override fun invoke(): String = "setTimerExpiryAlarm() : progressProperties: $progressProperties"
}
