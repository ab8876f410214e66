/*
 * Builds, when invoked, a log line for cancelling a progress alarm that gives the notification id
 * and progress alarm id.
 */
package richpush

internal class ProgressAlarmCancelLogMessage(
    private val notificationId: Int,
    private val progressAlarmId: Int,
) : () -> String {
    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushTimerUtils cancelProgressAlarmIfAny(): notificationId:$notificationId," +
            " progressAlarmId: $progressAlarmId"
    }
}
