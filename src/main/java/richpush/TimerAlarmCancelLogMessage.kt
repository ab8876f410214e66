/*
 * Builds a log line for cancelling a timer alarm. The notification id may be of any type and
 * prints through toString.
 */
package richpush

internal class TimerAlarmCancelLogMessage(
    private val notificationId: Any,
    private val timerAlarmId: Int,
) : () -> String {
    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushTimerUtils cancelTimerAlarmIfAny(): notificationId:$notificationId," +
            " timerAlarmId: $timerAlarmId"
    }
}
