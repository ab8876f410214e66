/*
 * Builds the tagged log message reporting that updating activity data failed and the data is being
 * reset.
 */
package app.inapp

class ActivityDataLog(private val moduleInfo: ConfigurationChangeHandler) : () -> String {
    override fun invoke(): String {
        return "${moduleInfo.tag} updateActivityData() : configChangeMeta: configChangeMeta:" +
                "[${moduleInfo.configChangeMeta.campaignId}, " +
                "${moduleInfo.configChangeMeta.orientation}]"
    }
}
