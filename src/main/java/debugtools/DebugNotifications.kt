package debugtools

import buildinfo2.BuildUtils
import debug.NotificationDebug
import extensions.runIfDebug

/** Shows a received push in debug builds alone, as [NotificationDebug] asks. */
fun showDebugNotification(switch: NotificationDebug, show: () -> Unit) = BuildUtils.buildType.runIfDebug(show)
