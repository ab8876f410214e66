package app.inapp

/**
 * Logged when updating activity data fails and the data is reset.
 */
class ActivityDataErrorLog(private val moduleInfo: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} updateActivityData() : exception encountered, resetting data"
    }
}
