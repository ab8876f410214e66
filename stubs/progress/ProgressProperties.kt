// Stand-in for the MoEngage push templates' progress settings, which the registry does not serve:
// the timer's end time and the update interval, printed in log messages.
package progress

data class ProgressProperties(val timerEndTime: Long, val updateInterval: Long)
