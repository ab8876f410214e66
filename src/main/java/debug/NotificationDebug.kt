package debug

/** The debug switch that shows every received push as a notification, whatever it carries. */
object NotificationDebug
