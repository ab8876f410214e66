// Stand-in for the MoEngage SDK's log, notification and opt-out settings, which the registry does
// not serve: values that the stand-in SDK keeps.
package sdk.config

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

/** The small and large icon, the colour, and whether to show the large icon, multiple notifications and build the notification on the main thread. */
class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)

class OptOutConfig(val optedOutActivityNames: List<String>)
